/*
 * Describes one virtual machine entry on top of DcgCommonFSNode. Every field is public with no
 * logic, so callers fill and read them directly; a new instance keeps Java defaults (null strings
 * and dates, zero numbers) until set.
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

public class DcgVMBaseNode extends DcgCommonFSNode
{
	public Object fsIdent;
	public String vmDisplayName;
	public String vmHostName;
	public Date   backupDate;
	public String vmHostServer;
	public String vmID;
	public long   size;
	public String   status;
        public int    changeTracking;
        public String ipAddress;
	public String datacenter;
        public String guestFolder;
        public String guestFullName;
        public String altGuestName;
        public String hl; // highlighted state
        public String fs; // Protected field
	public int connectionState;
	public String vmBackupType;
	public String vmToolState;
	public int connectionHostVersion;
	public int actualHostVersion;
	public String errorMessage;
	public int toolsVersion;
	public int hypervRC;
	public int hypervRCFallback;
}
