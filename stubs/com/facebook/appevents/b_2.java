/* Stand-in for the outside loader of an extension class: it hands back the class's constructor. */
package com.facebook.appevents;

import java.lang.reflect.Constructor;

public class b_2 {
    private final String className;
    private final Class<?>[] parameterTypes;

    public b_2(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    /** The extension class's constructor; ClassNotFoundException when the class is absent. */
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(parameterTypes);
    }
}
