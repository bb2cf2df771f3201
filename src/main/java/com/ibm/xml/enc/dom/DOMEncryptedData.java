/*
 * Represents an XML Encryption EncryptedData structure in a DOM tree, built either from a payload
 * to encrypt or by parsing an existing EncryptedData element. To encrypt, the payload (an octet
 * stream or serialized DOM nodes) is turned into bytes, a key is chosen through the context's
 * KeySelector, the encryption method encrypts them, and the result is marshaled as a new element
 * at the context's position. To decrypt, ciphertext is read from a CipherValue or a dereferenced
 * CipherReference, decrypted with a selected key and cached; decryptAndReplace then puts the
 * plaintext, as parsed XML or as text, in place of the bound element. Static helpers serialize DOM
 * nodes in a canonical-like form that sorts attributes and drops namespace declarations already in
 * scope.
 */
package com.ibm.xml.enc.dom;

import com.ibm.misc.HexDumpEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.Key;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.enc.CipherData;
import javax.xml.crypto.enc.CipherReference;
import javax.xml.crypto.enc.CipherValue;
import javax.xml.crypto.enc.EncryptedData;
import javax.xml.crypto.enc.EncryptionMethod;
import javax.xml.crypto.enc.EncryptionProperties;
import javax.xml.crypto.enc.ToBeEncrypted;
import javax.xml.crypto.enc.ToBeEncryptedOctetStream;
import javax.xml.crypto.enc.XMLDecryptContext;
import javax.xml.crypto.enc.XMLEncryptContext;
import javax.xml.crypto.enc.XMLEncryptionException;
import javax.xml.crypto.enc.dom.DOMEncryptContext;
import javax.xml.crypto.enc.dom.DOMToBeEncryptedXML;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXParseException;

/**
 * DOM-based implementation of EncryptedData.
 */
