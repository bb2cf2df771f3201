package com.syrerio.tsm.vmware.json;

/**
 * A host of the restore points, the value type of the report's map of the hosts of the backed-up
 * machines by name; nothing reads members of it.
 */
public class RstPtHost
{
}
