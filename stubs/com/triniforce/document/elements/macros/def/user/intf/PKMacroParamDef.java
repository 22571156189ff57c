// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.user.intf;

import com.triniforce.document.elements.macros.def.intf.MacroParamType;

import java.util.Map;

public class PKMacroParamDef {
   private String name;
   private String descriptionKey;
   private boolean mandatory;
   private MacroParamType paramType;
   private String defaultValue;
   private Map<String, String> availValues;

   public String getName() { return name; }
   public void setName(String name) { this.name = name; }
   public String getDescriptionKey() { return descriptionKey; }
   public void setDescriptionKey(String descriptionKey) { this.descriptionKey = descriptionKey; }
   public boolean isMandatory() { return mandatory; }
   public void setMandatory(boolean mandatory) { this.mandatory = mandatory; }
   public MacroParamType getParamType() { return paramType; }
   public void setParamType(MacroParamType paramType) { this.paramType = paramType; }
   public String getDefaultValue() { return defaultValue; }
   public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }
   public Map<String, String> getAvailValues() { return availValues; }
   public void setAvailValues(Map<String, String> availValues) { this.availValues = availValues; }
}
