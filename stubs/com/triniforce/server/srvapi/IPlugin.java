// Stand-in for the host server's API.
package com.triniforce.server.srvapi;

import com.triniforce.db.ddl.TableDef;
import com.triniforce.utils.ApiStack;

public interface IPlugin {
   void doRegistration(ISORegistration registration) throws TableDef.EDBObjectException;

   String getVersion();

   String[] getDependencies();

   String getPluginName();

   String getProviderName();

   void popApi(IBasicServer.Mode mode, ApiStack stack);

   void prepareApi();

   void pushApi(IBasicServer.Mode mode, ApiStack stack);

   void finitApi();

   void finit();

   void init();
}
