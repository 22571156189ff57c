// Stand-in for the host server's API.
package com.evtanix.macros;

public class PKEPMacros {
}
