// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.user.intf;

import com.triniforce.document.elements.macros.def.intf.WebContentFile;

import java.util.ArrayList;
import java.util.List;

public class PKMacroDef {
   private String macroName;
   private String extentionClassName;
   private PKMacroUI macroUISettings;
   private final List<WebContentFile> requireJsFiles = new ArrayList<WebContentFile>();
   private final List<PKMacroParamDef> macroParamDefs = new ArrayList<PKMacroParamDef>();

   public String getMacroName() { return macroName; }
   public void setMacroName(String macroName) { this.macroName = macroName; }
   public String getExtentionClassName() { return extentionClassName; }
   public void setExtentionClassName(String extentionClassName) { this.extentionClassName = extentionClassName; }
   public PKMacroUI getMacroUISettings() { return macroUISettings; }
   public void setMacroUISettings(PKMacroUI macroUISettings) { this.macroUISettings = macroUISettings; }
   public List<WebContentFile> getRequireJsFiles() { return requireJsFiles; }
   public List<PKMacroParamDef> getMacroParamDefs() { return macroParamDefs; }
}
