// Stand-in for the host server's API.
package com.triniforce.extensions;

import java.util.ArrayList;
import java.util.List;

public abstract class PKPlugin {
    private final List<Class<?>[]> extensions = new ArrayList<Class<?>[]>();

    public void putExtension(Class<?> extensionPoint, Class<?> extension) {
        extensions.add(new Class<?>[] {extensionPoint, extension});
    }

    public List<Class<?>> getExtensions(Class<?> extensionPoint) {
        List<Class<?>> result = new ArrayList<Class<?>>();
        for (Class<?>[] pair : extensions) {
            if (pair[0] == extensionPoint) {
                result.add(pair[1]);
            }
        }
        return result;
    }

    public abstract void doRegistration();

    public abstract void doExtensionPointsRegistration();
}
