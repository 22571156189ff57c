// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.intf;

public class WebContentFile {
   private final String webContentClassName;
   private final String path;

   public WebContentFile(String webContentClassName, String path) {
      this.webContentClassName = webContentClassName;
      this.path = path;
   }

   public String getWebContentClassName() { return webContentClassName; }
   public String getPath() { return path; }
}
