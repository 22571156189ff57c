// Stand-in for the host server's API.
package com.triniforce.extensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PKPlugin {
   private final Map<Class<?>, List<Class<?>>> extensions = new HashMap<Class<?>, List<Class<?>>>();

   public void putExtension(Class<?> extensionPoint, Class<?> extension) {
      getExtensions(extensionPoint).add(extension);
   }

   public List<Class<?>> getExtensions(Class<?> extensionPoint) {
      return extensions.computeIfAbsent(extensionPoint, key -> new ArrayList<Class<?>>());
   }

   public abstract void doRegistration();

   public abstract void doExtensionPointsRegistration();
}