public final class DOMEncryptedData extends DOMStructure 
					implements EncryptedData {
    /**
     * May be null; every trace call below is guarded by a null check.
     */
    private static Debug debug = Debug.getInstance("xmlenc");
    private DOMEncryptionMethod em;
    private DOMKeyInfo ki;
    private DOMCipherData cd;
    private DOMEncryptionProperties eps;
    private String id;
    private String type;
    private String mimeType;
    private String encoding;
    /**
     * Set only by the parsing constructor and the replacement constructor; decryptAndReplace reads
     * its parent and swaps it out, so it cannot work without this element.
     */
    private Element localEncDataElem = null;
    /**
     * Null for instances built from an element, in which case encrypt refuses to run.
     */
    private ToBeEncrypted toBeEncrypted = null;
    /**
     * Together with decrypted, this caches the first successful decryption so later decrypt calls
     * reuse the bytes instead of selecting a key again.
     */
    private boolean isDecrypted = false;
    private byte[] decrypted = null;
    /**
     * Filled only by encrypt when cipher data already exists, which is the cipher reference case;
     * getCipherText prefers it over dereferencing.
     */
    private byte[] encryptedBytes = null;
    /**
     * Creates a <code>DOMEncryptedData</code> from the specified parameters.
     * 
     * @param toBeEncrypted the object to be encrypted
     * @param em the <code>EncryptionMethod</code>, or <code>null</code> if not
     *    specified
     * @param ki the <code>KeyInfo</code>, or <code>null</code> if not
     *    specified
     * @param eps the <code>EncryptionProperties</code>, or <code>null</code>
     *    if not specified
     * @param id the identifier, or <code>null</code> if not specified
     */
    public DOMEncryptedData(ToBeEncrypted toBeEncrypted, 
		DOMEncryptionMethod em, DOMKeyInfo ki, DOMEncryptionProperties eps,
		String id) {
	// Only the two payload kinds are accepted. Type, MimeType and Encoding are copied from the
	// payload so that marshal writes them as attributes. Cipher data stays null until encrypt
	// creates a CipherValue.
	if (toBeEncrypted instanceof DOMToBeEncryptedXML) {
	    this.toBeEncrypted = (DOMToBeEncryptedXML) toBeEncrypted;
	} else if (toBeEncrypted instanceof ToBeEncryptedOctetStream) {
	    this.toBeEncrypted = (ToBeEncryptedOctetStream) toBeEncrypted;
	} else {
	    throw new IllegalArgumentException
		("toBeEncrypted is not type of DOMToBeEncryptedXML or " +
		 "ToBeEncryptedOctetStream");
	}
	this.id = id;
	this.em = em;
	this.ki = ki;
	this.eps = eps;
	type = this.toBeEncrypted.getType();
	mimeType = this.toBeEncrypted.getMimeType();
	encoding = this.toBeEncrypted.getEncoding();
    }

    /**
     * Same as the constructor above, but the cipher reference is preset as the cipher data, so
     * encrypt keeps the ciphertext in encryptedBytes and marshal writes the reference rather than
     * an inline value.
     */
    public DOMEncryptedData(ToBeEncrypted toBeEncrypted, DOMEncryptionMethod em,
	       DOMKeyInfo ki, DOMEncryptionProperties eps,
	       String id, DOMCipherReference cipherRef
	       ) {
	if (toBeEncrypted instanceof DOMToBeEncryptedXML) {
	  this.toBeEncrypted = (DOMToBeEncryptedXML) toBeEncrypted;
	} else if (toBeEncrypted instanceof ToBeEncryptedOctetStream) {
          this.toBeEncrypted = (ToBeEncryptedOctetStream) toBeEncrypted;
        } else {
            throw new IllegalArgumentException
                ("toBeEncrypted is not type of DOMToBeEncryptedXML or " +
                 "ToBeEncryptedOctetStream");
        }
	    this.em = em;
        this.ki = ki;
        this.eps = eps;
        this.id = id;
        type = this.toBeEncrypted.getType();
        mimeType = this.toBeEncrypted.getMimeType();
        encoding = this.toBeEncrypted.getEncoding();
	    cd = cipherRef;
    }

    /**
     * Children are read in a fixed order: an optional EncryptionMethod, an optional KeyInfo, a
     * required CipherData and an optional EncryptionProperties. Any element after those is
     * rejected, and running out of elements before CipherData throws.
     */
    public DOMEncryptedData(Element encDataElem, XMLCryptoContext context)
		throws MarshalException {
	localEncDataElem = encDataElem;
	id = DOMUtils.getAttributeValue(localEncDataElem, "Id");
	type = DOMUtils.getAttributeValue(localEncDataElem, "Type");
	mimeType = DOMUtils.getAttributeValue(localEncDataElem, "MimeType");
	encoding = DOMUtils.getAttributeValue(localEncDataElem, "Encoding");
	
	Element elem = DOMUtils.getFirstChildElement(localEncDataElem);
	if (elem == null) {
	    throw new MarshalException("Missing CipherData element in EncryptedData");
	}
	String localName = elem.getLocalName();
	// getLocalName returns null for nodes created by non-namespace-aware DOM methods, so the node
	// name is compared instead.
	if (localName == null) localName = elem.getNodeName() ;
	if (localName.equals("EncryptionMethod")) {
	    em = (DOMEncryptionMethod) 
		DOMEncryptionMethod.unmarshal(elem);
	    elem =  DOMUtils.getNextSiblingElement(elem);
	}
	if (elem == null) {
	    throw new MarshalException("Missing CipherData element in EncryptedData");
	}
	localName = elem.getLocalName();
	if (localName == null) localName = elem.getNodeName() ;
	if (localName.equals("KeyInfo")) {
	    ki = new DOMKeyInfo(elem, context);
	    elem =  DOMUtils.getNextSiblingElement(elem);
	}
	if (elem == null) {
	    throw new MarshalException("Missing CipherData element in EncryptedData");
	}
	// Whatever element stands here is handed to DOMCipherData.getInstance; its name is not checked
	// in this method.
	cd = DOMCipherData.getInstance(elem, context);
	elem =  DOMUtils.getNextSiblingElement(elem);

	// A fourth element is taken as EncryptionProperties without a name check, and a fifth causes
	// the exception below.
	if (elem != null) {
	    eps = new DOMEncryptionProperties(elem);
	    elem =  DOMUtils.getNextSiblingElement(elem);
	}
	if (elem != null) {
	    throw new MarshalException("Extra element in EncryptedData");
	}
    }

    /**
     * Creates a <code>DOMEncryptedData</code> from the specified parameters.
     * This constructor is used when a local structure is to be replaced.
     * 
     * @param id the identifier, or <code>null</code> if not specified
     * @param type the type, or <code>null</code> if not specified
     * @param mimeType the mime type, or <code>null</code> if not specified
     * @param encoding the encoding, or <code>null</code> if not specified
     * @param em the <code>EncryptionMethod</code>, or <code>null</code> if not
     *    specified
     * @param ki the <code>KeyInfo</code>, or <code>null</code> if not
     *    specified
     * @param cdata the <code>CipherData</code>
     * @param ep the <code>EncryptionProperties</code>, or <code>null</code>
     *    if not specified
     * @param localEncDataElem the local <code>EncryptedData</code> element
     *    that will be replaced
     */
 
    public DOMEncryptedData(String id, String type, String mimeType, 
		String encoding,
		DOMEncryptionMethod em, DOMKeyInfo ki, 
		DOMCipherData cdata, DOMEncryptionProperties ep,
		Element localEncDataElem) throws MarshalException {
	// No payload is stored, so encrypt cannot be used on this instance; the given element is what
	// decryptAndReplace will replace.
	this.id = id;
	this.type = type;
	this.mimeType = mimeType;
	this.encoding = encoding;
	this.em = em;
	this.ki = ki;
	this.cd = cdata;
	eps = ep;
	this.localEncDataElem = localEncDataElem;
    }

    public String getId() {
	return id;
    }

    public String getType() {
	return type;
    }

    public String getMimeType() {
	return mimeType;
    }

    public String getEncoding() {
	return encoding;
    }

    public EncryptionMethod getEncryptionMethod() {
	return em;
    }

    public KeyInfo getKeyInfo() {
	return ki;
    }

    public CipherData getCipherData() {
	return cd;
    }

    public EncryptionProperties getEncryptionProperties() {
	return eps;
    }

    /**
     * Cached ciphertext is returned as a copy, so callers cannot alter the stored array. Without a
     * cache, only a cipher reference can still supply ciphertext by dereferencing; a failed
     * dereference is traced and yields null, and any other cipher data (or none) throws
     * IllegalStateException.
     */
    public InputStream getCipherText() {
        if (encryptedBytes != null) {
		    InputStream cipherText = 
			new ByteArrayInputStream((byte[]) encryptedBytes.clone());
	
		    return cipherText;
        } else {
            if (cd != null && cd instanceof CipherReference) {
                try {
                    return ((DOMCipherReference) cd).getCipherValue();
                } catch (XMLEncryptionException ex) {
                    if (debug != null) debug.trace("DOMEncryptedData",
                        "getCipherText", ex);
                    return null;
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }

    public ToBeEncrypted getToBeEncrypted() {
	return toBeEncrypted;
    }

    @Override
    public void marshal(Node parent, String encPrefix, DOMCryptoContext context)
	throws MarshalException {
	// A null next sibling makes the later insertBefore append the new element as the last child of
	// parent.
	marshal(parent, null, encPrefix, context);
    }

    public void marshal(Node parent, Node nextSibling, 
			String encPrefix, DOMCryptoContext context) 
	throws MarshalException {
	if (parent == null) {
	    throw new MarshalException("parent node can not be null");
	}

	// The element is built in the XML Encryption namespace under the given prefix. Children are
	// appended in the same order the parsing constructor expects, and cd must be non-null by now,
	// which encrypt ensures.
	Document ownerDoc = DOMUtils.getOwnerDocument(parent);
	// create EncryptedData
	Element encDataElem = DOMUtils.createElement(ownerDoc, "EncryptedData", "http://www.w3.org/2001/04/xmlenc#", encPrefix);
	// DOM does not add namespace declaration attributes by itself, so the declaration is set
	// explicitly, as a default namespace when there is no prefix and as xmlns:prefix otherwise.
	if (encPrefix == null) {
	    encDataElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://www.w3.org/2001/04/xmlenc#");
	} else {
	    encDataElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:"+encPrefix, "http://www.w3.org/2001/04/xmlenc#");
	}

	// append EncryptionMethod
        if (em != null) {
	    em.marshal(encDataElem, encPrefix, context);
        }

	// append KeyInfo
        if (ki != null) {
	    ki.marshal(encDataElem, encPrefix, context);
        }

	// append CipherData
	cd.marshal(encDataElem, encPrefix, context);

	// append EncryptionProperties
        if (eps != null) {
	    eps.marshal(encDataElem, encPrefix, context);
        }

	// append attributes.
	if (id != null)
	    DOMUtils.setAttributeID(encDataElem, "Id", id);
	if (type != null)
	    encDataElem.setAttributeNS(null, "Type", type);
	if (mimeType != null)
	    encDataElem.setAttributeNS(null, "MimeType", mimeType);
	if (encoding != null)
	    encDataElem.setAttributeNS(null, "Encoding", encoding);

	// Attributes are set before insertion, so the element enters the tree complete.
	parent.insertBefore(encDataElem, nextSibling);
    }

    /**
     * Only Element or Content types, or no Type at all, are accepted. The plaintext is wrapped in
     * a temporary root so that content with several top-level nodes or mixed text still parses as
     * one document. The wrapper's children are imported in place of the EncryptedData element; a
     * SAX parse error instead makes the whole plaintext a single text node.
     */
    public void decryptAndReplace(XMLDecryptContext decryptContext)
	throws XMLEncryptionException {
	if (decryptContext == null) {
	    throw new java.lang.NullPointerException("context is null");
	}
	
	if (type != null && 
	    !type.equals("http://www.w3.org/2001/04/xmlenc#Element") &&
	    !type.equals("http://www.w3.org/2001/04/xmlenc#Content")) {
	    throw new XMLEncryptionException("Cannot decrypt and replace "+
						 "non-Element or non-content type");
	}

	// decrypt stores the plaintext in the decrypted field as a side effect; that field, not the
	// returned stream, is what is read below.
	InputStream is = decrypt(decryptContext);
	if (is != null) {

	    Node parent = localEncDataElem.getParentNode();
	    Document ownerDoc = parent.getOwnerDocument();

	    // Surrounding whitespace is trimmed before wrapping, so "  <a/>\n" becomes
	    // "<temp><a/></temp>".
	    String temp = new String (decrypted, Charset.forName("UTF-8")).trim();
	    StringBuffer sb = new StringBuffer();
	    sb.append("<temp>");
	    sb.append(temp);
	    sb.append("</temp>");
	    ByteArrayInputStream is2 = 
		new ByteArrayInputStream(sb.toString().getBytes(Charset.forName("UTF-8")));

	    if (sb.toString().startsWith("<")) {

		if (debug != null) {
		    debug.trace("DOMEncryptedData",
				"decryptAndReplace",
				"decrypted data starts with <");
		}
		try {
		    DocumentBuilderFactory dbf = 
			DocumentBuilderFactory.newInstance();
		    DocumentBuilder db = dbf.newDocumentBuilder();
		    Document d = db.parse(is2);
		    NodeList nlist = d.getChildNodes();
		    if (debug != null) {
			debug.trace("DOMEncryptedData",
					"decryptAndReplace",
					"node list length="+
					nlist.getLength());
			debug.trace("DOMEncryptedData",
					"decryptAndReplace",
					"nodename="+
					nlist.item(0).getNodeName());
		    }
		    // The document's only child is the temp wrapper; its children are the decrypted nodes.
		    NodeList nlist2 = nlist.item(0).getChildNodes();
		    int length = nlist2.getLength();
		    if (debug != null) {
			debug.trace("DOMEncryptedData",
					"decryptAndReplace",
					"child node list length="+
					nlist2.getLength());
		    }
		    for (int i=0; i< length; i++) {
			if (debug != null) {
			    debug.trace("DOMEncryptedData",
					"decryptAndReplace",
					"node name to import="+
					nlist2.item(i).getNodeName());
			}
			// Nodes from the parsed document must be imported before they can go into this tree.
			// Each one is inserted before the same reference element, which keeps them in their
			// original order.
			Node newNode = ownerDoc.importNode(nlist2.item(i), true);
			parent.insertBefore(newNode, localEncDataElem);
		    }
		    // The EncryptedData element is removed only after all replacement nodes are in place.
		    parent.removeChild(localEncDataElem);
		} catch (Exception e) {
		    if (debug != null) debug.trace("DOMEncryptedData",
						   "decryptAndReplace", e);
		    // Only an XML parse failure falls back to text; any other failure, such as parser
		    // configuration, is wrapped and rethrown.
		    if (! (e instanceof SAXParseException)) {
			throw new XMLEncryptionException(e);
		    } 
		    // otherwise it is not XML
		    // add a text node instead
		    try {
			// Built from the untrimmed plaintext bytes using the platform default charset, unlike
			// the UTF-8 decoding used for parsing above.
			String text = new String(decrypted);
			Text t = ownerDoc.createTextNode(text);
			parent.replaceChild(t, localEncDataElem);
		    } catch (Exception ex) {
			if (debug != null) debug.trace("DOMEncryptedData",
						       "decryptAndReplace", ex);
			throw new XMLEncryptionException(ex);
		    }
		}
	    } else {
		if (debug != null) {
		    debug.trace("DOMEncryptedData",
				"decryptAndReplace",
				">>>>not starts with <");
		}
		// it is not xml
		try {
		    String text = new String(decrypted);
		    if (debug != null) {
			debug.trace("DOMEncryptedData",
				    "decryptAndReplace",
				    ">>>create string "+text);
		    }
		    Text t = ownerDoc.createTextNode(text);
		    parent.replaceChild(t, localEncDataElem);
		} catch (Exception ex) {
		    if (debug != null) debug.trace("DOMEncryptedData",
						   "decryptAndReplace", ex);
		    throw new XMLEncryptionException(ex);
		}
	    }
	}
    }
    
    /**
     * Reads the ciphertext, resolves the encryption method, asks the key selector for a DECRYPT
     * key using this KeyInfo, and decrypts. Every checked and runtime failure is traced and
     * rethrown as XMLEncryptionException.
     */
    public InputStream decrypt(XMLDecryptContext decryptContext)
	throws XMLEncryptionException {
	if (decryptContext == null) {
	    throw new java.lang.NullPointerException("decryptContext is null");
	}
	
	// Once cached, later calls ignore the given context entirely, including its key selector.
	if (isDecrypted) {
	    return new ByteArrayInputStream(decrypted);
	}
	byte[] encryptedValue = null;
	if (cd == null) {
	    throw new XMLEncryptionException("CipherData is null");
	}
    
	// A reference is dereferenced through the context. The stream is read fully and closed in the
	// finally block, where close errors are ignored.
	if (cd instanceof CipherReference) {
	    DOMCipherReference cref = (DOMCipherReference) cd;
	    InputStream is = cref.getCipherValue(decryptContext);
	    if (is == null) {
		throw new XMLEncryptionException("Dereferencing CipherReference "+
						     "returned null");
	    }
	    try {
		encryptedValue = is.readAllBytes();
	        if (debug != null) debug.trace("DOMEncryptedData",
		                                  "decrypt",
		                                  new HexDumpEncoder().encode(encryptedValue));
	    } catch (IOException io) {
	        if (debug != null) debug.trace("DOMEncryptedData",
		                                  "decrypt",
		                                  io);
		throw new XMLEncryptionException(io);
	    } catch (RuntimeException re) {
	        if (debug != null) debug.trace("DOMEncryptedData",
		                                  "decrypt",
		                                  re);
		throw new XMLEncryptionException(re);
	    } finally {
		try {
		    is.close();
		} catch (IOException ioe) {
		}
	    }
	} else if (cd instanceof CipherValue) {
	    // If the cipher data is neither kind, encryptedValue stays null and is passed to the
	    // method's decrypt as null.
	    encryptedValue = ((CipherValue) cd).getValue();
	}

	// This local shadows the field: the element's own method wins, otherwise the one from the
	// context is used.
	DOMEncryptionMethod em = getEncryptionMethod(decryptContext);
	try {
	    decrypted = em.decrypt(decryptContext.getKeySelector()
			       .select(ki, KeySelector.Purpose.DECRYPT, em, decryptContext).getKey(),
			       encryptedValue);
	} catch (KeySelectorException kse) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "decrypt", kse);
	    throw new XMLEncryptionException(kse);
	} catch (java.security.InvalidKeyException ike) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "decrypt", ike);
	    throw new XMLEncryptionException(ike);
	} catch (javax.crypto.BadPaddingException bpe) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "decrypt", bpe);
	    throw new XMLEncryptionException(bpe);
	} catch (javax.crypto.IllegalBlockSizeException ibse) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "decrypt", ibse);
	    throw new XMLEncryptionException(ibse);
	}catch (RuntimeException re) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "decrypt", re);
	    throw new XMLEncryptionException(re);
	}
	// Set only after decryption succeeds, so a failed attempt can be retried with another context.
	isDecrypted = true;
	return new ByteArrayInputStream(decrypted);	    
    }

    /**
     * When no method is stored, the context's method is used, and a non-DOM implementation is
     * rebuilt through DOMEncManager from its algorithm, key size and parameter spec. The result is
     * not stored back into em, so marshal writes no EncryptionMethod element for a method taken
     * from the context.
     */
    private DOMEncryptionMethod 
	getEncryptionMethod(XMLCryptoContext context)
	throws XMLEncryptionException {

	if (em != null) {
	    return em;
	}
	EncryptionMethod em2 = null;
	if (context instanceof XMLDecryptContext) {
	    em2 = ((XMLDecryptContext)context).getEncryptionMethod();
	} else if (context instanceof XMLEncryptContext) {
	    em2 = ((XMLEncryptContext)context).getEncryptionMethod();
	}

	if (em2 != null) {
	    DOMEncryptionMethod dem = null;
	    if (em2 instanceof DOMEncryptionMethod) {
		dem = (DOMEncryptionMethod) em2;
	    } else {
		try {
		    dem = (DOMEncryptionMethod)
			com.ibm.xml.enc.dom.DOMEncManager
			.getEncryptionMethod(em2.getAlgorithm(),
					     em2.getKeySize(),
					     em2.getParameterSpec());
		} catch (Exception ex) {
		    if (debug != null) debug.trace("DOMEncryptedData",
						   "decrypt", ex);
		    throw new XMLEncryptionException(ex);
		}
	    }
	    return dem;
	} 
	throw new XMLEncryptionException("no encryption method");
    }


    /**
     * Gathers the payload bytes, resolves the method, selects an ENCRYPT key, encrypts, stores the
     * ciphertext and marshals at the context's parent and next sibling. A DOMEncryptContext is
     * required because marshaling needs its insertion point and prefix. Each call inserts another
     * element.
     */
    public void encrypt(XMLEncryptContext encryptContext)
	throws MarshalException, XMLEncryptionException {
	if (debug != null) debug.entry("DOMEncryptedData", "encrypt");
	if (encryptContext == null) {
	    throw new NullPointerException("encryptContext cannot be null");
	}
	if (!(encryptContext instanceof DOMEncryptContext)) {
	    throw new XMLEncryptionException("encryptContext must be of type DOMEncryptContext");
	}
	if (toBeEncrypted == null) {
	    throw new XMLEncryptionException("toBeEncrypted is null");
	}
	byte[] toBeEncryptedBytes = null;
	DOMEncryptContext context = (DOMEncryptContext) encryptContext;

	if (toBeEncrypted instanceof ToBeEncryptedOctetStream) {
	    if (debug != null) {
		debug.trace("DOMEncryptedData",
			    "encrypt",
			    "ToBeEncryptedOctetStream");
	    }
	    // The stream is read to its end in 1024-byte chunks; it is not closed here.
	    InputStream is =
		((ToBeEncryptedOctetStream)toBeEncrypted).getInputStream();
	    try {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int n;
		while ((n = is.read(buf)) != -1) {
		    bos.write(buf, 0, n);
		}
		toBeEncryptedBytes = bos.toByteArray();
	    } catch (IOException ex) {
		throw new XMLEncryptionException(ex);
	    }
	} else {
	    if (debug != null) {
		debug.trace("DOMEncryptedData",
			    "encrypt",
			    "ToBeEncryptedXML");
	    }
	    // Each node in the list is serialized separately to UTF-8, and the results are then joined
	    // in list order.
	    NodeList nodes =
		((DOMToBeEncryptedXML)toBeEncrypted).getNodeList();
	    int size = nodes.getLength();
	    ArrayList list = new ArrayList(size);
	    for(int i=0; i<size; i++) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The tree wrapper supplies the top node, a node to omit and the comment flag that
		// serializeNode uses.
		TreeNodeSetData tree =
		    new TreeNodeSetData(nodes.item(i), true, null);
		try {
		    Writer wr = new OutputStreamWriter(baos, "UTF-8");
		    serializeNode(tree.getTopNode(), tree.getTopNode(),
				  tree.getOmittedNode(),
				  tree.isWithComments(),
				  true,
				  wr);
		    // Closing the writer flushes the encoded characters into baos; calling toByteArray
		    // before this could lose buffered output.
		    wr.close();
		    baos.close();
		} catch (IOException ie) {
		    throw new XMLEncryptionException(ie);
		}
		list.add(baos.toByteArray());
	    }
	    // Concatenation example: pieces of 10 and 6 bytes give a 16-byte array, with the second
	    // piece copied starting at offset 10.
	    int byteslen = 0;
	    for(int i=0; i<list.size(); i++) {
	      byteslen += ((byte[])list.get(i)).length;
	    }
	    toBeEncryptedBytes = new byte[byteslen];
	    int start=0;
	    for(int i=0; i<list.size();i++) {
	      System.arraycopy(((byte[])list.get(i)), 0, toBeEncryptedBytes,
		start, ((byte[])list.get(i)).length);
	      start += ((byte[])list.get(i)).length;
	    }
	}

	KeySelector ks = encryptContext.getKeySelector();
	Key encryptionKey = null;
	// The method is resolved before the key so that it can be passed to the key selector.
	DOMEncryptionMethod dem = getEncryptionMethod(context);
	byte[] ebytes;
	try {
	    encryptionKey = ks.select(ki, KeySelector.Purpose.ENCRYPT, dem,
			  context).getKey();
	} catch (KeySelectorException kse) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "encrypt", kse);
	    throw new XMLEncryptionException(kse);
	}

	try {
	    // This object is passed along with the key and plaintext to the method's encrypt.
	    ebytes = dem.encrypt(encryptionKey, toBeEncryptedBytes, this);
	} catch (Exception ee) {
	    if (debug != null) debug.trace("DOMEncryptedData",
					   "encrypt", ee);
	    throw new XMLEncryptionException(ee);
	}    
	if (debug != null) {
	    debug.trace("DOMEncryptedData",
			"encrypt",
			"EncryptedData = "+encryptedBytes);
	}
	// Without preset cipher data, the ciphertext becomes an inline CipherValue. With a cipher
	// reference, the reference is marshaled and the bytes are kept for getCipherText.
	if (cd == null) {
	    cd = new DOMCipherValue(ebytes);
	} else {
	    // just use cd, which is created from constructor
	    encryptedBytes = ebytes;
	}
	marshal(context.getParent(), context.getNextSibling(),
		context.getDefaultNamespacePrefix(), context);
	if (debug != null) debug.exit("DOMEncryptedData", "encrypt");
    }

    /**
     * Accepts any EncryptedData implementation by comparing through its getters. All eight
     * properties are compared null-safely, and the first mismatch returns false.
     */
    public boolean equals(Object o) {
	if (this == o) {
	    return true;
	}
	if (!(o instanceof EncryptedData)) {
	    return false;
	}
	EncryptedData oenc = (EncryptedData) o;

	boolean idEqual = id == null ? oenc.getId() == null 
	    : id.equals(oenc.getId());
	if (!idEqual) return false;

	boolean keyInfoEqual = ki == null ? oenc.getKeyInfo() == null 
	    : ki.equals(oenc.getKeyInfo());
	if (!keyInfoEqual) return false;

	boolean encMethodEqual = em == null ? oenc.getEncryptionMethod() == null 
	    : em.equals(oenc.getEncryptionMethod());
	if (!encMethodEqual) return false;

	boolean cipherDataEqual = cd == null ? oenc.getCipherData() == null 
	    : cd.equals(oenc.getCipherData());
	if (!cipherDataEqual) return false;

	boolean epsEquals =
	    eps == null ? oenc.getEncryptionProperties() == null :
	    eps.equals(oenc.getEncryptionProperties());
	if (!epsEquals) return false;
	
	boolean typeEqual = type == null ? oenc.getType() == null 
	    : type.equals(oenc.getType());
	if (!typeEqual) return false;
	
	boolean mimeTypeEqual = mimeType == null ? oenc.getMimeType() == null 
	    : mimeType.equals(oenc.getMimeType());
	if (!mimeTypeEqual) return false;
	
	boolean encodingEqual = encoding == null ? oenc.getEncoding() == null 
	    : encoding.equals(oenc.getEncoding());
	if (!encodingEqual) return false;

	return true;
    }

    /**
     * Works on a vector in which an element Node may be followed by its C14nUtil.Attributes entry.
     * Entries that have been written are set to null so that outer loops skip them. The stack
     * holds the Attributes of enclosing elements, or null, so that each set is serialized relative
     * to its nearest ancestor's.
     */
    private static void serializeSubset(Stack stack, Vector nodeVector, int i,
				   boolean withComments,
	                           Writer wr) throws IOException {
	Object obj = nodeVector.elementAt(i);
	if (obj == null) return;
	// An Attributes entry that does not directly follow its element is serialized on its own
	// against the enclosing set.
	if (obj instanceof C14nUtil.Attributes) {
	    C14nUtil.Attributes ancestorAttrs = stack.empty() ? null : (C14nUtil.Attributes)(stack.peek());
	    ((C14nUtil.Attributes)obj).serialize(ancestorAttrs, wr);
	    nodeVector.setElementAt(null, i);
	    return;
	}		    
	Node node = (Node)obj;
	int type = node.getNodeType();
	if (type == Node.DOCUMENT_NODE) {
	    return;
	}
	// Non-element nodes are written through serializeNode with no top node and no node to omit.
	if (type != Node.ELEMENT_NODE) {
	    serializeNode(null, node, null, 
			  withComments,
			  true, wr);
	    return;
	}
	wr.write("<");
	wr.write(node.getNodeName());
	C14nUtil.Attributes ancestorAttrs = stack.empty() ? null : (C14nUtil.Attributes)(stack.peek());
	C14nUtil.Attributes attrs = null;
	int next = i+1;
	if (next < nodeVector.size() &&
	    !(nodeVector.elementAt(next) instanceof Node)) {
	    attrs = (C14nUtil.Attributes)nodeVector.elementAt(next);
	    // If this element declares no default namespace but the nearest enclosing set does, and
	    // the parent is not the document, xmlns="" is written to undeclare it.
	    if (!attrs.contains("xmlns")) {
		Node parent = node.getParentNode();
		if (parent.getNodeType() != Node.DOCUMENT_NODE) {
		    if (ancestorAttrs != null
			&& ancestorAttrs.contains("xmlns")) {
			wr.write(" xmlns=\"\"");
		    }
		}
	    }
	    attrs.serialize(ancestorAttrs, wr);
	    nodeVector.setElementAt(null, next);
	} else {
	    Node parent = node.getParentNode();
	    if (parent.getNodeType() != Node.DOCUMENT_NODE) {
		if (ancestorAttrs != null
		    && ancestorAttrs.contains("xmlns")) {
		    wr.write(" xmlns=\"\"");
		}
	    }
	}
	wr.write(">");
	// This pushes the element's own set, or null when it has none, so that descendants compare
	// against it.
	stack.push(attrs);
	// The vector is taken to be in document order, so the first non-null entry that is not a
	// descendant ends this element's content.
	for (; next < nodeVector.size(); next++) {
	    if (nodeVector.elementAt(next) == null) continue;
	    if (!C14nUtil.isAncestor(nodeVector.elementAt(next), node)) break;
	    serializeSubset(stack, nodeVector, next, withComments, wr);
	    nodeVector.setElementAt(null, next);
	}
	stack.pop();
	wr.write("</");
	String nodename = node.getNodeName();
	if (debug != null) {
	    debug.trace("DOMEncryptedData", "serializeSubset", "nodename="+nodename);
	}
	wr.write(nodename);
	wr.write(">");
    }

    /* check that the node is included in the node list. */
    private static boolean inNodeList(Node node, NodeList list) {
	// Compares nodes by identity, not equality; a null node is never found.
	if (node == null) return false;
	for (int i=0; i<list.getLength(); i++) {
	    if (list.item(i) == node) {
		return true;
	    }
	}
	return false;
    }

    static void serializeNode(Node topNode,
                              Node node, Node exceptedNode
			      , boolean withComments, boolean xmlAttributes
                              ,Writer wr
			      )
            throws IOException {
           // Starts with no stack; one is created when the first element is reached.
           serializeNode(topNode, null, node, exceptedNode, withComments,
		      xmlAttributes, wr);
    }

    /**
     * A recursive serializer in which exceptedNode and its whole subtree are skipped. Text and
     * CDATA are both written as escaped text, comments are written only when requested, and
     * document and entity-reference nodes are transparent, passing their children through. Entity,
     * fragment and notation nodes throw.
     */
    private static void serializeNode(Node topNode, Stack stack,
                              Node node, Node exceptedNode
			      , boolean withComments, boolean xmlAttributes
                              ,Writer wr
			      )
            throws IOException {
	if (exceptedNode == node) return;
        switch(node.getNodeType()) {
        case Node.ELEMENT_NODE:

	    // Each element's serializeAttributes pushes one table, which the pop below removes after
	    // the children, keeping the stack depth equal to the element nesting.
	    if (stack == null) {
		stack = new Stack();
	    }
            wr.write("<");
            wr.write(node.getNodeName());
	    serializeAttributes(topNode, stack, (Element)node, xmlAttributes, wr);
	    wr.write(">");

            for(Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
		if (debug != null) debug.trace("DOMEncryptedData", "serializeNode",
				"child.getLocalName="+child.getLocalName());

                serializeNode(topNode, stack,
			      child,
			      exceptedNode, 
			      withComments, xmlAttributes, wr);
	    }
	    stack.pop();
            wr.write("</");
            wr.write(node.getNodeName());
            wr.write(">");
            break;

        case Node.TEXT_NODE:
        case Node.CDATA_SECTION_NODE:
            C14nUtil.serializeText(node.getNodeValue(), wr);
            break;

        case Node.COMMENT_NODE:
	    if (withComments) {
		C14nUtil.serializeComment(node, wr);
            }
            break;

        case Node.DOCUMENT_NODE:
	case Node.ENTITY_REFERENCE_NODE:
	    for(Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                serializeNode(topNode, stack,
			      child,
			      exceptedNode,
			      withComments, xmlAttributes, wr);
	    }
	    break;

        case Node.PROCESSING_INSTRUCTION_NODE:
            C14nUtil.serializePI(node, wr);
            break;

        case Node.ATTRIBUTE_NODE:
	    String an = node.getNodeName();
            // The flag is true for namespace declarations (xmlns or xmlns:*), so C14nUtil can
            // treat their values as namespace URIs.
            C14nUtil.serializeAttribute(node, wr, an.equals("xmlns")||an.startsWith("xmlns:"));
            break;

        case Node.ENTITY_NODE:
	case Node.DOCUMENT_FRAGMENT_NODE:
	case Node.NOTATION_NODE:
            throw new RuntimeException("Internal Error: Invalid Node Type: " +
				       node.getNodeType());
	}
    }

    /**
     * Walks upward from the parent, keeping the first xml:* attribute seen for each name, so the
     * nearest ancestor wins. Names the start node declares itself are then removed. Example:
     * grandparent xml:lang="en" and parent xml:lang="fr" yield the parent's attribute. Returns
     * null when no ancestor has any, and may return an empty table.
     */
    public static Hashtable collectXMLPrefixAttributesInAncestors(Node startNode) {
	Hashtable attrs = null;
	Node node = startNode.getParentNode();
	while (node != null) {
	    NamedNodeMap attributeList = node.getAttributes();
	    if (attributeList != null) {
		int nAttrs = attributeList.getLength();
		for (int j = 0; j < nAttrs; j++) {
		    Attr attr = (Attr) attributeList.item(j);
		    String attrName = attr.getNodeName();
		    if (attrName.startsWith("xml:")) {
			if (attrs == null || !attrs.containsKey(attrName)) {
			    if (attrs == null) {
				attrs = new Hashtable();
			    }
			    attrs.put(attrName, attr);
			}
		    }
		}
	    }
	    node = node.getParentNode();
	}
	if (attrs != null) {
	    NamedNodeMap attributeList = startNode.getAttributes();
	    if (attributeList != null) {
		int nAttrs = attributeList.getLength();
		for (int j = 0; j < nAttrs; j++) {
		    Attr attr = (Attr) attributeList.item(j);
		    String attrName = attr.getNodeName();
		    if (attrName.startsWith("xml:")) {
			if (attrs.containsKey(attrName)) {
			    attrs.remove(attrName);
			}
		    }
		}
	    }
	}
	return attrs;
    }


    /**
     * Merges in-scope namespace declarations with the element's own attributes, where own
     * attributes replace declarations of the same name. The merged table is pushed for
     * serializeNode to pop, then sorted by C14nUtil keys through indexMap. xmlns:xml is never
     * written.
     */
    private static void serializeAttributes(Node topNode, Stack stack,
					    Element element,
					    boolean xmlAttributes,
					    Writer wr) throws IOException {
	Hashtable nsattrs = collectNamespaceNodesInAncestors(element, false);
	NamedNodeMap nnm = element.getAttributes();
	int atlen = nnm.getLength();
	for (int i=0; i<atlen; i++) {
	    nsattrs.put(nnm.item(i).getNodeName(), nnm.item(i));
	}
	// Peeked before the push, so this is the enclosing element's table, or null for the outermost
	// element.
	Hashtable parentAttrs = stack.isEmpty() ? null : (Hashtable) stack.peek();
	stack.push(nsattrs);
	atlen = nsattrs.size();
	String[] as = new String[atlen];
	int[] indexMap = new int[atlen];
	Attr[] attrs = new Attr[atlen];
	int i = 0;
	for (Enumeration en = nsattrs.elements(); en.hasMoreElements(); i++) {
	    Attr attr = (Attr) en.nextElement();
	    indexMap[i] = i;
	    attrs[i] = attr;
	    as[i] = C14nUtil.createSortedString(attr, element);
	}
	C14nUtil.heapSort(indexMap, as, atlen);
	for (int j=0; j<atlen; j++) {
	    Attr a = attrs[indexMap[j]];
	    String attrName = a.getNodeName();
	    boolean checkURI = false;
	    if (!attrName.equals("xmlns:xml")) {
		// An empty default declaration is dropped at the top element. Elsewhere it is written only
		// if some table on the stack holds a non-empty xmlns. The current table's own entry is
		// this empty one, so the search effectively looks at ancestors.
		if (attrName.equals("xmlns") && a.getNodeValue().length() == 0) {
		    if (isTopElement(topNode, element)) continue;
		    int depth = stack.size() - 1;
		    boolean found = false;
		    for ( ; depth >= 0; depth--) {
			Hashtable attrs2 = (Hashtable) stack.elementAt(depth);
			Attr attr = (Attr) attrs2.get("xmlns");
			if (attr != null && attr.getNodeValue().length() > 0) {
			    found = true;
			    break;
			}
		    }
		    if (!found) continue;
		}
		// A declaration whose name and value match the parent's table is already in scope and is
		// skipped. Example: a parent with xmlns:a="u" makes the child's copied xmlns:a="u"
		// disappear, while xmlns:a="v" is written.
		if (attrName.equals("xmlns") || attrName.startsWith("xmlns:")) {
		    checkURI = true;
		    if (parentAttrs != null) {
			Attr nsa = (Attr) parentAttrs.get(attrName);
			if (nsa != null && nsa.getNodeValue().equals(a.getNodeValue())) continue;
		    }
		} else {
		    // skip xml: attributes already inherited with the same value
		    Attr xa;
		    // Only xml:* attributes are compared against the parent table; other ordinary
		    // attributes are always written.
		    if (attrName.startsWith("xml:")
			&& parentAttrs != null
			&& (xa = (Attr) parentAttrs.get(attrName)) != null
			&& xa.getNodeValue().equals(a.getNodeValue())) continue;
		}
		C14nUtil.serializeAttribute(a, wr, checkURI);
	    }
	}
    }

    /**
     * Walks from the start node up to the root, and the nearest declaration of each name wins. The
     * start node's own attributes are stored as they are; ancestor declarations are copied into
     * new attributes from the owner document, or into proxies bound to the start node when
     * useProxy is set. The returned table is never null.
     */
    public static Hashtable collectNamespaceNodesInAncestors(Node startNode, boolean useProxy) {
	Node node = startNode;
	Hashtable nsnodes = new Hashtable();
	Attr xa;
	Document factory = startNode.getOwnerDocument();
	// The implicit xml prefix binding is added for elements that do not declare it; when the
	// element does declare xmlns:xml, the loop below stores that attribute instead.
	if (node.getNodeType() == Node.ELEMENT_NODE
	    && ((Element) node).getAttributeNode("xmlns:xml") == null) {
	    if (useProxy) {
		xa = new TransformUtil.AttrProxy
		    (startNode, factory,
		     "http://www.w3.org/2000/xmlns/",
		     "xmlns:xml",
		     "http://www.w3.org/XML/1998/namespace");
	    } else {
		xa = factory.createAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xml");
		xa.setNodeValue("http://www.w3.org/XML/1998/namespace");
	    }
	    nsnodes.put("xmlns:xml", xa);
	}
	do {
	    NamedNodeMap attributeList = node.getAttributes();
	    if (attributeList != null) {
		int nAttrs = attributeList.getLength();
		for (int j = 0; j < nAttrs; j++) {
		    Attr attr = (Attr) attributeList.item(j);
		    String attrName = attr.getNodeName();
		    if (attrName.equals("xmlns") || attrName.startsWith("xmlns:")) {
			if (!nsnodes.containsKey(attrName)) {
			    if (node == startNode) {
				nsnodes.put(attrName, attr);
			    } else {
				Attr newAttr;
				if (useProxy) {
				    newAttr = new TransformUtil.AttrProxy(startNode, factory,
									  "http://www.w3.org/2000/xmlns/",
									  attrName,
									  attr.getNodeValue());
				} else {
				    newAttr = factory.createAttributeNS("http://www.w3.org/2000/xmlns/", attrName);
				    newAttr.setNodeValue(attr.getNodeValue());
				}
				nsnodes.put(attrName, newAttr);
			    }
			}
		    }
		}
	    }
	    node = node.getParentNode();
	} while (node != null);
	return nsnodes;
    }

    /**
     * True when the element is the given top node, or when its nearest ancestor that is not an
     * entity reference is the document or does not exist. False when that ancestor is an element,
     * and any other ancestor type throws.
     */
    private static boolean isTopElement(Node topNode, Element element) {
	if (topNode == element) return true;
	Node parent = element.getParentNode();
	while (parent != null) {
	    switch (parent.getNodeType()) {
	    case Node.DOCUMENT_NODE:
		return true;
	    case Node.ENTITY_REFERENCE_NODE:
		parent = parent.getParentNode();
		continue;
	    case Node.ELEMENT_NODE:
		return false;
	    }
	    throw new RuntimeException("Internal Error: Unexpected node type: " +
				       parent.getNodeType());
	}
	return true;
    }
}
