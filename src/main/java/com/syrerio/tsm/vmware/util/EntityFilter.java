package com.syrerio.tsm.vmware.util;

/**
 * A filter of vCenter entities (virtual machines, templates) that the restore point lists
 * (RstPtsUtils.formatTsmRstPts) apply.
 */
public class EntityFilter
{
}
