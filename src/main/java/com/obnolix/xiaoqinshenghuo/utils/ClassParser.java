/*
 * Turns a class name into something that can be opened. The name is tried first as given, then
 * under the app package. An Activity subclass becomes an Intent carrying each param as a string
 * extra. Any other class is searched for a public static newInstance with the same number of
 * parameters, and the params are converted from their string forms to its parameter types. The
 * first method whose conversion succeeds is invoked, and its result or null is returned.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 网页路由：按类名创建页面。Fragment 调用参数个数相同的静态 newInstance（参数为字符串，可转成 int/long/double/boolean），
 * Activity 返回打开它的 Intent（参数依次放在 "param0"、"param1"… 中）；找不到时返回 null
 */
public class ClassParser {

    private static final String APP_PACKAGE = "com.obnolix.xiaoqinshenghuo.";

    /**
     * params must not be null. An empty array gives an Intent with no extras, or matches a
     * newInstance with no parameters.
     */
    public static Object obtainInsatnce(Context context, String className, Object[] params) {
        Class<?> cls = findClass(className);
        if (cls == null) return null;
        if (Activity.class.isAssignableFrom(cls)) {
            Intent intent = new Intent(context, cls);
            for (int i = 0; i < params.length; i++) {
                // Example: params {"12", 3} give extras "param0"="12" and "param1"="3"; a null
                // param is stored as a null String.
                intent.putExtra("param" + i, params[i] == null ? null : String.valueOf(params[i]));
            }
            return intent;
        }
        // getMethods lists public methods, inherited ones included, in no fixed order, so which of
        // several matching overloads runs is not fixed.
        for (Method method : cls.getMethods()) {
            if (!"newInstance".equals(method.getName()) || !Modifier.isStatic(method.getModifiers())
                    || method.getParameterTypes().length != params.length) {
                continue;
            }
            Object[] args = convert(method.getParameterTypes(), params);
            // A failed conversion moves on to the next overload: newInstance(int) rejects "abc",
            // but a newInstance(String) of the same arity can still match.
            if (args == null) continue;
            try {
                return method.invoke(null, args);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private static Class<?> findClass(String className) {
        if (className == null || className.isEmpty()) return null;
        // Example: "ui.fragment.me.MeHtmlFragment" fails as given, then loads under the app
        // package prefix.
        String[] names = {className, APP_PACKAGE + className};
        for (String name : names) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    private static Object[] convert(Class<?>[] types, Object[] params) {
        Object[] args = new Object[params.length];
        try {
            for (int i = 0; i < types.length; i++) {
                // Every param goes through String.valueOf, so 5 and "5" convert the same way.
                String value = params[i] == null ? null : String.valueOf(params[i]);
                Class<?> t = types[i];
                if (t == String.class || t == Object.class) {
                    args[i] = value;
                } else if (t == int.class || t == Integer.class) {
                    // For a null value both parseInt and parseDouble throw; the catch below turns
                    // that into a failed conversion.
                    args[i] = Integer.parseInt(value);
                } else if (t == long.class || t == Long.class) {
                    args[i] = Long.parseLong(value);
                } else if (t == double.class || t == Double.class) {
                    args[i] = Double.parseDouble(value);
                } else if (t == boolean.class || t == Boolean.class) {
                    // "true" in any letter case, or "1", gives true; anything else, including
                    // null, gives false.
                    args[i] = Boolean.parseBoolean(value) || "1".equals(value);
                } else {
                    // Any other parameter type, such as Bundle, rules this method out.
                    return null;
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return args;
    }
}
