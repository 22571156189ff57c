// Stand-in for the host server: the example that does its part for the two plug-ins.
package host;

import com.evtanix.macros.IPKMacro;
import com.evtanix.macros.IPKMacroCategory;
import com.evtanix.macros.PKEPMacroCategories;
import com.evtanix.macros.PKEPMacros;
import com.evtanix.macros.gifplayer.GifPlayerMacrosPlugin;
import com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategoryPlugin;
import com.evtanix.webcontent.PKEPWebContentPublisher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.triniforce.document.elements.macros.def.intf.MacroParamType;
import com.triniforce.document.elements.macros.def.intf.WebContentFile;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroCategoryDef;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroDef;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroParamDef;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroUI;
import com.triniforce.extensions.PKPlugin;
import com.triniforce.server.plugins.kernel.ep.loc.PKEPLocalizations;
import com.triniforce.server.plugins.kernel.ep.loc.PKLocalization;
import com.triniforce.server.srvapi.IPlugin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExampleHost {
    static final Class<?>[] EXTENSION_POINTS = {
        PKEPMacros.class, PKEPMacroCategories.class, PKEPWebContentPublisher.class, PKEPLocalizations.class};

    /** The created extensions under each extension point, in registration order. */
    final Map<Class<?>, List<Object>> extensions = new HashMap<Class<?>, List<Object>>();

    public ExampleHost() throws Exception {
        for (PKPlugin plugin : new PKPlugin[] {new GifPlayerMacrosPlugin(), new VisualEffectsMacrosCategoryPlugin()}) {
            plugin.doRegistration();
            IPlugin info = (IPlugin) plugin;
            System.out.println("Loaded " + info.getPluginName() + " " + info.getVersion() + " by " + info.getProviderName());
            for (Class<?> point : EXTENSION_POINTS) {
                if (!extensions.containsKey(point)) {
                    extensions.put(point, new ArrayList<Object>());
                }
                for (Class<?> extension : plugin.getExtensions(point)) {
                    extensions.get(point).add(extension.newInstance());
                }
            }
        }
    }

    /** The key's string among the localizations in the class's package: the language's, else the default. */
    String localize(String key, String className, String language) {
        String asked = null;
        String fallback = null;
        for (Object extension : extensions.get(PKEPLocalizations.class)) {
            PKLocalization localization = (PKLocalization) extension;
            if (className.substring(0, className.lastIndexOf('.')).equals(localization.getClass().getPackage().getName())) {
                if (localization.getLanguage().equals(language)) {
                    asked = localization.getString(key);
                }
                if (localization.getLanguage().isEmpty()) {
                    fallback = localization.getString(key);
                }
            }
        }
        return asked != null ? asked : fallback != null ? fallback : key;
    }

    static String url(WebContentFile file) {
        return "/web/" + file.getWebContentClassName() + "/" + file.getPath();
    }

    /** The editor's macro browser: each category with its macros and their parameters. */
    String macroBrowser(String language) {
        StringBuilder out = new StringBuilder();
        for (Object extension : extensions.get(PKEPMacroCategories.class)) {
            PKMacroCategoryDef category = ((IPKMacroCategory) extension).getDefinition();
            out.append(localize(category.getNameKey(), category.getExtentionClassName(), language)).append('\n');
            for (Object macroExtension : extensions.get(PKEPMacros.class)) {
                PKMacroDef macro = ((IPKMacro) macroExtension).getDefinition();
                PKMacroUI ui = macro.getMacroUISettings();
                String className = macro.getExtentionClassName();
                if (!ui.getCategoryKey().equals(category.getExtentionClassName())) {
                    continue;
                }
                out.append("  ").append(macro.getMacroName()).append(": ").append(localize(ui.getNameKey(), className, language))
                    .append(" - ").append(localize(ui.getDescriptionKey(), className, language))
                    .append("\n    icon: ").append(url(ui.getIcon())).append('\n');
                for (PKMacroParamDef param : macro.getMacroParamDefs()) {
                    out.append("    ").append(param.getName()).append(' ').append(param.getParamType())
                        .append(param.isMandatory() ? " *" : "")
                        .append(param.getDefaultValue() != null ? " = " + param.getDefaultValue() : "")
                        .append(": ").append(localize(param.getDescriptionKey(), className, language)).append('\n');
                    if (param.getParamType() == MacroParamType.FROM_LIST) {
                        for (Map.Entry<String, String> value : param.getAvailValues().entrySet()) {
                            out.append("      ").append(value.getKey()).append(": ")
                                .append(localize(value.getValue(), className, language)).append('\n');
                        }
                    }
                }
            }
        }
        return out.toString();
    }

    static Map<String, String> query(URI uri) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/macros", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String language = query(exchange.getRequestURI()).get("lang");
                send(exchange, 200, "text/plain; charset=utf-8", macroBrowser(language == null ? "" : language).getBytes("UTF-8"));
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new ExampleHost().start(port);
        System.out.println("Listening on http://localhost:" + port);
    }
}
