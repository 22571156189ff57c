// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.user.intf;

public class PKMacroCategoryDef {
   private String extentionClassName;
   private String nameKey;

   public String getExtentionClassName() { return extentionClassName; }
   public void setExtentionClassName(String extentionClassName) { this.extentionClassName = extentionClassName; }
   public String getNameKey() { return nameKey; }
   public void setNameKey(String nameKey) { this.nameKey = nameKey; }
}
