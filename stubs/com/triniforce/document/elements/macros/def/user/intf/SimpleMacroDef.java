// Stand-in for the host server's API.
package com.triniforce.document.elements.macros.def.user.intf;

/** A macro defined by its parameters and scripts alone, which its script renders in the page. */
public class SimpleMacroDef extends PKMacroDef {
}
