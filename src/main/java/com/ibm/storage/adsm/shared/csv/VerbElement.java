package COM.ibm.storage.adsm.shared.csv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One element of a verb's body. Elements travel in the order the verb adds them, each in its own
 * byte layout (see VInt, VChar, VByteArray, VDate).
 */
public abstract class VerbElement
{
  abstract void write(DataOutputStream out) throws IOException;

  abstract void read(DataInputStream in) throws IOException;
}
