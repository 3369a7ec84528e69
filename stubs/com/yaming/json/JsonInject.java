// Stand-in for the com.yaming.json binding library (not served): runs a model's generated $$JsonBuilder.
package com.yaming.json;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class JsonInject {

    /**
     * Looks up one key of a JSON object.
     */
    public interface Finder {
        Object find(JSONObject source, String key);
    }

    /**
     * An absent key and a JSON null both give null.
     */
    private static final Finder FINDER = new Finder() {
        @Override
        public Object find(JSONObject source, String key) {
            return source.isNull(key) ? null : source.opt(key);
        }
    };

    /**
     * Fills target from source through the class named like target's class plus "$$JsonBuilder".
     */
    public static void inject(Object target, JSONObject source) {
        try {
            Class<?> builder = Class.forName(target.getClass().getName() + "$$JsonBuilder");
            for (Method method : builder.getMethods()) {
                if (method.getName().equals("inject")) {
                    method.invoke(null, FINDER, target, source);
                    return;
                }
            }
            throw new IllegalStateException("No inject method in " + builder.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
