/*
 * Describes the gif-player macro to the host: getDefinition builds a fresh SimpleMacroDef on each
 * call. It sets the UI category, the name and description keys and the icon, then adds ten
 * parameter definitions. It also adds a required script file. The icon and script are both
 * resolved through GifPlayerMacrosWebContent, and the parameter name constants are public, so
 * other code can read parameter values by the same names.
 */
package com.evtanix.macros.gifplayer.macro;

import com.evtanix.macros.IPKMacro;
import com.evtanix.macros.gifplayer.GifPlayerMacrosWebContent;
import com.triniforce.document.elements.macros.def.intf.MacroParamType;
import com.triniforce.document.elements.macros.def.intf.WebContentFile;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroDef;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroParamDef;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroUI;
import com.triniforce.document.elements.macros.def.user.intf.SimpleMacroDef;

import java.util.LinkedHashMap;

public class GifPlayerMacro implements IPKMacro {
   /**
    * Fully qualified class name used as the UI category key, so it must match the category class's
    * name exactly.
    */
   protected static final String CATEGORY = "com.evtanix.macroscategory.visualeffects.VisualEffectsMacrosCategory";
   
   /**
    * Name under which the macro is registered in the definition built by getDefinition.
    */
   public static final String MACRO_NAME = "gif-player";
   
   /**
    * Parameter names exposed to users; changing one renames the parameter in any existing macro
    * usage.
    */
   public static final String MACRO_PARAM_PREVIEW = "preview";
   public static final String MACRO_PARAM_GIF = "gif";
   public static final String MACRO_PARAM_CSS = "css";
   public static final String MACRO_PARAM_WIDTH = "width";
   public static final String MACRO_PARAM_HEIGHT = "height";
   public static final String MACRO_PARAM_TITLE = "title";
   public static final String MACRO_PARAM_HSPACE = "hspace";
   public static final String MACRO_PARAM_VSPACE = "vspace";
   public static final String MACRO_PARAM_BORDER = "border";
   public static final String MACRO_PARAM_EVENT = "event";

   /**
    * Allowed values of the event parameter; hover is also its default.
    */
   public static final String MACRO_PARAM_EVENT_CLICK = "click";
   public static final String MACRO_PARAM_EVENT_HOVER = "hover";

