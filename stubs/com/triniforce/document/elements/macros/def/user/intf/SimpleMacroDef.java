// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.user.intf;

public class SimpleMacroDef extends PKMacroDef {
}
