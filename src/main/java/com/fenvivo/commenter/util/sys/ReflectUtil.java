/*
 * Calls methods and writes fields by name through Java reflection, logging instead of throwing
 * when the name cannot be found.
 */
package com.fenvivo.commenter.util.sys;

import android.text.TextUtils;

import com.fenvivo.commenter.util.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    public static Object invokeMethod(Object invokedObj, String methodName, Object[] params) {
        if (invokedObj == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        // Parameter types come from the arguments' runtime classes, so getMethod matches only
        // public methods declared with exactly those types. An int parameter will not match a
        // boxed Integer, and a null argument throws inside the try, which yields null.
        Class<?>[] paramTypes = null;
        Class<?> clazz = invokedObj.getClass();

        try {
            if (params != null) {
                paramTypes = new Class[params.length];
                for (int i = 0; i < params.length; i++) {
                    paramTypes[i] = params[i].getClass();
                }
            }
            Method mt = clazz.getMethod(methodName, paramTypes);
            mt.setAccessible(true);
            return mt.invoke(invokedObj, params);
        } catch (NoSuchMethodException e) {
            LogUtils.info("reflect",
                    "method " + methodName + " not found in " + invokedObj.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void setField(Object instance, String fieldName, Object value) {
        if (instance == null || TextUtils.isEmpty(fieldName)) {
            return;
        }

        Class<?> clazz = instance.getClass();

        // Walks from the runtime class up to Object, because getDeclaredField sees only one
        // class's own fields. A failed set also moves on to the superclass, so reaching Object
        // means no class accepted the field.
        while (clazz != Object.class) {
            try {
                Field f = clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                f.set(instance, value);
                break;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }

        if (clazz == Object.class) {
            LogUtils.error("reflect",
                    "set field " + fieldName + " not found in " + instance.getClass().getName());
        }
    }
}
