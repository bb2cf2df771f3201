package com.syrerio.tsm.gui.vcloudLogic;

/**
 * RPC class registered in TSMVEDependencySet; the client that would name its methods is not part
 * of this project, so it has none.
 */
public class vCloudResourcesRPC
{
}
