/*
 * Registers this module's pieces with the host through putExtension in doRegistration: a web
 * content publisher, the gif-player macro definition and two localization classes. The remaining
 * lifecycle and API stack hooks are left empty, so the plugin keeps no state and does no setup of
 * its own.
 */
package com.evtanix.macros.gifplayer;

import com.evtanix.macros.PKEPMacros;
import com.evtanix.macros.gifplayer.macro.GifPlayerMacro;
import com.evtanix.macros.gifplayer.macro.GifPlayerMacroLocalization;
import com.evtanix.macros.gifplayer.macro.GifPlayerMacroLocalization_ru;
import com.evtanix.webcontent.PKEPWebContentPublisher;
import com.triniforce.db.ddl.TableDef;
import com.triniforce.extensions.PKPlugin;
import com.triniforce.server.plugins.kernel.ep.loc.PKEPLocalizations;
import com.triniforce.server.srvapi.IBasicServer;
import com.triniforce.server.srvapi.IPlugin;
import com.triniforce.server.srvapi.ISORegistration;
import com.triniforce.utils.ApiStack;

public class GifPlayerMacrosPlugin extends PKPlugin
   implements IPlugin {

   @Override
   public void doRegistration(ISORegistration registration)
      throws TableDef.EDBObjectException {

   }

   @Override
   public String getVersion() {
      // Fixed version string; getDependencies below returns an empty array, so no other plugin is
      // declared as required.
      return "1.0";
   }

   @Override
   public String[] getDependencies() {
      return new String[] {};
   }

   @Override
   public String getPluginName() {
      return "Project Kaiser Macros for Google Services";
   }

   @Override
   public String getProviderName() {
      return "Triniforce";
   }

   @Override
   public void popApi(IBasicServer.Mode mode, ApiStack stack) {

   }

   @Override
   public void prepareApi() {

   }

   @Override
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
      
      // Publishing this content class makes its public directory's files available, and
      // GifPlayerMacro refers to its icon and script by this class name, so the two must stay in
      // step.
      putExtension(PKEPWebContentPublisher.class, GifPlayerMacrosWebContent.class);
      
      putExtension(PKEPMacros.class, GifPlayerMacro.class);
      
      // Both localization classes are registered on the same extension point; the _ru suffix
      // follows Java's locale-suffix naming for a Russian variant.
      putExtension(PKEPLocalizations.class, GifPlayerMacroLocalization.class);
      putExtension(PKEPLocalizations.class, GifPlayerMacroLocalization_ru.class);
      
   }

   @Override
   public void doExtensionPointsRegistration() {

   }

}
