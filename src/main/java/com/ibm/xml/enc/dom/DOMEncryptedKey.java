/*
 * Models an XML Encryption EncryptedKey element, either built from a key to encrypt, parsed from
 * an existing DOM element, or assembled from parts. On the encryption path, encrypt takes the
 * key's encoded bytes and resolves an encryption method, from this object or else from the
 * context. It then asks the context's KeySelector for a wrapping key, encrypts, stores the result
 * and marshals the element into the context's parent. On the decryption path, decrypt and
 * decryptKey read cipher bytes from an inline CipherValue or a dereferenced CipherReference,
 * select a key with the same KeyInfo and method, and decrypt. decrypt caches its plaintext in this
 * object, so later calls reuse it.
 */
package com.ibm.xml.enc.dom;

import com.ibm.misc.HexDumpEncoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.enc.CipherData;
import javax.xml.crypto.enc.CipherReference;
import javax.xml.crypto.enc.CipherValue;
import javax.xml.crypto.enc.EncryptionMethod;
import javax.xml.crypto.enc.EncryptionProperties;
import javax.xml.crypto.enc.ToBeEncrypted;
import javax.xml.crypto.enc.ToBeEncryptedKey;
import javax.xml.crypto.enc.XMLDecryptContext;
import javax.xml.crypto.enc.XMLEncryptContext;
import javax.xml.crypto.enc.XMLEncryptionException;
import javax.xml.crypto.enc.dom.DOMEncryptContext;
import javax.xml.crypto.enc.keyinfo.EncryptedKey;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM-based implementation of EncryptedKey.
 */
public final class DOMEncryptedKey extends DOMStructure implements EncryptedKey {

    /**
     * Every trace call below is guarded by a null check on this logger, so the class runs the same
     * whether or not debugging yields an instance.
     */
    private static Debug debug = Debug.getInstance("xmlenc");

    private DOMEncryptionMethod em;
    private DOMKeyInfo ki;
    private DOMCipherData cd;
    private DOMEncryptionProperties eps;
    /**
     * Holds the plain list taken from a DOMReferenceList; marshal wraps it in a new
     * DOMReferenceList again when writing the element.
     */
    private List refList;
    private String carriedKeyName;
    private String recipient;
    private String id;
    private String type;
    private String mimeType;
    private String encoding;
    //used to keep a ref to the Element from where this
    //was unmarshalled
    private Element localEncDataElem = null;

    //tbe - key to be encrypted - used for fresh Encryption
    private ToBeEncryptedKey tbe = null;
    /**
     * Set only by encrypt when cipher data was already supplied (the cipher-reference
     * constructor); getCipherText hands out copies of it.
     */
    private byte[] encryptedBytes;
    //after a decryption
    private boolean isDecrypted = false;
    /**
     * Paired with isDecrypted as a one-entry cache: once decrypt succeeds, later calls return
     * these bytes without consulting the context again.
     */
    private byte[] decrypted = null;

    /**
     * Constructs a new DOMEncryptedKey for purpose of encryption.
     *
     * @param toCipher the key to be encrypted
     */
    public DOMEncryptedKey(
        ToBeEncryptedKey toCipher,
        DOMEncryptionMethod em,
        DOMKeyInfo ki,
        DOMEncryptionProperties ep,
        List DOMRefList,
        String id,
        String carriedKN,
        String recipient) {
        // The key to encrypt must not be null, since its type, MIME type and encoding are read
        // from it here and copied into this element's attributes.
        this.tbe = toCipher;
        this.id = id;
        type = tbe.getType();
        mimeType = tbe.getMimeType();
        encoding = tbe.getEncoding();
        this.em = em;
        this.ki = ki;
        this.eps = ep;
        this.refList = DOMRefList;
        this.carriedKeyName = carriedKN;
        this.recipient = recipient;
    }

    /**
     * Same as the constructor above, but with cipher data given as a cipher reference; encrypt
     * then keeps its output in encryptedBytes instead of creating an inline CipherValue.
     */
    public DOMEncryptedKey(
        ToBeEncryptedKey toCipher,
        DOMEncryptionMethod em,
        DOMKeyInfo ki,
        DOMEncryptionProperties ep,
        List DOMRefList,
        String id,
        String carriedKN,
        String recipient,
        DOMCipherReference cd) {
        this.tbe = toCipher;
        this.id = id;
        type = tbe.getType();
        mimeType = tbe.getMimeType();
        encoding = tbe.getEncoding();
        this.em = em;
        this.ki = ki;
        this.eps = ep;
        this.refList = DOMRefList;
        this.carriedKeyName = carriedKN;
        this.recipient = recipient;
        this.cd = cd;
    }

