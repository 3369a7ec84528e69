// Stand-in for Icepick 3 (not served): saves and restores the @State fields by field name.
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

public class Icepick {

    /**
     * Sets each @State field of target that state holds a value for, under the field's name.
     */
    public static void restoreInstanceState(Object target, Bundle state) {
        if (state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class) && state.containsKey(field.getName())) {
                    try {
                        field.setAccessible(true);
                        field.set(target, state.get(field.getName()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * Puts each @State field of target into state under the field's name.
     */
    public static void saveInstanceState(Object target, Bundle state) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class)) {
                    try {
                        field.setAccessible(true);
                        state.putSerializable(field.getName(), (Serializable) field.get(target));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
