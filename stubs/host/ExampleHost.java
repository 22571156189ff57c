// Stand-in for the host server: the example that does its part for the two plug-ins.
package host;

import com.evtanix.macros.*;
import com.evtanix.macros.gifplayer.GifPlayerMacrosPlugin;
import com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategoryPlugin;
import com.evtanix.webcontent.*;
import com.sun.net.httpserver.*;
import com.triniforce.document.elements.macros.def.intf.*;
import com.triniforce.document.elements.macros.def.user.intf.*;
import com.triniforce.extensions.PKPlugin;
import com.triniforce.server.plugins.kernel.ep.loc.*;
import com.triniforce.server.srvapi.IPlugin;

import java.io.*;
import java.net.*;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class ExampleHost {
   final Map<Class<?>, List<Object>> extensions = new HashMap<Class<?>, List<Object>>();

   public ExampleHost() throws Exception {
      for (PKPlugin plugin : new PKPlugin[] {new GifPlayerMacrosPlugin(), new VisualEffectsMacrosCategoryPlugin()}) {
         plugin.doRegistration();
         IPlugin info = (IPlugin) plugin;
         System.out.println("Loaded " + info.getPluginName() + " " + info.getVersion() + " by " + info.getProviderName());
         for (Class<?> point : new Class<?>[] {
            PKEPMacros.class, PKEPMacroCategories.class, PKEPWebContentPublisher.class, PKEPLocalizations.class}) {
            for (Class<?> extension : plugin.getExtensions(point)) {
               extensions.computeIfAbsent(point, key -> new ArrayList<Object>()).add(extension.newInstance());
            }
         }
      }
   }

   String localize(String key, String className, String language) {
      String packageName = className.substring(0, className.lastIndexOf('.'));
      for (String wanted : new String[] {language, ""}) {
         for (Object extension : extensions.get(PKEPLocalizations.class)) {
            PKLocalization localization = (PKLocalization) extension;
            String text = localization.getString(key);
            if (text != null && localization.getLanguage().equals(wanted)
               && packageName.equals(localization.getClass().getPackage().getName())) {
               return text;
            }
         }
      }
      return key;
   }

   static String url(WebContentFile file) {
      return "/web/" + file.getWebContentClassName() + "/" + file.getPath();
   }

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
            if (equals > 0 && equals + 1 < pair.length()) {
               params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
         }
      }
      return params;
   }

   static String escape(String text) {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }

   static void send(HttpExchange exchange, int status, String type, InputStream body) throws IOException {
      exchange.getResponseHeaders().set("Content-Type", type);
      exchange.sendResponseHeaders(status, 0);
      byte[] buffer = new byte[8192];
      for (int read; (read = body.read(buffer)) > 0; ) {
         exchange.getResponseBody().write(buffer, 0, read);
      }
      body.close();
      exchange.close();
   }

   static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
      send(exchange, status, type + "; charset=utf-8", new ByteArrayInputStream(text.getBytes("UTF-8")));
   }

   void page(HttpExchange exchange) throws IOException {
      String name = exchange.getRequestURI().getPath().substring("/page/".length());
      Map<String, String> given = query(exchange.getRequestURI());
      for (Object extension : extensions.get(PKEPMacros.class)) {
         PKMacroDef macro = ((IPKMacro) extension).getDefinition();
         if (!macro.getMacroName().equals(name)) {
            continue;
         }
         StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"></head><body>\n")
            .append("<span data-macro=\"").append(name).append('"');
         for (PKMacroParamDef param : macro.getMacroParamDefs()) {
            String value = given.getOrDefault(param.getName(), param.getDefaultValue());
            String error = value == null ? (param.isMandatory() ? "Missing mandatory parameter: " : null)
               : param.getParamType() == MacroParamType.BOOLEAN && !value.matches("true|false")
               || param.getParamType() == MacroParamType.FROM_LIST && !param.getAvailValues().containsKey(value)
               ? "Invalid value of parameter: " : null;
            if (error != null) {
               send(exchange, 400, "text/plain", error + param.getName());
               return;
            } else if (value != null) {
               page.append(" data-").append(param.getName()).append("=\"").append(escape(value)).append('"');
            }
         }
         page.append("></span>\n");
         for (WebContentFile file : macro.getRequireJsFiles()) {
            page.append("<script src=\"").append(url(file)).append("\"></script>\n");
         }
         send(exchange, 200, "text/html", page.append("</body></html>\n").toString());
         return;
      }
      send(exchange, 404, "text/plain", "Not found");
   }

   void webContent(HttpExchange exchange) throws IOException {
      String[] parts = exchange.getRequestURI().getPath().split("/", 4);
      for (Object extension : extensions.get(PKEPWebContentPublisher.class)) {
         IPKWebContent content = (IPKWebContent) extension;
         InputStream file = parts.length < 4 || !content.getClass().getName().equals(parts[2]) ? null
            : content.getClass().getResourceAsStream(content.getLocalDirectoryName() + "/" + parts[3]);
         if (file != null) {
            exchange.getResponseHeaders().set("Last-Modified",
               DateTimeFormatter.RFC_1123_DATE_TIME.format(content.getModificationDate().toInstant().atZone(ZoneOffset.UTC)));
            send(exchange, 200, parts[3].endsWith(".js") ? "application/javascript" : "image/jpeg", file);
            return;
         }
      }
      send(exchange, 404, "text/plain", "Not found");
   }

   public HttpServer start(int port) throws Exception {
      HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      server.createContext("/macros", exchange -> {
         String language = query(exchange.getRequestURI()).get("lang");
         send(exchange, 200, "text/plain", macroBrowser(language == null ? "" : language));
      });
      server.createContext("/page/", this::page);
      server.createContext("/web/", this::webContent);
      server.start();
      return server;
   }

   public static void main(String[] args) throws Exception {
      int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
      new ExampleHost().start(port);
   }
}
