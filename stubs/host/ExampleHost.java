// Stand-in for the host server: the example that does its part for the two plug-ins.
package host;

import com.evtanix.macros.PKEPMacroCategories;
import com.evtanix.macros.PKEPMacros;
import com.evtanix.macros.gifplayer.GifPlayerMacrosPlugin;
import com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategoryPlugin;
import com.evtanix.webcontent.PKEPWebContentPublisher;
import com.sun.net.httpserver.HttpServer;
import com.triniforce.extensions.PKPlugin;
import com.triniforce.server.plugins.kernel.ep.loc.PKEPLocalizations;
import com.triniforce.server.srvapi.IPlugin;

import java.net.InetSocketAddress;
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

    public HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new ExampleHost().start(port);
        System.out.println("Listening on http://localhost:" + port);
    }
}
