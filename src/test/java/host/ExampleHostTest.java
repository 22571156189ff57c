package host;

import com.evtanix.macros.PKEPMacroCategories;
import com.evtanix.macros.PKEPMacros;
import com.evtanix.macros.gifplayer.GifPlayerMacrosWebContent;
import com.evtanix.macros.gifplayer.macro.GifPlayerMacro;
import com.evtanix.macros.gifplayer.macro.GifPlayerMacroLocalization;
import com.evtanix.macros.gifplayer.macro.GifPlayerMacroLocalization_ru;
import com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategory;
import com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategoryLocalization;
import com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategoryLocalization_ru;
import com.evtanix.webcontent.PKEPWebContentPublisher;
import com.triniforce.server.plugins.kernel.ep.loc.PKEPLocalizations;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExampleHostTest {
    private static ExampleHost host;
    private static HttpServer server;

    @BeforeClass
    public static void startHost() throws Exception {
        host = new ExampleHost();
        server = host.start(0);
    }

    @AfterClass
    public static void stopHost() {
        server.stop(0);
    }

    private static HttpURLConnection get(String path) throws Exception {
        return (HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + path).openConnection();
    }

    /** The status code, a space, and the body. */
    private static String fetch(String path) throws Exception {
        HttpURLConnection connection = get(path);
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        return status + " " + new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    private static List<Class<?>> classes(ExampleHost host, Class<?> point) {
        List<Class<?>> result = new ArrayList<Class<?>>();
        for (Object extension : host.extensions.get(point)) {
            result.add(extension.getClass());
        }
        return result;
    }

    @Test
    public void pluginsRegisterTheirExtensions() throws Exception {
        assertEquals(Arrays.asList(GifPlayerMacro.class), classes(host, PKEPMacros.class));
        assertEquals(Arrays.asList(GifPlayerMacrosWebContent.class), classes(host, PKEPWebContentPublisher.class));
        assertEquals(Arrays.asList(VisualEffectsMacrosCategory.class), classes(host, PKEPMacroCategories.class));
        assertEquals(Arrays.asList(GifPlayerMacroLocalization.class, GifPlayerMacroLocalization_ru.class,
            VisualEffectsMacrosCategoryLocalization.class, VisualEffectsMacrosCategoryLocalization_ru.class),
            classes(host, PKEPLocalizations.class));
    }

    @Test
    public void macroBrowserListsTheCategoryWithTheMacroAndItsParameters() throws Exception {
        String english = fetch("/macros");
        assertTrue(english, english.startsWith("200 Visual effects\n  gif-player: GIF player - "));
        assertTrue(english.contains("\n    preview STRING *: Preview image URL\n    gif STRING *: Animated GIF URL\n"
            + "    css STRING = pk-gifPlayer: CSS class\n"));
        assertTrue(english.contains("\n    event FROM_LIST = hover: Play the GIF on\n      click: Click\n      hover: Hover\n"));
        String russian = fetch("/macros?lang=ru");
        assertTrue(russian, russian.startsWith("200 Визуальные эффекты\n  gif-player: GIF-плеер - "));
        assertTrue(russian.contains("\n    gif STRING *: URL анимированного GIF\n"));
        assertTrue(russian.contains("\n      click: По щелчку\n      hover: При наведении\n"));
        assertEquals(english, fetch("/macros?lang=de"));
    }
}