   @Override
   public PKMacroDef getDefinition() {
      PKMacroUI ui = new PKMacroUI();
      ui.setCategoryKey(CATEGORY);
      ui.setDescriptionKey("macro.description");
      ui.setNameKey("macro.name");
      // The icon path is relative to the content directory of GifPlayerMacrosWebContent, which is
      // looked up by its class name.
      ui.setIcon(new WebContentFile(GifPlayerMacrosWebContent.class.getName(), "img/gifplayer.jpg"));
      
      // Preview and gif are the only parameters marked mandatory; each other parameter except
      // event is explicitly marked optional.
      PKMacroParamDef previewParam = new PKMacroParamDef();
      previewParam.setName(MACRO_PARAM_PREVIEW);
      previewParam.setDescriptionKey("imgswap.src1.descr");
      previewParam.setMandatory(true);
      previewParam.setParamType(MacroParamType.STRING);

      PKMacroParamDef gifParam = new PKMacroParamDef();
      gifParam.setName(MACRO_PARAM_GIF);
      gifParam.setDescriptionKey("imgswap.src2.descr");
      gifParam.setMandatory(true);
      gifParam.setParamType(MacroParamType.STRING);

      PKMacroParamDef cssParam = new PKMacroParamDef();
      cssParam.setName(MACRO_PARAM_CSS);
      cssParam.setDescriptionKey("imgswap.css.descr");
      cssParam.setMandatory(false);
      // When css is omitted, the value pk-gifPlayer is used as the class name.
      cssParam.setDefaultValue("pk-gifPlayer");
      cssParam.setParamType(MacroParamType.STRING);

      PKMacroParamDef widthParam = new PKMacroParamDef();
      widthParam.setName(MACRO_PARAM_WIDTH);
      widthParam.setDescriptionKey("imgswap.width.descr");
      widthParam.setMandatory(false);
      widthParam.setParamType(MacroParamType.STRING);

      PKMacroParamDef heightParam = new PKMacroParamDef();
      heightParam.setName(MACRO_PARAM_HEIGHT);
      heightParam.setDescriptionKey("imgswap.height.descr");
      heightParam.setMandatory(false);
      heightParam.setParamType(MacroParamType.STRING);

      PKMacroParamDef hspaceParam = new PKMacroParamDef();
      hspaceParam.setName(MACRO_PARAM_HSPACE);
      hspaceParam.setDescriptionKey("imgswap.hspace.descr");
      hspaceParam.setMandatory(false);
      hspaceParam.setParamType(MacroParamType.STRING);
      
      PKMacroParamDef vspaceParam = new PKMacroParamDef();
      vspaceParam.setName(MACRO_PARAM_VSPACE);
      vspaceParam.setDescriptionKey("imgswap.vspace.descr");
      vspaceParam.setMandatory(false);
      vspaceParam.setParamType(MacroParamType.STRING);

      PKMacroParamDef borderParam = new PKMacroParamDef();
      borderParam.setName(MACRO_PARAM_BORDER);
      borderParam.setDescriptionKey("imgswap.border.descr");
      borderParam.setMandatory(false);
      // Border is the only BOOLEAN parameter; every other one except event is a free STRING, so
      // width and spacing values are not checked as numbers here.
      borderParam.setParamType(MacroParamType.BOOLEAN);
      
      PKMacroParamDef titleParam = new PKMacroParamDef();
      titleParam.setName(MACRO_PARAM_TITLE);
      titleParam.setDescriptionKey("imgswap.title.descr");
      titleParam.setMandatory(false);
      titleParam.setParamType(MacroParamType.STRING);
      
      PKMacroParamDef eventParam = new PKMacroParamDef();
      eventParam.setName(MACRO_PARAM_EVENT);
      eventParam.setDescriptionKey("imgswap.action.descr");
      // FROM_LIST restricts the value to the keys of the map set below; each value in that map is
      // a localization key for the option's label.
      eventParam.setParamType(MacroParamType.FROM_LIST);
      // LinkedHashMap keeps insertion order, so the options are listed click first, then hover.
      LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
      map.put(MACRO_PARAM_EVENT_CLICK, "imgswap.action.click.descr");
      map.put(MACRO_PARAM_EVENT_HOVER, "imgswap.action.hover.descr");
      eventParam.setAvailValues(map);
      eventParam.setDefaultValue(MACRO_PARAM_EVENT_HOVER);
      
      SimpleMacroDef macroDef = new SimpleMacroDef();
      macroDef.setMacroName(MACRO_NAME);
      // Points the definition back at this class as its extension implementation.
      macroDef.setExtentionClassName(GifPlayerMacro.class.getName());
      // Attaches js/gifplayer.js from the published content as a script the macro requires.
      macroDef.getRequireJsFiles().add(new WebContentFile(GifPlayerMacrosWebContent.class.getName(), "js/gifplayer.js"));
      macroDef.setMacroUISettings(ui);
      // Parameters are added in this sequence, starting with the two mandatory image sources.
      macroDef.getMacroParamDefs().add(previewParam);
      macroDef.getMacroParamDefs().add(gifParam);
      macroDef.getMacroParamDefs().add(cssParam);
      macroDef.getMacroParamDefs().add(widthParam);
      macroDef.getMacroParamDefs().add(heightParam);
      macroDef.getMacroParamDefs().add(hspaceParam);
      macroDef.getMacroParamDefs().add(vspaceParam);
      macroDef.getMacroParamDefs().add(borderParam);
      macroDef.getMacroParamDefs().add(titleParam);
      macroDef.getMacroParamDefs().add(eventParam);
      
      return macroDef;
   }

}
