// Stand-in for the host server's API.
package com.triniforce.db.ddl;

public class TableDef {
   public static class EDBObjectException extends Exception {
   }
}
