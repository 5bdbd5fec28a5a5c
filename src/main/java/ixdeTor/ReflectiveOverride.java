package ixdeTor;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Sets a flag field of an AccessibleObject through a reflectively loaded helper,
 * falling back to setAccessible(true).
 */
final class ReflectiveOverride extends AccessOverride {
    private static Class accessorClass;

    private final Object accessor;
    private final Field flagField;

    ReflectiveOverride() {
        accessor = getAccessor();
        flagField = getFlagField();
    }

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        if(!makeAccessibleWithAccessor(accessibleObject)) {
            try {
                accessibleObject.setAccessible(true);
            } catch (SecurityException e) {
                throw new JsonIOException(
                    FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")
                        + accessibleObject
                        + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), e);
            }
        }
    }

    boolean makeAccessibleWithAccessor(AccessibleObject accessibleObject) {
        if(accessor == null || flagField == null) {
            return false;
        }

        try {
            String methodName = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            Method offsetMethod = accessorClass.getMethod(methodName, Field.class);
            long flagOffset
                = (Long) offsetMethod.invoke(accessor, flagField);
            Method setterMethod = accessorClass.getMethod(
                    FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                    Object.class, long.class, boolean.class);
            setterMethod.invoke(accessor, accessibleObject, flagOffset, true);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns the helper instance read from a static field of the loaded class, or null.
     */
    private static Object getAccessor() {
        try {
            String className = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            accessorClass = Class.forName(className);
            Field f = accessorClass.getDeclaredField(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the flag field declared by AccessibleObject, or null if it is absent.
     */
    private static Field getFlagField() {
        try {
            String fieldName = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            return AccessibleObject.class.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
