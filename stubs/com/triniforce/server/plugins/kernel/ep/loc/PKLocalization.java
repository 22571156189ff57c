// Stand-in for the host server's API.
package com.triniforce.server.plugins.kernel.ep.loc;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/** Strings from the UTF-8 .properties file named after the concrete class, beside it. */
public class PKLocalization {
    private final Properties strings = new Properties();

    public PKLocalization() {
        try (InputStream in = getClass().getResourceAsStream(getClass().getSimpleName() + ".properties")) {
            strings.load(new InputStreamReader(in, "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("No strings for " + getClass().getName(), e);
        }
    }

    /** The class name's suffix after its last '_', or "" where it has none. */
    public String getLanguage() {
        String name = getClass().getSimpleName();
        return name.contains("_") ? name.substring(name.lastIndexOf('_') + 1) : "";
    }

    public String getString(String key) {
        return strings.getProperty(key);
    }
}
