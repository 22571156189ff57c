// Stand-in for the host server's API.
package com.triniforce.server.plugins.kernel.ep.loc;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class PKLocalization {
   private final Properties strings = new Properties();

   public PKLocalization() {
      try (InputStream in = getClass().getResourceAsStream(getClass().getSimpleName() + ".properties")) {
         strings.load(new InputStreamReader(in, "UTF-8"));
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public String getLanguage() {
      String name = getClass().getSimpleName();
      return name.contains("_") ? name.substring(name.lastIndexOf('_') + 1) : "";
   }

   public String getString(String key) {
      return strings.getProperty(key);
   }
}
