/*
 * Builds a VM information query request that passes the fixed value 122384 to the base Verb, sets
 * version 1, and carries one-byte dmVerify, iscsi and isHyperV flags.
 */
package COM.ibm.storage.adsm.shared.csv;

public class VerbDiQueryVMInfo extends Verb
{
    public VerbDiQueryVMInfo()
    {
        super(true, 122384);
        version = 1;

        addElement("dmVerify", new OneByteInt(0));   // dmverify
        addElement("iscsi", new OneByteInt(0));		// iscsi
        addElement("isHyperV", new OneByteInt(0));   // isHyperV
    }

    /**
     * Builds the same request, except that isHyperV is set from the argument; the no-argument form
     * always sends it as 0.
     */
    public VerbDiQueryVMInfo(boolean isHyperV)
    {
        super(true, 122384);
        version = 1;

        addElement("dmVerify", new OneByteInt(0));   // dmverify
        addElement("iscsi", new OneByteInt(0));		// iscsi
        addElement("isHyperV", new OneByteInt(isHyperV));
    }
}
