package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import java.io.IOException;

/**
 * A query of the restore tab: "datacenters" (the datacenters to restore in, the TSM configuration asked
 * anew) or "datacenters_no_refresh" (the session's), else a JSON object whose fields narrow the restore
 * points: "backupType" (TSM or FCM), "datacenter", "host" and "vm" (names); a field left out or empty,
 * and an empty query, narrow nothing.
 */
public class RstPtsRequest
{
   private final String _query;

   public RstPtsRequest(String query)
   {
      _query = query;
   }

   public String getQuery()
   {
      return _query;
   }

   /** The value of the field of the JSON query, "" where it has none; a query that is no JSON object throws. */
   public String get(String field) throws IOException
   {
      Object value = _query == null || _query.trim().isEmpty() ? null : JSONObject.parse(_query).get(field);
      return value == null ? "" : value.toString();
   }
}
