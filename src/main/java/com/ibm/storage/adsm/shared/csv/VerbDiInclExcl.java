package COM.ibm.storage.adsm.shared.csv;

/**
 * Changes the include/exclude statements of the agent: mode 2 excludes the pattern, mode 1 takes
 * the exclusion back (includes it); the function says for what: 6 directories, 3 backup, 2
 * archive. Answered by an EndTxn with the result.
 */
public class VerbDiInclExcl extends Verb
{
  public VerbDiInclExcl(short mode, short function, String pattern)
  {
    super(true, VB_DI_InclExcl);
    addElement("mode", new TwoByteInt(mode));
    addElement("function", new TwoByteInt(function));
    addElement("pattern", new VChar(pattern));
  }
}
