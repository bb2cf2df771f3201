/*
 * Stand-in for the backup server's admin API (com.syrerio.dsm.adminapi, not served by any registry):
 * the table of the server's answer to a SELECT or a query: row 0 is the header (the column names,
 * or for a query the numbers of the field labels), the data starts at row 1; a SQL null is null.
 */
package com.syrerio.dsm.adminapi.api;

public class DsmTableBean
{
   private final Object[][] _table;

   public DsmTableBean(Object[][] table)
   {
      _table = table;
   }

   public Object[][] getTable()
   {
      return _table;
   }

   /** The number of rows, the header included. */
   public int getNumRows()
   {
      return _table.length;
   }
}
