/*
 * Starts one ExampleHost on a local port before the tests and drives it over real HTTP. The tests
 * check the extensions the two plug-ins register, the plain-text macro browser in English, Russian
 * and an unlocalized language, the generated macro page with its validation errors, and the served
 * script and image. The host and server are static and shared by every test.
 */
package host;

import com.evtanix.macros.PKEPMacroCategories;
import com.evtanix.macros.PKEPMacros;
import com.evtanix.webcontent.PKEPWebContentPublisher;
import com.sun.net.httpserver.HttpServer;
import com.triniforce.server.plugins.kernel.ep.loc.PKEPLocalizations;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExampleHostTest {
   /**
    * The prefix ExampleHost.url builds is "/web/" plus the web content class name plus "/".
    * Whatever a test appends becomes the fourth path part, which webContent looks up in that
    * class's local directory.
    */
   private static final String WEB = "/web/com.evtanix.macros.gifplayer.GifPlayerMacrosWebContent/";
   private static ExampleHost host;
   private static HttpServer server;

   @BeforeClass
   public static void startHost() throws Exception {
      host = new ExampleHost();
      // Port 0 lets the system choose a free port, which get reads back from server.getAddress().
      server = host.start(0);
   }

   /**
    * Only opens the connection; getResponseCode is what sends the request, so status-only checks
    * need no body read.
    */
   private static HttpURLConnection get(String path) throws Exception {
      return (HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + path).openConnection();
   }

   private static String fetch(String path) throws Exception {
      HttpURLConnection connection = get(path);
      int status = connection.getResponseCode();
      // getInputStream throws for statuses of 400 and up, so error bodies come from
      // getErrorStream. The \A delimiter makes next() return the whole body, which must be
      // non-empty, as "400 Missing mandatory parameter: gif".
      InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
      return status + " " + new Scanner(in, "UTF-8").useDelimiter("\\A").next();
   }

   @Test
   public void pluginsRegisterTheirExtensions() {
      // The expected text follows the extension-point order of this array, then each point's list
      // order in the host, which is plug-in order and then registration order.
      StringBuilder registered = new StringBuilder();
      for (Class<?> point : new Class<?>[] {
         PKEPMacros.class, PKEPWebContentPublisher.class, PKEPMacroCategories.class, PKEPLocalizations.class}) {
         for (Object extension : host.extensions.get(point)) {
            registered.append(extension.getClass().getSimpleName()).append(' ');
         }
      }
      assertEquals("GifPlayerMacro GifPlayerMacrosWebContent VisualEffectsMacrosCategory GifPlayerMacroLocalization "
         + "GifPlayerMacroLocalization_ru VisualEffectsMacrosCategoryLocalization VisualEffectsMacrosCategoryLocalization_ru ",
         registered.toString());
   }

   @Test
   public void macroBrowserListsTheCategoryWithTheMacroAndItsParameters() throws Exception {
      String english = fetch("/macros");
      // The category name comes first, then the macro at two spaces; the description after " - "
      // is left unchecked.
      assertTrue(english.startsWith("200 Visual effects\n  gif-player: GIF player - "));
      // Parameters sit at four spaces; "*" marks mandatory and "= x" a default.
      assertTrue(english.contains("\n    preview STRING *: Preview image URL\n    gif STRING *: Animated GIF URL\n"
         + "    css STRING = pk-gifPlayer: CSS class\n"));
      // FROM_LIST values follow their parameter at six spaces.
      assertTrue(english.endsWith("\n    event FROM_LIST = hover: Play the GIF on\n      click: Click\n      hover: Hover\n"));
      String russian = fetch("/macros?lang=ru");
      assertTrue(russian.startsWith("200 Визуальные эффекты\n  gif-player: GIF-плеер - "));
      assertTrue(russian.endsWith("\n      click: По щелчку\n      hover: При наведении\n"));
      // With no "de" strings, localize falls back to the entries with an empty language, giving
      // the English text.
      assertEquals(english, fetch("/macros?lang=de"));
   }

   @Test
   public void pageHoldsTheMacroWithItsValuesDefaultsAndScript() throws Exception {
      // %26 decodes to "&", which escape writes as &amp;. css and event come from defaults, and
      // attributes follow definition order, not query order.
      String page = fetch("/page/gif-player?preview=p.jpg&gif=a%26b.gif&border=true");
      assertTrue(page.contains("<span data-macro=\"gif-player\" data-preview=\"p.jpg\" "
         + "data-gif=\"a&amp;b.gif\" data-css=\"pk-gifPlayer\" data-border=\"true\" data-event=\"hover\"></span>\n"
         + "<script src=\"" + WEB + "js/gifplayer.js\"></script>"));
      assertEquals("400 Missing mandatory parameter: gif", fetch("/page/gif-player?preview=p.jpg"));
      // FROM_LIST accepts only keys of the value map, and BOOLEAN only exactly "true" or "false".
      assertEquals("400 Invalid value of parameter: event", fetch("/page/gif-player?preview=p&gif=g&event=drag"));
      assertEquals("400 Invalid value of parameter: border", fetch("/page/gif-player?preview=p&gif=g&border=yes"));
      assertEquals(404, get("/page/no-such-macro").getResponseCode());
   }

   @Test
   public void webContentServesScriptAndIconWithModificationDate() throws Exception {
      for (String file : new String[] {"js/gifplayer.js", "img/gifplayer.jpg"}) {
         HttpURLConnection connection = get(WEB + file);
         assertEquals(200, connection.getResponseCode());
         // The header comes from the content's modification date, formatted RFC 1123 in UTC; only
         // the day, month and year part is checked.
         assertTrue(connection.getHeaderField("Last-Modified").contains(" 26 Apr 2012 "));
      }
      // A missing resource yields a null stream, so the loop falls through to 404.
      assertEquals(404, get(WEB + "js/none.js").getResponseCode());
   }
}
