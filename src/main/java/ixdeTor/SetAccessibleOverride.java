package ixdeTor;

import java.lang.reflect.AccessibleObject;

/**
 * Makes an AccessibleObject instance AccessibleObject.setAccessible(true).
 */
final class SetAccessibleOverride extends AccessOverride {


    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
