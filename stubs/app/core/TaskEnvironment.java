package app.core;

import java.lang.reflect.Method;

/** Stand-in for AdMob's signal task environment (obfuscated), which no registry serves here: finds a static method by class and method name. */
public class TaskEnvironment {
    public Method find(String className, String methodName) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (ClassNotFoundException ignored) {
        }
        return null;
    }
}
