/*
 * Plugin that contributes the visual-effects macro category: the no-argument doRegistration adds
 * the category class and both localization classes as extensions. The other lifecycle and API
 * hooks do nothing, and the getters return a constant name, provider and version with no
 * dependencies.
 */
package com.evtanix.macroscategory.visualeffects;

import com.evtanix.macros.PKEPMacroCategories;
import com.triniforce.db.ddl.TableDef;
import com.triniforce.extensions.PKPlugin;
import com.triniforce.server.plugins.kernel.ep.loc.PKEPLocalizations;
import com.triniforce.server.srvapi.IBasicServer;
import com.triniforce.server.srvapi.IPlugin;
import com.triniforce.server.srvapi.ISORegistration;
import com.triniforce.utils.ApiStack;

public class VisualEffectsMacrosCategoryPlugin extends PKPlugin implements IPlugin {

    /**
     * This overload registers nothing; extensions are added by the no-argument doRegistration
     * below.
     */
    public void doRegistration(ISORegistration registration) throws TableDef.EDBObjectException {
    }

    public String getVersion() {
        return "1.0";
    }

    public String[] getDependencies() {
        return new String[0];
    }

    public String getPluginName() {
        return "Visual Effects Macros Category";
    }

    public String getProviderName() {
        return "Triniforce";
    }

    public void popApi(IBasicServer.Mode mode, ApiStack stack) {
    }

    public void prepareApi() {
    }

    public void pushApi(IBasicServer.Mode mode, ApiStack stack) {
    }
    
    @Override
    public void finitApi() {
    }

    @Override
    public void finit() {
    }

    @Override
    public void init() {
    }

    @Override
    public void doRegistration() {
        // The category goes to the macro-categories point, while both localization variants are
        // added to the same localizations point.
        putExtension(PKEPMacroCategories.class, VisualEffectsMacrosCategory.class);
        putExtension(PKEPLocalizations.class, VisualEffectsMacrosCategoryLocalization.class);
        putExtension(PKEPLocalizations.class, VisualEffectsMacrosCategoryLocalization_ru.class);
    }

    @Override
    public void doExtensionPointsRegistration() {
    }

}
