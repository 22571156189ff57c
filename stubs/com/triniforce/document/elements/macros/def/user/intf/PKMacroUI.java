// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.user.intf;

import com.triniforce.document.elements.macros.def.intf.WebContentFile;

public class PKMacroUI {
   private String categoryKey;
   private String descriptionKey;
   private String nameKey;
   private WebContentFile icon;

   public String getCategoryKey() { return categoryKey; }
   public void setCategoryKey(String categoryKey) { this.categoryKey = categoryKey; }
   public String getDescriptionKey() { return descriptionKey; }
   public void setDescriptionKey(String descriptionKey) { this.descriptionKey = descriptionKey; }
   public String getNameKey() { return nameKey; }
   public void setNameKey(String nameKey) { this.nameKey = nameKey; }
   public WebContentFile getIcon() { return icon; }
   public void setIcon(WebContentFile icon) { this.icon = icon; }
}
