package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;

/**
 * Reading the tables that the backup server answers with (row 0 is the header).
 */
public class TsmResultsUtils
{
   /** The column of each of columnIds in the table's header (any case), -1 for one it lacks. */
   public static int[] getColumnDesc(String[] columnIds, DsmTableBean table)
   {
      Object[] header = table.getTable()[0];
      int[] desc = new int[columnIds.length];
      for (int i = 0; i < columnIds.length; i++) {
         desc[i] = -1;
         for (int c = 0; c < header.length; c++) {
            if (header[c].toString().equalsIgnoreCase(columnIds[i].trim()))
               desc[i] = c;
         }
      }
      return desc;
   }

   /** The value in column index of row as text; null for a SQL null or a column the table lacks. */
   public static String getColumnValue(Object[] row, int index)
   {
      return (index < 0 || row[index] == null) ? null : row[index].toString();
   }
}
