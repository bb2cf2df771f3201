package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RstPtData implements Comparable<RstPtData>
{
   public int compareTo(RstPtData other) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject toJSON() { throw new UnsupportedOperationException("not built yet"); }
}
