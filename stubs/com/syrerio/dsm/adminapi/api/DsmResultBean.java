/*
 * Stand-in for the backup server's admin API (com.syrerio.dsm.adminapi, not served by any registry):
 * the server's answer to a command or a sign-on: its return code (0 when it succeeded) and its
 * result, the messages (DsmMessageBean) followed by the table (DsmTableBean) where there is one.
 * The same class writes the answer on the server's side of the connection and reads it here.
 */
package com.syrerio.dsm.adminapi.api;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DsmResultBean
{
   private final int _errorCode;
   private final Object[] _result;

   public DsmResultBean(int errorCode, Object[] result)
   {
      _errorCode = errorCode;
      _result = result;
   }

   public int getErrorCode()
   {
      return _errorCode;
   }

   public Object[] getResult()
   {
      return _result;
   }

   /**
    * Writes the answer: the return code, the number of messages and each message, then the number
    * of rows of the table (-1 for none), its number of columns and each cell (present or null, text).
    */
   public void write(DataOutputStream out) throws IOException
   {
      List<String> messages = new ArrayList<String>();
      Object[][] table = null;
      for (Object item : _result) {
         if (item instanceof DsmMessageBean)
            messages.add(((DsmMessageBean)item).getDefault());
         else
            table = ((DsmTableBean)item).getTable();
      }
      out.writeInt(_errorCode);
      out.writeInt(messages.size());
      for (String message : messages)
         out.writeUTF(message);
      out.writeInt(table == null ? -1 : table.length);
      if (table != null) {
         out.writeInt(table[0].length);
         for (Object[] row : table) {
            for (Object cell : row) {
               out.writeBoolean(cell != null);
               if (cell != null)
                  out.writeUTF(cell.toString());
            }
         }
      }
      out.flush();
   }

   /** Reads an answer written by write. */
   public static DsmResultBean read(DataInputStream in) throws IOException
   {
      int errorCode = in.readInt();
      List<Object> result = new ArrayList<Object>();
      for (int i = in.readInt(); i > 0; i--)
         result.add(new DsmMessageBean(in.readUTF()));
      int rows = in.readInt();
      if (rows >= 0) {
         Object[][] table = new Object[rows][in.readInt()];
         for (Object[] row : table) {
            for (int c = 0; c < row.length; c++)
               row[c] = in.readBoolean() ? in.readUTF() : null;
         }
         result.add(new DsmTableBean(table));
      }
      return new DsmResultBean(errorCode, result.toArray());
   }
}
