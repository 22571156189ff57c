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
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ExampleHostTest {

    private static List<Class<?>> classes(ExampleHost host, Class<?> point) {
        List<Class<?>> result = new ArrayList<Class<?>>();
        for (Object extension : host.extensions.get(point)) {
            result.add(extension.getClass());
        }
        return result;
    }

    @Test
    public void pluginsRegisterTheirExtensions() throws Exception {
        ExampleHost host = new ExampleHost();
        assertEquals(Arrays.asList(GifPlayerMacro.class), classes(host, PKEPMacros.class));
        assertEquals(Arrays.asList(GifPlayerMacrosWebContent.class), classes(host, PKEPWebContentPublisher.class));
        assertEquals(Arrays.asList(VisualEffectsMacrosCategory.class), classes(host, PKEPMacroCategories.class));
        assertEquals(Arrays.asList(GifPlayerMacroLocalization.class, GifPlayerMacroLocalization_ru.class,
            VisualEffectsMacrosCategoryLocalization.class, VisualEffectsMacrosCategoryLocalization_ru.class),
            classes(host, PKEPLocalizations.class));
    }
}
