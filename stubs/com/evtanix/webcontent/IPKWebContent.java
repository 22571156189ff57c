// Stand-in for the host server's API.
package com.evtanix.webcontent;

import java.util.Date;
import java.util.List;

public interface IPKWebContent {
   Date getModificationDate();

   String getLocalDirectoryName();

   List<PKServlet> getServlets();
}
