package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class implements the JCE Elliptic Curve Diffie Hellman
 * Key Agreement.
 *
 */
public class ECDHKeyAgreement
    extends KeyAgreementSpi
    implements AlgorithmStatus
{
    private boolean secretReady = false;

    // Parameters
    private ECParameterSpec params;

    // Other parameters
    private EllipticCurve curve = null;
    private ECPoint generator = null;
    private BigInteger order = null;
    private int cofactor = 1;
    private BigInteger privateScalar;
    private ECPoint publicPoint;
    
    static private final String strings[];    
    static {
        String[] encoded = new String[] {
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""
        };
        String[] ss = new String[18];

        for (int n = 0; n < encoded.length; n++)
        {
            char[] ac = encoded[n].toCharArray();
            int k = 0;

            // XOR every character with a rolling five value mask
            do
            {
                int i1;

                switch(k % 5)
                {
                case 0:
                    i1 = 66;
                    break;
                case 1:
                    i1 = 85;
                    break;
                case 2:
                    i1 = 58;
                    break;
                case 3:
                    i1 = 30;
                    break;
                default:
                    i1 = 45;
                    break;
                }
                ac[k] = (char)(ac[k] ^ i1);
                k++;
            } while (k < ac.length);

            ss[n] = (new String(ac)).intern();
        }
        strings = ss;
    }
    
    /**
     * Class Constructor. Sets up the provider and checks that
     * this class is allowed to run.
     *
     */
    public ECDHKeyAgreement()
    {
        super();
        IBMJCEFIPS.initialize();
        if (!IBMJCEFIPS.isClassAllowed(this.getClass()))
            throw new SecurityException(strings[5]);
    }
    
    /**
     * Whether this key engine algorithm is FIPS approved 
     * 
     * @return always true
     */
    public boolean isFipsApproved()
    {
        return true;
    }
    
    /**
     * Engine for the second phase of key exchange,
     * computes the shared secret and uses it to initialize
     * the state info. for next phase.
     *
     */
    protected Key engineDoPhase(Key key, boolean lastPhase)
    throws InvalidKeyException, IllegalStateException
    {
        if (SelfTest.isFipsRunnable()) {
            return computePhase(key, lastPhase);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Engine for the second phase of key exchange,
     * computes the shared secret and uses it to initialize
     * the state info. for next phase.
     *
     */
    protected Key computePhase(Key key, boolean lastPhase)
    throws InvalidKeyException, IllegalStateException
    {
        // Check params
        if (!(key instanceof java.security.interfaces.ECPublicKey))
            throw new InvalidKeyException(strings[0]);
        
        java.security.interfaces.ECPublicKey pub = (java.security.interfaces.ECPublicKey)key;
        
        // Check given params
        if (this.curve == null ||
            this.generator == null ||
            this.order == null)
                throw new IllegalStateException(strings[3]);
        
        // Check params
        EllipticCurve dhCurve = pub.getParams().getCurve();
        ECPoint dhGen = pub.getParams().getGenerator();
        BigInteger dhOrder = pub.getParams().getOrder();
        int dhCofactor = pub.getParams().getCofactor();
        
        // If there has been parameters passed from outside as well
        // check them all
        if (dhCurve != null)
            if (!this.curve.equals(dhCurve)) throw new InvalidKeyException(strings[1]);
        if (dhGen != null)
            if (!this.generator.equals(dhGen)) throw new InvalidKeyException(strings[1]);
        if (dhOrder != null)
            if (!this.order.equals(dhOrder)) throw new InvalidKeyException(strings[1]);
        if (this.cofactor != dhCofactor) throw new InvalidKeyException(strings[1]);
        
        // The peer's public point W has to be a finite point on our curve
        if (!isOnCurve(pub.getW(), this.curve))
            throw new InvalidKeyException("Public point is not on the curve");
        
        // Keep the peer's public point W
        this.publicPoint = pub.getW();
        
        // Set the secretReady so that it can be computed
        this.secretReady = true;
        
        // If lastphase then return null
        if (!lastPhase) {
            // Compute the secret
            byte[] secret = engineGenerateSecret();

            BigInteger S = new BigInteger(1, secret);
            ECPoint W = ECUtils.multiply(S, this.generator, this.curve);

            // Return a newly generated public key
            try {
                return new ECPublicKey(W, new ECParameterSpec(this.curve,
                    this.generator, this.order, this.cofactor));
            }
            catch(InvalidParameterSpecException ispe) {
                throw new InvalidKeyException(strings[2]);
            }
        } else return null;
    }

    /**
     * Checks that the given point is a finite point on the given curve.
     */
    private static boolean isOnCurve(ECPoint w, EllipticCurve c)
    {
        if (w == null || c == null || ECPoint.POINT_INFINITY.equals(w))
            return false;
        BigInteger x = w.getAffineX();
        BigInteger y = w.getAffineY();
        if (x == null || y == null || x.signum() < 0 || y.signum() < 0)
            return false;
        BigInteger a = c.getA();
        BigInteger b = c.getB();
        ECField field = c.getField();
        if (field instanceof ECFieldFp) {
            BigInteger p = ((ECFieldFp)field).getP();
            if (x.compareTo(p) >= 0 || y.compareTo(p) >= 0)
                return false;
            BigInteger lhs = y.multiply(y).mod(p);
            BigInteger rhs = x.multiply(x).add(a).multiply(x).add(b).mod(p);
            return lhs.equals(rhs);
        }
        if (field instanceof ECFieldF2m) {
            int m = field.getFieldSize();
            BigInteger rp = ((ECFieldF2m)field).getReductionPolynomial();
            if (x.bitLength() > m || y.bitLength() > m)
                return false;
            BigInteger x2 = f2mMultiply(x, x, rp, m);
            BigInteger lhs = f2mMultiply(y, y, rp, m).xor(f2mMultiply(x, y, rp, m));
            BigInteger rhs = f2mMultiply(x2, x, rp, m).xor(f2mMultiply(a, x2, rp, m)).xor(b);
            return lhs.equals(rhs);
        }
        return false;
    }

    /**
     * Multiplies two elements of the binary field given by the reduction polynomial.
     */
    private static BigInteger f2mMultiply(BigInteger a, BigInteger b, BigInteger rp, int m)
    {
        BigInteger r = BigInteger.ZERO;
        for (int i = b.bitLength() - 1; i >= 0; i--) {
            r = r.shiftLeft(1);
            if (r.testBit(m))
                r = r.xor(rp);
            if (b.testBit(i))
                r = r.xor(a);
        }
        return r;
    }

    /**
     * Engine method to get the generated secret represented
     * as a byte array.
     *
     */
    protected byte[] engineGenerateSecret()
    throws IllegalStateException
    {
        if (SelfTest.isFipsRunnable()) {
            return computeSharedSecret();
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Engine method to get the generated secret represented
     * as a byte array.
     *
     */
    protected byte[] computeSharedSecret()
    throws IllegalStateException
    {
        if (!secretReady)
            throw new IllegalStateException(strings[4]);
        
        // We have to recompute the secret for every call
        // so after calling this procedure the secretReady
        // has to be set to false
        this.secretReady = false;
        
        // Get n
        BigInteger p = this.order;
        
        // Calculate curve point P
        BigInteger x = ECUtils.multiply(this.privateScalar, this.publicPoint, this.curve).getAffineX();
        
        // Get x coordinate of P as byte array
        byte[] bx = x.toByteArray();
        
        // Remove sign bit if exists
        if (x.bitLength()%8 == 0) {
            byte[] tbx = new byte[bx.length-1];
            System.arraycopy(bx, 1, tbx, 0, tbx.length);
            bx = tbx;
        }
        
        // Get the maximum number of bytes, those of a field element
        int mbits = new Double(Math.ceil(this.curve.getField().getFieldSize()/8.0F)).intValue();
        
        // If the generated number is shorter than a field element
        // then we have to prepend 0 bytes
        if (bx.length < mbits) {
            // Pad bx
            byte[] xn = new byte[mbits];
            for (int i=0; i<(mbits-bx.length); i++) {
                xn[i] = (byte)0; // Prepend with 0 bytes where needed
            }
            System.arraycopy(bx, 0, xn, mbits-bx.length, bx.length);
            
            if (new BigInteger(bx).compareTo(new BigInteger(xn)) == 0) {
                return xn;
            }
            
            return xn;
        }
        else return bx;
    }

    /**
     * Engine method to get the generated secret key
     * represented as a SecretKey object.
     *
     */
    protected SecretKey engineGenerateSecret(String algorithm)
    throws IllegalStateException, NoSuchAlgorithmException, InvalidKeyException
    {
        if (SelfTest.isFipsRunnable()) {
            return generateSecretKey(algorithm);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Engine method to get the generated secret key
     * represented as a SecretKey object.
     *
     */
    protected SecretKey generateSecretKey(String algorithm)
    throws IllegalStateException, NoSuchAlgorithmException, InvalidKeyException
    {
        // Algorithm name can not be null
        if (algorithm == null)
            throw new NoSuchAlgorithmException(strings[12]);
        
        byte[] secret = engineGenerateSecret();
        
        // Return correct type of secret key
        if (algorithm.equalsIgnoreCase(strings[7]) ||
            algorithm.equalsIgnoreCase(strings[6]))
                return new DESedeKey(secret);
        else if (algorithm.equalsIgnoreCase(strings[8])) {
            int keylen = secret.length;
            // Take the largest supported key size that fits into the secret
            SecretKeySpec sks = null;
            for (int i=AesConstants.AES_KEYSIZES.length-1; sks==null&&i>=0; i--) {
                if (keylen >= AesConstants.AES_KEYSIZES[i]) {
                    keylen = AesConstants.AES_KEYSIZES[i];
                    sks = new SecretKeySpec(secret, 0, keylen, strings[8]);
                }
            }
            if (sks == null)
                throw new InvalidKeyException(strings[9]);
            return sks;
        }
        else if (algorithm.equals(strings[10]))
            return new SecretKeySpec(secret, strings[10]);
        else throw new NoSuchAlgorithmException(strings[11] + algorithm); // Not supported
    }
    
    /**
     * Engine method to get the generated secret represented
     * as a byte array.
     *
     */
    protected int engineGenerateSecret(byte[] buf, int offset)
    throws IllegalStateException, ShortBufferException
    {
        if (SelfTest.isFipsRunnable()) {
            return generateSecretInto(buf, offset);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Engine method to get the generated secret represented
     * as a byte array.
     *
     */
    protected int generateSecretInto(byte[] buf, int offset)
    throws IllegalStateException, ShortBufferException
    {
        if (!secretReady)
            throw new IllegalStateException(strings[4]);
        
        if (buf == null)
            throw new ShortBufferException(strings[13]);
        
        byte[] secret = engineGenerateSecret();
        
        System.arraycopy(secret, 0, buf, offset, secret.length);
        
        return secret.length;
    }

    /**
     * Engine init method without parameters.
     *
     * @throws java.security.InvalidKeyException
     */
    protected void engineInit(Key key, java.security.SecureRandom sr)
    throws InvalidKeyException
    {
        try {
            engineInit(key, (AlgorithmParameterSpec)null, sr);
        }
        catch (InvalidAlgorithmParameterException e) {
        }
    }

    /**
     * Engine init method with optional elliptic curve parameters.
     *
     * @throws java.security.InvalidAlgorithmParameterException
     * @throws java.security.InvalidKeyException
     */
    protected void engineInit(Key key, AlgorithmParameterSpec params, java.security.SecureRandom sr)
    throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        if (SelfTest.isFipsRunnable()) {
            initWithParams(key, params, sr);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Engine init method with optional elliptic curve parameters.
     *
     * @throws java.security.InvalidAlgorithmParameterException
     * @throws java.security.InvalidKeyException
     */
    protected void initWithParams(Key key, AlgorithmParameterSpec params, java.security.SecureRandom sr)
    throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Set the secretReady to false as key has been
        // changed there is no previous state.
        this.secretReady = false;
        
        // Init to null again, though should be null already
        this.curve = null;
        this.generator = null;
        this.order = null;
        this.cofactor = 1;
        
        // Check the params consistency
        if (params != null && !(params instanceof ECParameterSpec) &&
            !(params instanceof ECGenParameterSpec) )
                throw new InvalidAlgorithmParameterException(strings[17]);
        
        if (params instanceof ECGenParameterSpec) {
            ECParameterSpec ecParams = ECNamedCurve.getECParameterSpec(((ECGenParameterSpec)params).getName());
            
            if (ecParams != null)
                params = ecParams;
            else throw new InvalidAlgorithmParameterException(strings[14]);
        }
        
        // Check the key params
        if (!(key instanceof java.security.interfaces.ECPrivateKey))
            throw new InvalidKeyException(strings[16]);
        
        java.security.interfaces.ECPrivateKey prv = (java.security.interfaces.ECPrivateKey)key;
        
        if (params != null) {
            this.curve = ((ECParameterSpec)params).getCurve();
            this.generator = ((ECParameterSpec)params).getGenerator();
            this.order = ((ECParameterSpec)params).getOrder();
            this.cofactor = ((ECParameterSpec)params).getCofactor();
        }
        
        EllipticCurve keyCurve = prv.getParams().getCurve();
        ECPoint keyGen = prv.getParams().getGenerator();
        BigInteger keyOrder = prv.getParams().getOrder();
        int keyCofactor = prv.getParams().getCofactor();
        
        if (this.curve != null && keyCurve != null && !this.curve.equals(keyCurve))
            throw new InvalidKeyException(strings[1]);
        
        if (this.generator != null && keyGen != null && !this.generator.equals(keyGen))
            throw new InvalidKeyException(strings[1]);
        
        if (this.order != null && keyOrder != null && !this.order.equals(keyOrder))
            throw new InvalidKeyException(strings[1]);
        
        if (params != null && this.cofactor != keyCofactor)
            throw new InvalidKeyException(strings[1]);
        
        if ((this.curve == null && keyCurve == null) ||
            (this.generator == null && keyGen == null) ||
            (this.order == null && keyOrder == null))
                throw new InvalidKeyException(strings[15]);
        
        this.curve = keyCurve;
        this.generator = keyGen;
        this.order = keyOrder;
        this.cofactor = keyCofactor;
        
        this.privateScalar = prv.getS();
    }
}
