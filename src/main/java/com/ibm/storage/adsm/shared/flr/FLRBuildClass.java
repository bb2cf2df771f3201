/*
 * Declares one field for each imported GUI, verb and response type so that compiling this class
 * requires those types, and offers a main that only prints a version line. No method reads or sets
 * the fields.
 */
package COM.ibm.storage.adsm.shared.flr;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletConstants;
import COM.ibm.storage.adsm.cadmin.comgui.imRestoreIn;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiRestore;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiRestoreResp;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.imBackQryIn;
import COM.ibm.storage.adsm.shared.comgui.imBackQryRet;
import COM.ibm.storage.adsm.shared.comgui.rCallBackData;
import COM.ibm.storage.adsm.shared.csv.IMAbstract;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiNewStats;

/**
 *  This class acts as a build dependency to include
 *  the referenced classes
 */
public class FLRBuildClass
{
	/**
	 * Each field stays null because nothing in the class assigns it; only the declaration links
	 * the type to this class.
	 */
	imRestoreIn imRestoreInData;
	IMAbstract imAbstract;
	DcgRCMap dcgRCMap;
	DcgSharedBaseController dcgSharedBaseController;
	DDsmAppletConstants     ddsmAppletConstants;
	VerbDiNewStats          verbDiNewStats;
	VerbDiRestore           verbDiRestore;
	VerbDiRestoreResp       verbDiRestoreResp;
	rCallBackData           callBackData;
	imBackQryRet            imBackQryRetData;
	imBackQryIn             imBackQryInData;
	VerbDiBackQry           verbDiBackQry;
	VerbDiBackQryResp       verbDiBackQryResp;

	/**
	 * Ignores args and prints one fixed line, without creating an instance or touching the fields.
	 */
	public static void main(String[] args)
	{
		System.out.println("Version = 7.1.4.0");
	}
}