    /**
     * Creates a DOMEncryptedKey from an Element. This ctor is used when
     * unmarshalling an EncryptedKey element.
     *
     * @param encDataElem EncryptedKey Element
     */
    public DOMEncryptedKey(Element encDataElem, XMLCryptoContext context)
        throws MarshalException {
        // Children are consumed in a fixed order: optional EncryptionMethod, optional KeyInfo,
        // required CipherData, then optional EncryptionProperties, ReferenceList and
        // CarriedKeyName; each step advances elem to the next sibling element.
        localEncDataElem = encDataElem;
        //id
        id = DOMUtils.getAttributeValue(localEncDataElem, "Id");

        //type
        type = DOMUtils.getAttributeValue(localEncDataElem, "Type");

        //mimeType
        mimeType = DOMUtils.getAttributeValue(localEncDataElem, "MimeType");

        //encoding
        encoding = DOMUtils.getAttributeValue(localEncDataElem, "Encoding");

        //recipient
        recipient = DOMUtils.getAttributeValue(localEncDataElem, "Recipient");

        Element elem = DOMUtils.getFirstChildElement(localEncDataElem);
        String temp = null;
        if (elem == null) {
            throw new MarshalException(
                "Missing CipherData element in EncryptedKey");
        }
        temp = elem.getLocalName();

        // retreive the Encryption method if there is one
        if ("EncryptionMethod".equals(temp)) {
            // The parsed method is cast to the DOM type, which getEncryptionMethod and marshal
            // rely on when they call its decrypt and marshal methods.
            em = (DOMEncryptionMethod) DOMEncryptionMethod.unmarshal(elem);
            elem = DOMUtils.getNextSiblingElement(elem);
        }

        // Checked again after each optional element, because the element list may end right after
        // EncryptionMethod or KeyInfo with no CipherData left.
        if (elem == null) {
            throw new MarshalException(
                "Missing CipherData element in EncryptedKey");
        }
        temp = elem.getLocalName();
        // retreived the KeyInfo, if it is there
        if (temp.equals("KeyInfo")) {
            ki = new DOMKeyInfo(elem, context);
            elem = DOMUtils.getNextSiblingElement(elem);
        }

        if (elem == null) {
            throw new MarshalException(
                "Missing CipherData element in EncryptedKey");
        }

        // Whatever element sits in this position is parsed as CipherData; its name is not checked
        // here, so a misplaced element fails inside DOMCipherData or is misread.
        cd = DOMCipherData.getInstance(elem, context);

        elem = DOMUtils.getNextSiblingElement(elem);

        // temp is reset to null whenever the siblings run out, so each later optional check is
        // skipped once no element remains.
        if (elem != null) {
            temp = elem.getLocalName();

            if (temp != null) {
                // encryption properties if there is a element
                if (temp.equals("EncryptionProperties")) {
                    eps = new DOMEncryptionProperties(elem);
                    elem = DOMUtils.getNextSiblingElement(elem);
                    if (elem != null) {
                        temp = elem.getLocalName();
                    } else {
                        temp = null;
                    }
                }
            }
            //reference list if there is one
            if (temp != null) {
                if (temp.equals("ReferenceList")) {
                    refList = new DOMReferenceList(elem).getReferenceList();
                    elem = DOMUtils.getNextSiblingElement(elem);
                    if (elem != null) {
                        temp = elem.getLocalName();
                    } else {
                        temp = null;
                    }
                }
            }

            // carried key name, if there is one
            if (temp != null) {
                if (temp.equals("CarriedKeyName")) {
                    carriedKeyName = DOMUtils.getTextContent(elem);
                    elem = DOMUtils.getNextSiblingElement(elem);
                }
            }

            // Any element not consumed above is rejected, including optional elements out of
            // order. For example, CarriedKeyName followed by ReferenceList leaves the
            // ReferenceList unconsumed and throws here.
            if (elem != null) {
                throw new MarshalException("unexpected element in EncryptedKey");
            }
        }
        if (elem != null) {
            throw new RuntimeException("should not have extra elements");
        }
    }

