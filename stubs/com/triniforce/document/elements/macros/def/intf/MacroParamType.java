// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.intf;

public enum MacroParamType {
   STRING, BOOLEAN, FROM_LIST
}
