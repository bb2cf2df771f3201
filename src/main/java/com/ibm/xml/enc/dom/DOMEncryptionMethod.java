package com.ibm.xml.enc.dom;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.enc.EncryptedType;
import javax.xml.crypto.enc.EncryptionMethod;
import javax.xml.crypto.enc.spec.EncryptionMethodParameterSpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for an XML Encryption EncryptionMethod element. Subclasses supply the parameter
 * checks, the parameter (un)marshalling and the cipher operations for their algorithm URIs.
 */
abstract class DOMEncryptionMethod extends DOMStructure implements EncryptionMethod {

    private String algorithm;
    private Integer keySize;
    private AlgorithmParameterSpec params;

    private static Logger log = Logger.getLogger("org.jcp.xml.enc.internal.dom");

    DOMEncryptionMethod() {
    }

    /**
     * Creates a <code>DOMEncryptionMethod</code> with the specified
     * algorithm URI and parameters.
     *
     * @param algorithm the algorithm URI
     * @param keySize the key size
     * @param params the algorithm-specific parameters (may be <code>null</code>)
     * @throws NullPointerException if <code>algorithm</code> is
     *    <code>null</code>
     * @throws InvalidAlgorithmParameterException if the parameters are
     *    not appropriate for the algorithm
     */
    protected DOMEncryptionMethod(String algorithm, Integer keySize,
                                  AlgorithmParameterSpec params)
        throws InvalidAlgorithmParameterException {

       // Only this constructor rejects a null algorithm. init stores whatever algorithm it is
       // given.
       if (algorithm == null) {
           throw new NullPointerException("algorithm cannot be null");
       }
       init(algorithm, keySize, params);
    }

    protected void init(String algorithm, Integer keySize,
                        AlgorithmParameterSpec params)
        throws InvalidAlgorithmParameterException
    {
        // A null params passes and reaches checkParams as null. Any other type than
        // EncryptionMethodParameterSpec is rejected before the cast below can fail.
        if (!(params==null || params instanceof EncryptionMethodParameterSpec)){
            throw new InvalidAlgorithmParameterException(
                "params must be of type EncryptionMethodParameterSpec");
        }

        // checkParams runs before any field is assigned, so a rejected call leaves algorithm,
        // keySize and params as they were.
        checkParams(keySize, (EncryptionMethodParameterSpec) params);

        this.algorithm = algorithm;
        this.keySize = keySize;
        this.params = (EncryptionMethodParameterSpec) params;
    }

    /**
     * Creates a <code>DOMEncryptionMethod</code> from an element.
     *
     * @param emElem An EncryptionMethod element.
     */
    protected DOMEncryptionMethod(Element emElem)
        throws MarshalException
    {
        // A missing Algorithm attribute is reported as a MarshalException, not a
        // NullPointerException.
        algorithm = DOMUtils.getAttributeValue(emElem, "Algorithm");
        if (algorithm == null) {
            throw new MarshalException(
                "EncryptionMethod Algorithm attribute must not be null");
        }
        
        // Children are read by position: an optional KeySize first, then at most one parameters
        // element. Later siblings are not examined.
        Element ksElem = DOMUtils.getFirstChildElement(emElem);
        Element pElem = null;
        if (ksElem != null) {
          
        // unmarshal KeySize and params (if specified)
        String temp = null;
        // Nodes created without namespace support have no local name, so the node name is used
        // instead to recognise KeySize.
        temp = ksElem.getLocalName();
        if (temp == null) {
            temp = ksElem.getNodeName();
        }
        if (temp.equals("KeySize")){
           unmarshalKeySize(ksElem);

           // the params element follows KeySize (if exists)
           pElem = DOMUtils.getNextSiblingElement(ksElem);
        } else {
           // When the first child is not KeySize, keySize stays null and that child is taken as
           // the parameters element.
           keySize = null;
           pElem = ksElem;
        }

        // checkParams runs here only when a parameters element exists. A KeySize with nothing
        // after it is stored unchecked.
        if (pElem != null) {
            params = unmarshalParams(pElem);
            try {
                checkParams(keySize, (EncryptionMethodParameterSpec) params);
            } catch (InvalidAlgorithmParameterException iape) {
                // Parameter errors become a MarshalException, the only checked exception this
                // constructor declares.
                throw new MarshalException(iape);
            }
        } 
        }
    }