    /**
     * Package-level constructor that takes every part directly; the reference list is unwrapped to
     * its plain list, and le records the element these parts came from.
     */
    DOMEncryptedKey(
        String id,
        String type,
        String mimeType,
        String encoding,
        String recipient,
        DOMEncryptionMethod em,
        DOMKeyInfo ki,
        DOMCipherData cd,
        DOMEncryptionProperties eps,
        DOMReferenceList refList,
        String carriedKeyName,
        Element le) {
        this.id = id;
        this.type = type;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.recipient = recipient;
        this.em = em;
        this.ki = ki;
        this.cd = cd;
        this.eps = eps;
        if (refList != null) {
            this.refList = refList.getReferenceList();
        }
        this.carriedKeyName = carriedKeyName;
        this.localEncDataElem = le;
    }

    /**
     * @return the reference list, or null if there is none.
     */
    public List getReferenceList() {
        return refList;
    }

    public String getCarriedKeyName() {
        return carriedKeyName;
    }

    public String getRecipient() {
        return recipient;
    }

    /** {@inheritDoc} */
    public String getId() {
        return id;
    }

    /** {@inheritDoc} */
    public String getType() {
        return type;
    }

    /** {@inheritDoc} */
    public String getMimeType() {
        return mimeType;
    }

    /** {@inheritDoc} */
    public String getEncoding() {
        return encoding;
    }

    public EncryptionMethod getEncryptionMethod() {
        return em;
    }

