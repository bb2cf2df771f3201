/*
 * Registers each server-side RPC class under a short alias in an RPC dependency set, so the RPC
 * layer can reach each class by that name. All fifteen mappings are added in the constructor, so
 * every new instance carries the full set. The general, server and base classes come first,
 * followed by the tab, wizard, submit and cloud classes.
 */
package com.syrerio.tsm.gui.rpc;

import com.ibm.evo.rpc.DependencySet;
import com.syrerio.tsm.gui.logic.BackupTabRPC;
import com.syrerio.tsm.gui.logic.ConfigurationTabRPC;
import com.syrerio.tsm.gui.logic.FCMBaseRPC;
import com.syrerio.tsm.gui.logic.ReportTabRPC;
import com.syrerio.tsm.gui.logic.RestoreTabRPC;
import com.syrerio.tsm.gui.logic.RestoreWizardRPC;
import com.syrerio.tsm.gui.logic.SubmitBackupRPC;
import com.syrerio.tsm.gui.logic.TSMVEGeneralRPC;
import com.syrerio.tsm.gui.logic.TsmSchSubmitBackupRPC;
import com.syrerio.tsm.gui.logic.TsmServerRPC;
import com.syrerio.tsm.gui.logic.VMwareInventoryRPC;
import com.syrerio.tsm.gui.vcloudLogic.vCloudBackupRPC;
import com.syrerio.tsm.gui.vcloudLogic.vCloudConfigurationRPC;
import com.syrerio.tsm.gui.vcloudLogic.vCloudResourcesRPC;
import com.syrerio.tsm.gui.vcloudLogic.vCloudRestoreRPC;

public class TSMVEDependencySet extends DependencySet
{
	private static final long serialVersionUID = -7373010784576763425L;

	/**
     * Registers the RPC classes under their client-side aliases.
     */
    public TSMVEDependencySet()
    {
        // Each string is the exact, case-sensitive name the class is reachable under, so changing
        // one changes how callers must address that class.
        addAliasedClass("tsmve", TSMVEGeneralRPC.class);
        addAliasedClass("tsmserver", TsmServerRPC.class);
        addAliasedClass("fcm", FCMBaseRPC.class);

        addAliasedClass("restoreWizard", RestoreWizardRPC.class);
        addAliasedClass("backup", BackupTabRPC.class);
        addAliasedClass("report", ReportTabRPC.class);
        addAliasedClass("config", ConfigurationTabRPC.class);
        addAliasedClass("vim", VMwareInventoryRPC.class);
        addAliasedClass("restore", RestoreTabRPC.class);
        addAliasedClass("submitbackup", SubmitBackupRPC.class);
        // This alias is a separate name from "submitbackup" above, because the strings differ in
        // case and prefix.
        addAliasedClass("tsmSchSubmitbackup", TsmSchSubmitBackupRPC.class);
        // The four cloud aliases map to classes in a different package from the rest.
        addAliasedClass("cloudResources", vCloudResourcesRPC.class);
        addAliasedClass("cloudRestore", vCloudRestoreRPC.class);
        addAliasedClass("cloudConfiguration", vCloudConfigurationRPC.class);
        addAliasedClass("cloudBackup", vCloudBackupRPC.class);
    }
}
