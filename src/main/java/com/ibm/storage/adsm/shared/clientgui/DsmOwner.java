package COM.ibm.storage.adsm.shared.clientgui;

/**
 * The owner of an activity that the activity controller follows (see DcgActivityController).
 */
public class DsmOwner
{
}
