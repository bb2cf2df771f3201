/*
 * Decodes a VM information reply into a DcgVMNode. The constructor registers named reply elements
 * with empty-string or zero defaults, and getElements copies a set of them by name onto the node's
 * fields. When the DEBUG_IM trace flag is on, the copied values are also written to the trace, one
 * per line.
 */
package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;

public class VerbDiQueryVMInfoResp extends Verb
{
	/**
	 * Built from a reply header that has already been received. VChar("") gives string elements an
	 * explicit empty default, unlike the VChar() used in the identify reply.
	 */
	public VerbDiQueryVMInfoResp(VerbHeader vh)
	{
		super(vh);

		addElement("vmName", new VChar(""));				// vmName
		addElement("vmDisplayName", new VChar(""));			// vmDisplayName
		addElement("vmHostName", new VChar(""));			// vmHostName
		addElement("vmHostServer", new VChar(""));	        // vmHostServer
		addElement("vmID", new VChar(""));					// vmID
		addElement("status", new VChar(""));				// status
		// changeTracking and connectionState are one-byte elements, but getInt delivers them into
		// int fields on the node.
		addElement("changeTracking", new OneByteInt(0));		// changeTracking
		addElement("ipAddress", new VChar(""));				// ipAddress
		addElement("datacenter", new VChar(""));			// datacenter
		addElement("guestFolder", new VChar(""));			// guestFolder
		addElement("guestFullName", new VChar(""));			// guestFullName
		addElement("altGuestName", new VChar(""));			// altGuestName
		addElement("connectionState", new OneByteInt(0));	// connectionState
		addElement("vmToolState", new VChar(""));		    // vmToolState
		// The host and tools versions are four-byte integers and are copied as single ints, with
		// no splitting into parts.
		addElement("connectionHostVersion",new FourByteInt(0));	//connectionHostVersion
		addElement("actualHostVersion",new FourByteInt(0));		//actualHostVersion
		addElement("errorMessage", new VChar(""));		    // errorMessage
		addElement("toolsVersion", new FourByteInt(0));	//toolsVersion
		addElement("errorLogLocationWin", new VChar("")); //errorLogLocationWin
		addElement("errorLogLocationLnx", new VChar("")); //errorLogLocationLnx
		addElement("dmComputerNameWin", new VChar(""));	  //dmComputerNameWin
		addElement("dmComputerNameLnx", new VChar(""));	  //dmComputerNameLnx
		addElement("dmPlatformWin", new VChar(""));		  //dmPlatformWin
		addElement("dmPlatformLnx", new VChar(""));		  //dmPlatformLnx
		addElement("dmverifyStatusLnx", new VChar(""));	  //dmverifyStatusLnx
		addElement("dmverifyMessageLnx", new VChar(""));  //dmverifyMessageLnx
		addElement("dmverifyRClnx",new FourByteInt(0));	  //dmverifyRClnx
		addElement("iscsiInitiatorNameWin", new VChar("")); //iscsiInitiatorNameWin
		addElement("iscsiStatusWin", new VChar("")); //iscsiStatusWin
		addElement("iscsiRCWin", new FourByteInt(0));		 //iscsiRCWin
		addElement("iscsiInitiatorNameLnx", new VChar("")); //iscsiInitiatorNameLnx
		addElement("iscsiStatusLnx", new VChar("")); //iscsiStatusLnx
		addElement("iscsiRCLnx", new FourByteInt(0));		 //iscsiRCLnx
		// Two separate Hyper-V return codes are carried, and getElements copies both hypervRC and
		// hypervRCFallback onto the node.
		addElement("hypervRC", new FourByteInt(0));		 //hypervRC
		addElement("hypervRCFallback", new FourByteInt(0));		 //hypervRCFallback
	}

	/**
	 * Copies the elements onto node, overwriting the matching fields; the element vmName goes into
	 * node.name. The node must be non-null. The method always returns 0, so callers cannot detect
	 * a problem from the return value.
	 */
	public short getElements(DcgVMNode node)
	{
		// Each key here must match the constructor's name exactly, and a misspelt string is not
		// caught at compile time.
		node.name = getString("vmName");
		node.vmDisplayName = getString("vmDisplayName");
		node.vmHostName = getString("vmHostName");
		node.vmHostServer = getString("vmHostServer");
		node.vmID = getString("vmID");
		node.status = getString("status");
		node.changeTracking = getInt("changeTracking");
		node.ipAddress = getString("ipAddress");
		node.datacenter = getString("datacenter");
		node.guestFolder = getString("guestFolder");
		node.guestFullName = getString("guestFullName");
		node.altGuestName = getString("altGuestName");
		node.connectionState = getInt("connectionState");
		node.vmToolState = getString("vmToolState");
		node.connectionHostVersion = getInt("connectionHostVersion");
		node.actualHostVersion = getInt("actualHostVersion");
		node.errorMessage = getString("errorMessage");
		node.toolsVersion = getInt("toolsVersion");
		node.hypervRC= getInt("hypervRC");
		node.hypervRCFallback= getInt("hypervRCFallback");

		// The flag check keeps the string concatenations below from running when tracing is off.
		// Values are printed after copying, so the trace shows exactly what the node now holds.
		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
		{
			DFcgTrace.trPrintf("VerbDiQueryVMInfoResp.java: getElements()");
			DFcgTrace.trPrintf("vmName                = " + node.name                     );
			DFcgTrace.trPrintf("vmDisplayName         = " + node.vmDisplayName            );
			DFcgTrace.trPrintf("vmHostName            = " + node.vmHostName               );
			DFcgTrace.trPrintf("vmHostServer          = " + node.vmHostServer             );
			DFcgTrace.trPrintf("vmID                  = " + node.vmID                     );
			DFcgTrace.trPrintf("status                = " + node.status                   );
			DFcgTrace.trPrintf("changeTracking        = " + node.changeTracking           );
			DFcgTrace.trPrintf("ipAddress             = " + node.ipAddress                );
			DFcgTrace.trPrintf("datacenter            = " + node.datacenter               );
			DFcgTrace.trPrintf("guestFolder           = " + node.guestFolder              );
			DFcgTrace.trPrintf("guestFullName         = " + node.guestFullName            );
			DFcgTrace.trPrintf("altGuestName          = " + node.altGuestName             );
			DFcgTrace.trPrintf("connectionState       = " + node.connectionState          );
			DFcgTrace.trPrintf("vmToolState           = " + node.vmToolState              );
			DFcgTrace.trPrintf("connectionHostVersion = " + node.connectionHostVersion    );
			DFcgTrace.trPrintf("actualHostVersion     = " + node.actualHostVersion        );
			DFcgTrace.trPrintf("errorMessage          = " + node.errorMessage             );
			DFcgTrace.trPrintf("toolsVersion          = " + node.toolsVersion             );
			DFcgTrace.trPrintf("hypervRC              = " + node.hypervRC               );
			DFcgTrace.trPrintf("hypervRCFallback      = " + node.hypervRCFallback         );
		}

		return 0;
	}

}
