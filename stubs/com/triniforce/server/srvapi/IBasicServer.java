// Stand-in for the host server's API.
package com.triniforce.server.srvapi;

public interface IBasicServer {
   enum Mode {
   }
}
