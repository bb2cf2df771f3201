/*
 * Builds the sign-on request from the caller's node id, certificate, platform, session type,
 * owner, matching method, language, browser function map, token and asNodeName. It passes the
 * fixed value 67072 to the base Verb and sets version 1.
 */
package COM.ibm.storage.adsm.shared.csv;

public class VerbDiSignOn extends Verb
{
    public VerbDiSignOn(String id, String certificate, String platform, short sessType,
                        String owner, short matchMethod, String language, byte[] browserFuncMap, String token, String asNodeName)
    {
        super(true, 67072);
        version = 1;
        // The node id is sent upper-cased using the default locale. A null id throws
        // NullPointerException at this point.
        addElement("id", new VChar(id.toUpperCase()));                  // Node name
        addElement("certificate", new VChar(certificate));
        addElement("platform", new VChar(platform));                    // Platform name
        addElement("sessType", new OneByteInt(sessType));               // Session type
        addElement("owner", new VChar(owner));                          // Name of the owner/creator
        addElement("matchMethod", new OneByteInt(matchMethod));         // Name matching method
        addElement("language", new VChar(language));                    // Language
        addElement("browserFuncMap", new VByteArray(browserFuncMap));   // Browser function map
        addElement("agentToken", new VChar(token));
        // This constructor always sends the three vmc elements as empty strings.
        addElement("vmcHostAddress", new VChar(""));
        addElement("vmcUser", new VChar(""));
        addElement("vmcPassword", new VChar(""));
        addElement("asNodeName", new VChar(asNodeName));                    // Asnodename
    }
}
