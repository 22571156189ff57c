// Stand-in for the host server's API.
package com.evtanix.webcontent;

public class PKEPWebContentPublisher {
}
