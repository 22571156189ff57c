// Stand-in for the host server's API.
package com.triniforce.server.plugins.kernel.ep.loc;

public class PKEPLocalizations {
}