    /**
     * Resolves the method by precedence: the one on this element first, then the one on a decrypt
     * or encrypt context. A non-DOM method is rebuilt through DOMEncManager from its algorithm,
     * key size and parameters. With none available it throws, so callers never get null.
     */
    private DOMEncryptionMethod getEncryptionMethod(XMLCryptoContext context)
        throws XMLEncryptionException {
        if (em != null) {
            return em;
        }
        // This local shadows the field; the field was already found null above, so only the
        // context's method is considered from here on.
        EncryptionMethod em = null;

        if (context instanceof XMLDecryptContext) {
            em = ((XMLDecryptContext) context).getEncryptionMethod();
        } else if (context instanceof XMLEncryptContext) {
            em = ((XMLEncryptContext) context).getEncryptionMethod();
        }
        if (em != null) {
            DOMEncryptionMethod dem = null;
            if (em instanceof DOMEncryptionMethod) {
                dem = (DOMEncryptionMethod) em;
            } else {
                try {
                    dem =
                        (DOMEncryptionMethod) DOMEncManager
                            .getEncryptionMethod(
                            em.getAlgorithm(),
                            em.getKeySize(),
                            em.getParameterSpec());
                } catch (Exception ex) {
                    if (debug != null) {
                        debug.trace("DOMEncryptedKey", "decrypt", ex);
                    }
                    throw new XMLEncryptionException(ex);
                }
            }
            return dem;
        }
        throw new XMLEncryptionException("no encryption method");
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

    /** {@inheritDoc} */
    public InputStream getCipherText() {
        // Returns a fresh stream over a copy of encryptedBytes, so readers cannot alter the stored
        // ciphertext. Without those bytes, a cipher reference is dereferenced with no context, and
        // failure gives null. Any other case, an inline CipherValue included, throws
        // IllegalStateException.
        if (encryptedBytes != null) {
            InputStream cipherText =
                new ByteArrayInputStream((byte[]) encryptedBytes.clone());
            return cipherText;
        } else if (cd != null && cd instanceof CipherReference) {
            try {
                return ((DOMCipherReference) cd).getCipherValue();
            } catch (XMLEncryptionException ex) {
                if (debug != null) {
                    debug.trace("DOMEncryptedKey", "getCipherText", ex);
                }
            }
            return null;
        }
        throw new IllegalStateException();
    }

    public ToBeEncrypted getToBeEncrypted() {
        return tbe;
    }

    /**
     * Appends the element as the last child of parent, because a null next sibling makes
     * insertBefore append; the prefix is used for the XML Encryption namespace.
     */
    public void marshal(Node parent, String dsPrefix, DOMCryptoContext context)
        throws MarshalException {
        marshal(parent, null, dsPrefix, context);
    }

    public void marshal(
        Node parent,
        Node nextSibling,
        String xencPrefix,
        DOMCryptoContext context)
        throws MarshalException {

        if (parent == null) {
            throw new MarshalException("parent cannot be null");
        }

        // The new element is created in the parent's own document, so the child nodes built below
        // can be appended to it.
        Document ownerDoc = DOMUtils.getOwnerDocument(parent);
        //create EncryptedKey Element
        Element encDataElem =
            DOMUtils.createElement(
                ownerDoc,
                "EncryptedKey",
                "http://www.w3.org/2001/04/xmlenc#",
                xencPrefix);
        // Without a prefix, the XML Encryption namespace becomes the default namespace on this
        // element; otherwise it is bound to the given prefix.
        if (xencPrefix == null) {
            encDataElem.setAttributeNS(
                "http://www.w3.org/2000/xmlns/",
                "xmlns",
                "http://www.w3.org/2001/04/xmlenc#");
        } else {
            encDataElem.setAttributeNS(
                "http://www.w3.org/2000/xmlns/",
                "xmlns:" + xencPrefix,
                "http://www.w3.org/2001/04/xmlenc#");
        }

        //append the EncMethodElem
        if (em != null) {
            // Children are written in the order the parsing constructor expects, so marshalled
            // output can be read back. CipherData is marshalled unconditionally, so cd must be set
            // first; encrypt does this for a freshly built key.
            em.marshal(encDataElem, xencPrefix, context);
        }

        if (ki != null) {
            ki.marshal(encDataElem, xencPrefix, context);
        }

        // appending CipherData
        cd.marshal(encDataElem, xencPrefix, context);

        // appending EncryptionProperties
        if (eps != null) {
            eps.marshal(encDataElem, xencPrefix, context);
        }

        // appending ReferenceList
        if (refList != null) {
            // The stored plain list is wrapped again only for marshalling; the wrapper is not
            // kept.
            DOMReferenceList dlist = new DOMReferenceList(refList);

            dlist.marshal(encDataElem, xencPrefix, context);
        }

        if (carriedKeyName != null) {
            Element cknElem =
                DOMUtils.createElement(
                    ownerDoc,
                    "CarriedKeyName",
                    "http://www.w3.org/2001/04/xmlenc#",
                    xencPrefix);
            // The carried key name is written as a single text node child, matching the text
            // content the parsing constructor reads back.
            cknElem.appendChild(ownerDoc.createTextNode(carriedKeyName));
            encDataElem.appendChild(cknElem);
        }

        //Add attributes for all elements
        if (id != null) {
            // Attributes are added after the children; each one is written only when non-null, so
            // absent values produce no empty attribute.
            DOMUtils.setAttributeID(encDataElem, "Id", id);
        }
        if (type != null) {
            DOMUtils.setAttributeID(encDataElem, "Type", type);
        }
        if (mimeType != null) {
            DOMUtils.setAttributeID(encDataElem, "MimeType", mimeType);
        }
        if (encoding != null) {
            DOMUtils.setAttributeID(encDataElem, "Encoding", encoding);
        }
        if (recipient != null) {
            DOMUtils.setAttributeID(encDataElem, "Recipient", recipient);
        }

        //append this Element to Parent
        parent.insertBefore(encDataElem, nextSibling);
    }

    /**
     * Reads the whole ciphertext into memory, resolves the method, selects a decryption key from
     * KeyInfo, and returns a stream over the plaintext. A null context throws even when a cached
     * result exists.
     */
    public InputStream decrypt(XMLDecryptContext decryptContext)
        throws XMLEncryptionException {

        if (decryptContext == null) {
            throw new NullPointerException("decryptContext is null");
        }

        // With a cached result, a second call returns the same plaintext even if given a different
        // context or key selector.
        if (isDecrypted) {
            return new ByteArrayInputStream(decrypted);
        }

        byte[] encryptedValue = null;

        if (cd == null) {
            throw new XMLEncryptionException("CipherData is null");

        } else if (cd instanceof CipherReference) {
            DOMCipherReference cref = (DOMCipherReference) cd;
            // The reference is dereferenced with the decrypt context; a null stream is treated as
            // an error rather than as empty ciphertext.
            InputStream is = cref.getCipherValue(decryptContext);

            if (is == null) {
                throw new XMLEncryptionException(
                    "Dereferencing CipherReference returned null");
            }
            try {
                // readAllBytes loads the entire referenced ciphertext at once, so its size is
                // bounded by memory.
                encryptedValue = is.readAllBytes();
                if (debug != null) {
                    debug.trace(
                        "DOMEncryptedKey",
                        "decrypt",
                        new HexDumpEncoder().encode(encryptedValue));
                }
            } catch (IOException io) {
                if (debug != null) {
                    debug.trace("DOMEncryptedKey", "decrypt", io);
                }
                throw new XMLEncryptionException(io);
            } catch (RuntimeException re) {
                if (debug != null) {
                    debug.trace("DOMEncryptedKey", "decrypt", re);
                }
                throw new XMLEncryptionException(re);
            }
        } else if (cd instanceof CipherValue) {
            // If cd is neither a reference nor a CipherValue, encryptedValue stays null and is
            // passed to the method as is.
            encryptedValue = ((CipherValue) cd).getValue();
        }

        // The method is resolved only after the ciphertext is read, so a dereference failure is
        // reported before a missing-method error.
        DOMEncryptionMethod em = getEncryptionMethod(decryptContext);

        try {
            // The selector gets this element's KeyInfo, the DECRYPT purpose and the resolved
            // method, and the key it returns is used directly. Checked failures from selection or
            // the cipher, and runtime errors, are all rethrown as XMLEncryptionException.
            decrypted =
                em.decrypt(
                    decryptContext
                        .getKeySelector()
                        .select(
                            ki,
                            KeySelector.Purpose.DECRYPT,
                            em,
                            decryptContext)
                        .getKey(),
                    encryptedValue);
        } catch (KeySelectorException kse) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "decrypt", kse);
            }
            throw new XMLEncryptionException(kse);
        } catch (InvalidKeyException ike) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "decrypt", ike);
            }
            throw new XMLEncryptionException(ike);
        } catch (BadPaddingException bpe) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "decrypt", bpe);
            }
            throw new XMLEncryptionException(bpe);
        } catch (IllegalBlockSizeException ibse) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "decrypt", ibse);
            }
            throw new XMLEncryptionException(ibse);
        } catch (RuntimeException re) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "decrypt", re);
            }
            throw new XMLEncryptionException(re);
        }

        // The cache flag is set only after success, so a failed attempt can be retried with
        // another context.
        isDecrypted = true;
        return new ByteArrayInputStream(decrypted);
    }

    /**
     * Unlike decrypt, nothing is cached: each call re-reads the ciphertext and selects the key
     * again. algo describes the key being recovered and is passed to the method's decryptKey; a
     * null algo also throws the NullPointerException below.
     */
    public Key decryptKey(XMLDecryptContext decryptContext, AlgorithmMethod algo)
        throws XMLEncryptionException {

        if (decryptContext == null || algo == null) {
            throw new NullPointerException("decryptContext cannot be null");
        }

        if (cd == null) {
            throw new XMLEncryptionException("CipherData is null");
        }

        byte[] encryptedValue = null;

        if (cd instanceof CipherReference) {
            DOMCipherReference cref = (DOMCipherReference) cd;
            // Same dereference and full read as in decrypt; a null stream or read failure becomes
            // XMLEncryptionException.
            InputStream is = cref.getCipherValue(decryptContext);

            if (is == null) {
                throw new XMLEncryptionException(
                    "Dereferencing CipherReference returned null");
            }
            try {
                encryptedValue = is.readAllBytes();
                if (debug != null) {
                    debug.trace(
                        "DOMEncryptedKey",
                        "decrypt",
                        new HexDumpEncoder().encode(encryptedValue));
                }
            } catch (IOException io) {
                if (debug != null) {
                    debug.trace("DOMEncryptedKey", "decrypt", io);
                }
                throw new XMLEncryptionException(io);
            } catch (RuntimeException re) {
                if (debug != null) {
                    debug.trace("DOMEncryptedKey", "decrypt", re);
                }
                throw new XMLEncryptionException(re);
            }
        } else if (cd instanceof CipherValue) {
            encryptedValue = ((CipherValue) cd).getValue();
        }
        Key decryptionKey = null;
        // The key selector is read before the method is resolved, but it is not used until the
        // method is available, because select needs the method.
        KeySelector ks = decryptContext.getKeySelector();
        DOMEncryptionMethod em = getEncryptionMethod(decryptContext);

        try {
            // A KeySelectorException is wrapped directly, without a trace call, unlike the other
            // failure paths here.
            decryptionKey =
                ks
                    .select(ki, KeySelector.Purpose.DECRYPT, em, decryptContext)
                    .getKey();
        } catch (KeySelectorException ex) {
            throw new XMLEncryptionException(ex);
        }
        try {
            // Any exception from unwrapping, checked or not, is wrapped, so callers see only
            // XMLEncryptionException.
            return em.decryptKey(decryptionKey, encryptedValue, algo);
        } catch (Exception ex) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "decryptKey", ex);
            }
            throw new XMLEncryptionException(ex);
        }
    }

    /**
     * Requires a DOMEncryptContext because the result is marshalled at that context's parent and
     * next sibling. Steps run in order: encode the key, resolve the method, select the key,
     * encrypt, store, marshal. Success therefore changes both this object and the target document.
     */
    public void encrypt(XMLEncryptContext encryptContext)
        throws MarshalException, XMLEncryptionException {

        if (encryptContext == null) {
            throw new NullPointerException("encryptContext cannot be null");
        }

        if (!(encryptContext instanceof DOMEncryptContext)) {
            throw new XMLEncryptionException(
                "encryptContext must be of type DOMEncryptContext");
        }

        DOMEncryptContext context = (DOMEncryptContext) encryptContext;

        if (tbe == null) {
            throw new XMLEncryptionException("toBeEncrypted is null");
        }

        // The key is encrypted in its getEncoded form, the same byte form a decryptKey call later
        // hands to the method together with an algorithm.
        byte[] toBeEncryptedBytes = tbe.getKey().getEncoded();
        KeySelector ks = encryptContext.getKeySelector();

        DOMEncryptionMethod dem = getEncryptionMethod(context);
        Key encryptionKey = null;
        byte[] eBytes;
        try {
            encryptionKey =
                ks
                    .select(ki, KeySelector.Purpose.ENCRYPT, dem, context)
                    .getKey();
            eBytes = null;
        } catch (KeySelectorException kse) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "encrypt", kse);
            }
            throw new XMLEncryptionException(kse);
        }
        try {
            // This EncryptedKey is passed to the method together with the key and bytes; any
            // failure is wrapped as XMLEncryptionException.
            eBytes = dem.encrypt(encryptionKey, toBeEncryptedBytes, this);
        } catch (Exception ee) {
            if (debug != null) {
                debug.trace("DOMEncryptedKey", "encrypt", ee);
            }
            throw new XMLEncryptionException(ee);
        }

        // For a freshly built key, the ciphertext becomes an inline CipherValue that marshal
        // writes out. When cipher data was supplied as a reference, that reference is marshalled
        // and the bytes are kept only for getCipherText.
        if (cd == null) {
            cd = new DOMCipherValue(eBytes);
        } else {
            encryptedBytes = eBytes;
        }

        // Marshalling comes last, so no element is inserted into the document when key selection
        // or encryption fails.
        marshal(
            context.getParent(),
            context.getNextSibling(),
            DOMUtils.getEncryptionPrefix(context),
            context);
    }

    /**
     * Compares id, KeyInfo, encryption method, cipher data, encryption properties, type, MIME type
     * and encoding, stopping at the first difference. Recipient, carried key name and reference
     * list are not compared, so two keys differing only in Recipient are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EncryptedKey)) {
            return false;
        }

        EncryptedKey oenc = (EncryptedKey) o;

        // Each field is compared null-safely: two nulls match, and a null on one side only means
        // not equal.
        boolean idEqual = (id == null ? oenc.getId() == null : id.equals(oenc.getId()));
        if (!idEqual) {
            return false;
        }

        boolean keyInfoEqual =
            (ki == null ? oenc.getKeyInfo() == null : ki.equals(oenc.getKeyInfo()));
        if (!keyInfoEqual) {
            return false;
        }

        boolean encMethodEqual =
            (em == null
                ? oenc.getEncryptionMethod() == null
                : em.equals(oenc.getEncryptionMethod()));
        if (!encMethodEqual) {
            return false;
        }

        boolean cipherDataEqual =
            (cd == null ? oenc.getCipherData() == null : cd.equals(oenc.getCipherData()));
        if (!cipherDataEqual) {
            return false;
        }

        boolean epsEquals =
            (eps == null
                ? oenc.getEncryptionProperties() == null
                : eps.equals(oenc.getEncryptionProperties()));
        if (!epsEquals) {
            return false;
        }

        boolean typeEqual =
            (type == null ? oenc.getType() == null : type.equals(oenc.getType()));
        if (!typeEqual) {
            return false;
        }

        boolean mimeTypeEqual =
            (mimeType == null ? oenc.getMimeType() == null : mimeType.equals(oenc.getMimeType()));
        if (!mimeTypeEqual) {
            return false;
        }

        boolean encodingEqual =
            (encoding == null ? oenc.getEncoding() == null : encoding.equals(oenc.getEncoding()));
        if (!encodingEqual) {
            return false;
        }

        return true;
    }
}