    private void unmarshalKeySize(Element paramsElem) throws MarshalException {

        // The text is parsed as a decimal integer, e.g. "256" gives 256. Non-numeric text throws
        // the unchecked NumberFormatException.
        keySize = new java.lang.Integer(((Element)paramsElem)
                                 .getFirstChild().getNodeValue());
    }

    /**
     * Unmarshals EncryptionMethod algorithm-specific parameters from a
     * DOM element.
     *
     * @param paramsElem the root element of the parameters to be
     *   unmarshalled
     * @return the algorithm-specific parameters
     * @throws MarshalException if the parameters cannot be unmarshalled
     */
    protected abstract EncryptionMethodParameterSpec unmarshalParams
        (Element paramsElem) throws MarshalException;

    /**
     * Creates a <code>DOMEncryptionMethod</code> from an element.
     *
     * @param emElem An EncryptionMethod element.
     */
    static EncryptionMethod unmarshal(Element emElem)
        throws MarshalException
   {
        // Chooses the subclass by exact comparison of the Algorithm URI. The three AES-CBC URIs
        // share one class, as do the three AES key-wrap URIs, and each receives its own URI. Any
        // other URI gives a MarshalException.
        String alg = DOMUtils.getAttributeValue(emElem, "Algorithm");
        if (alg == null) {
            throw new MarshalException(
                "EncryptionMethod Algorithm attribute must not be null");
        }

        // create appropriate class for algorithm
        if (alg.equals("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p")) {
            return new DOMRSAOAEP(emElem);
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#tripledes-cbc")) {
            return new DOMTripleDESCBC(emElem);
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#aes128-cbc")) {
            return new DOMAESCBC(emElem,"http://www.w3.org/2001/04/xmlenc#aes128-cbc");
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#aes192-cbc")) {
            return new DOMAESCBC(emElem,"http://www.w3.org/2001/04/xmlenc#aes192-cbc");
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#aes256-cbc")) {
            return new DOMAESCBC(emElem,"http://www.w3.org/2001/04/xmlenc#aes256-cbc");
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#rsa-1_5")) {
            return new DOMRSA15(emElem);
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#kw-tripledes")) {
            return new DOMKWTripleDES(emElem);
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#kw-aes128")) {
            return new DOMKWAES(emElem,"http://www.w3.org/2001/04/xmlenc#kw-aes128");
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#kw-aes192")) {
            return new DOMKWAES(emElem,"http://www.w3.org/2001/04/xmlenc#kw-aes192");
        } else if (alg.equals("http://www.w3.org/2001/04/xmlenc#kw-aes256")) {
            return new DOMKWAES(emElem,"http://www.w3.org/2001/04/xmlenc#kw-aes256");
        } else {
            throw new MarshalException("unsupported encryption algorithm: "+alg);
        }
    }

    /**
     * Checks that encryption algorithm-specific parameters are
     * appropriate for this implementation.
     *
     * @param params the algorithm-specific parameters (may be <code>null</code>)
     * @throws InvalidAlgorithmParameterException if the parameter is
     *     not appropriate for this transform
     */
    protected abstract void checkParams(Integer keySize, 
                                        EncryptionMethodParameterSpec params)
           throws InvalidAlgorithmParameterException;

    public final AlgorithmParameterSpec getParameterSpec() {
        return params;
    }

    public final String getAlgorithm() {
        return algorithm;
    }
    
    public final Integer getKeySize() {
        return keySize;
    }

    @Override
    public void marshal(Node parent, String encPrefix, DOMCryptoContext context)
        throws MarshalException {

        Document ownerDoc = DOMUtils.getOwnerDocument(parent);

        // KeySize is written before the parameters, the same order the element constructor reads
        // them back.
        Element emElem = DOMUtils.createElement(ownerDoc, "EncryptionMethod",
                                                "http://www.w3.org/2001/04/xmlenc#", encPrefix);

        DOMUtils.setAttribute(emElem, "Algorithm", algorithm);

        // create KeySize element
        if (keySize != null){
            Element ksElem = DOMUtils.createElement
                   (ownerDoc, "KeySize", "http://www.w3.org/2001/04/xmlenc#", encPrefix);
            ksElem.appendChild(ownerDoc.createTextNode(keySize.toString()));
            emElem.appendChild(ksElem);
        }
        // create params element
        if (params != null) {
           marshalParams(emElem, encPrefix);
        }
        // The element is attached only after all children are built, so a MarshalException from
        // marshalParams leaves parent unchanged.
        parent.appendChild(emElem);
    }

