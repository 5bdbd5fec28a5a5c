package ixdeTor;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

/**
 * Makes AccessibleObject instances accessible
 */
public abstract class AccessOverride {

    private static final AccessOverride instance = JavaVersion.getMajorJavaVersion() < 9
            ? new SetAccessibleOverride()
            : new ReflectiveOverride();

    /**
     * Returns an instance that provides access to a member
     */
    public static AccessOverride get() {
        return instance;
    }

    /**
     * Makes the field or method that {@code accessibleObject} accessible.
     */
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
