// Stand-in for the host server's API.
package com.evtanix.macros;

import com.triniforce.document.elements.macros.def.user.intf.PKMacroCategoryDef;

public interface IPKMacroCategory {
   PKMacroCategoryDef getDefinition();
}