    /*
     * Encrypts the data with the given key.
     */
    public abstract byte[] encrypt(Key key, byte[] data, EncryptedType ed) throws InvalidKeyException, IllegalBlockSizeException;
    
    /*
     * Decrypts the data with the given key.
     */
    public abstract byte[] decrypt(Key key, byte[] data) throws InvalidKeyException,BadPaddingException, IllegalBlockSizeException;

    
    /*
     * Decrypts an encrypted key for use with the given algorithm.
     */
    public abstract Key decryptKey(Key key, byte[] enkey, AlgorithmMethod
                                   alg) throws InvalidKeyException,
        BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException;
  
    /*
     * Wraps a key with another key.
     */
    public abstract byte[] wrap(Key wrappedKey, Key key) throws InvalidKeyException, IllegalBlockSizeException;
    
   /*
     * Unwraps a wrapped key into its raw bytes.
     */
    public abstract byte[] unwrap(Key key, byte[] wrappedKey) throws InvalidKeyException,BadPaddingException, IllegalBlockSizeException;
    
    /*
     * Unwraps a wrapped key for use with the given algorithm.
     */
    public abstract Key unwrap(Key key, byte[] wrappedKey, AlgorithmMethod
                                   alg) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException;
  

    /**
     * Marshal algorithm-specific parameters.
     *
     * @param emElem EncryptionMethod element to marshal params
     * @param encPrefix namespace prefix used when marshalling.
     *
     * @throws MarshalException if a marshalling error occurs
     */
    protected abstract void marshalParams(Element emElem, String encPrefix)
        throws MarshalException;


    /**
     * Checks if the algorithm specific parameters are equal.
     *
     * @param otherParams the other algorithm parameters to compare with.
     */
    protected abstract boolean paramsEqual(AlgorithmParameterSpec otherParams);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EncryptionMethod)) {
            return false;
        }
        EncryptionMethod osm = (EncryptionMethod) o;

        // Equality covers the algorithm URI and paramsEqual only; keySize does not take part.
        return algorithm.equals(osm.getAlgorithm()) &&
               paramsEqual(osm.getParameterSpec());
    }    
        
   /**
    * Maps a data-encryption or key-transport URI to a JCA key algorithm name, e.g. any AES-CBC URI
    * to "AES". Other URIs, including the key-wrap ones, throw IllegalArgumentException.
    */
   public String parseAlg(AlgorithmMethod algo) {
   
        String alg = algo.getAlgorithm();
        
        if (alg.equals("http://www.w3.org/2001/04/xmlenc#aes128-cbc"))
            return "AES";
        if (alg.equals("http://www.w3.org/2001/04/xmlenc#aes192-cbc"))
            return "AES";
        if (alg.equals("http://www.w3.org/2001/04/xmlenc#aes256-cbc"))
            return "AES";
        if (alg.equals("http://www.w3.org/2001/04/xmlenc#tripledes-cbc"))
            return "TripleDES";
        if (alg.equals("http://www.w3.org/2001/04/xmlenc#rsa-1_5")   || 
            alg.equals("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p"))
            return "RSA";        
        
        throw new IllegalArgumentException("Unsupported key algorithm "  );
   }
 
   /**
    * Any name but "RSA" yields a raw SecretKeySpec over keybytes. RSA bytes are tried first as a
    * PKCS#8 private key, then as an X.509 public key.
    */
   protected Key genKey(byte[] keybytes, String alg) 
        throws InvalidKeyException  {

        if (alg == null) {
            throw new InvalidKeyException("Unsupported key algorithm "+ alg );
        }
        if (!alg.equals("RSA")) {
            return new SecretKeySpec(keybytes, alg);
        }
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            try {
                PKCS8EncodedKeySpec pkcs8keyspec = 
                    new PKCS8EncodedKeySpec(keybytes);         
                return kf.generatePrivate(pkcs8keyspec);
            } catch (InvalidKeySpecException ex) {
                try {
                    X509EncodedKeySpec x509keyspec = new X509EncodedKeySpec(keybytes);
                    return kf.generatePublic(x509keyspec);
                } catch(InvalidKeySpecException ex2) {
                    throw (InvalidKeyException)
                          new InvalidKeyException(ex2.getMessage())
                            .initCause(ex2);
                }              
            } 
        } catch (Exception ex) {
            // Every failure, including a missing RSA KeyFactory, surfaces as InvalidKeyException
            // with the original exception as cause.
            throw (InvalidKeyException)
                new InvalidKeyException(ex.getMessage()).initCause(ex);
        }        
    }   
}
