// Stand-in for the host server's API.
package com.evtanix.macros;

import com.triniforce.document.elements.macros.def.user.intf.PKMacroDef;

public interface IPKMacro {
   PKMacroDef getDefinition();
}
