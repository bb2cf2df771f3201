/*
 * Builds and validates X.509 certificate chains against a fixed set of trusted certificates, using
 * the standard PKIX builder and validator APIs. Each constructor indexes the trusted certificates
 * two ways: as a set and as a map from subject name to public keys. It also keeps a
 * PKIXBuilderParameters template, which buildCertPath clones on every call. buildCertPath walks
 * the given chain from the leaf and validates the part below the first trusted certificate; if the
 * chain's links break or no trusted issuer is found, it hands the certificates to a
 * CertPathBuilder. Both routes return the path with the trust anchor's certificate appended.
 */
package com.ibm.jsse2.util;

import com.ibm.security.cert.AlgorithmChecker;

import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import sun.security.action.GetBooleanAction;

public final class CertChainBuilder extends CertPathBuildBase
{

    /**
     * Returns the live set, not a copy. When the first constructor was given a Set, this is the
     * caller's own object.
     */
    @Override
    public Collection<X509Certificate> getTrustedCertificates()
    {
        return trustedCerts;
    }

    /**
     * Holds -1 until validatePath runs, then the number of certificates it was given, not counting
     * the appended anchor. Builds through buildPathWithStores leave it unchanged.
     */
    public int getLastPathLength()
    {
        return lastPathLength;
    }

    /**
     * The flag read from the system property applies only to the two table entries; every other
     * algorithm gets revocation checking turned off.
     */
    private void configureRevocation(String algorithm)
    {
        // identity comparison against the interned table entries
        if (algorithm == strings[23] || algorithm == strings[24])
            builderParams.setRevocationEnabled(revocationEnabled);
        else
            builderParams.setRevocationEnabled(false);
    }

    /**
     * Returns the shared template itself, so changes made through it affect every later build.
     */
    public PKIXBuilderParameters getBuilderParams()
    {
        return builderParams;
    }

    /**
     * Returns a chain that ends with the trust anchor's certificate, or throws
     * CertificateException. obj is not read here, and the AlgorithmChecker is added only to this
     * call's clone.
     */
    @Override
    X509Certificate[] buildCertPath(X509Certificate mycerts[], Collection<X509Certificate> addCertChain, AlgorithmConstraints algorithmconstraints, Object obj)
        throws CertificateException
    {
        if (mycerts == null || mycerts.length == 0)
            throw new CertificateException(strings[0]);
        // Cloning keeps the per-call checker, date, target constraint and CertStore out of the
        // template; without it, each call would pile another store onto the shared parameters.
        PKIXBuilderParameters pkixbuilderparams = (PKIXBuilderParameters) builderParams.clone();
        if (algorithmconstraints != null)
            pkixbuilderparams.addCertPathChecker(new AlgorithmChecker(algorithmconstraints));
        X500Principal lastIssuerName = null;
        for( int i = 0; i < mycerts.length; i++ )
        {
            X509Certificate mycert = mycerts[i];
            X500Principal subjectName = mycert.getSubjectX500Principal();
            // Each subject must equal the previous certificate's issuer. At the first break, for
            // example when [A issued by B, C] has C not named B, the given order is abandoned and
            // the builder orders the pool itself.
            if (i != 0 && !subjectName.equals(lastIssuerName))
                return buildPathWithStores(mycerts, addCertChain, pkixbuilderparams);
            // A certificate counts as trusted if it is in the set itself, or if it carries a
            // trusted subject together with one of that subject's trusted keys, so a reissued root
            // with the same name and key matches.
            if (trustedCerts.contains(mycert)
                || (keysBySubject.containsKey(subjectName) && keysBySubject.get(subjectName).contains(mycert.getPublicKey())))
            {
                // A trusted leaf is returned alone, without any validation.
                if (i == 0)
                    return (new X509Certificate[] {
                        mycerts[0]
                    });
                // If mycerts[2] is trusted, indices 0 and 1 are validated against the template's
                // anchors. The trusted certificate itself is dropped, and appendTrustAnchor adds
                // whichever anchor the validator used.
                X509Certificate mycerts2[] = new X509Certificate[i];
                System.arraycopy(mycerts, 0, mycerts2, 0, i);
                return validatePath(mycerts2, pkixbuilderparams);
            }
            lastIssuerName = mycert.getIssuerX500Principal();
        }

        // No certificate in the chain was trusted, so the last one is checked for an issuer that
        // is trusted and whose key verifies its signature.
        X509Certificate mycert = mycerts[mycerts.length - 1];
        X500Principal issuerName = mycert.getIssuerX500Principal();
        mycert.getSubjectX500Principal();
        if (keysBySubject.containsKey(issuerName) && verifyWithAnyKey(keysBySubject.get(issuerName), mycert))
            return validatePath(mycerts, pkixbuilderparams);
        // When signatures are verified and the last certificate has no trusted issuer, the builder
        // is never tried. The partial validation makes a break in the chain's own links report its
        // own error before UNTRUSTED_ROOT.
        if (verifySignatures)
        {
            // validate the rest of the chain against its own last certificate; the chain is still rejected as untrusted
            if (mycerts.length > 1)
            {
                // A single-certificate chain skips this step, because nothing would remain after
                // removing its last certificate.
                X509Certificate leafCerts[] = new X509Certificate[mycerts.length - 1];
                System.arraycopy(mycerts, 0, leafCerts, 0, leafCerts.length);
                try
                {
                    pkixbuilderparams.setTrustAnchors(Collections.singleton(new TrustAnchor(mycerts[mycerts.length - 1], null)));
                }
                catch( InvalidAlgorithmParameterException ex )
                {
                    throw new CertificateException(ex);
                }
                validatePath(leafCerts, pkixbuilderparams);
            }
            throw new CertChainException(CertChainException.UNTRUSTED_ROOT);
        }
        // Reached only when signature checking is off and the last issuer is not a trusted
        // subject.
        return buildPathWithStores(mycerts, addCertChain, pkixbuilderparams);
    }

    /**
     * Tries the keys in list order, and the first one that verifies wins. Every exception,
     * including an unsupported key type, counts as a miss, and an empty list gives false. With
     * verifySignatures off, it returns true without checking anything.
     */
    private boolean verifyWithAnyKey(List<PublicKey> keys, X509Certificate certificate)
    {
        if (verifySignatures)
        {
            PublicKey publickey;
            for( Iterator<PublicKey> iterator = keys.iterator(); iterator.hasNext();)
            {
                publickey = iterator.next();
                try
                {
                    certificate.verify(publickey);
                    return true;
                }
                catch( Exception exception )
                {
                }
            }

            return false;
        } else
        {
            return true;
        }
    }

    private static X509Certificate[] appendTrustAnchor(CertPath certpath, TrustAnchor trustanchor)
        throws CertificateException
    {
        List<? extends Certificate> certList = certpath.getCertificates();
        // The array has one extra slot: a path of 2 fills indices 0 and 1, and the anchor
        // certificate goes into index 2.
        X509Certificate certs[] = new X509Certificate[certList.size() + 1];
        certList.toArray(certs);
        X509Certificate trustedCert = trustanchor.getTrustedCert();
        // An anchor built from a name and key alone has no certificate to append, so the result
        // would be incomplete.
        if (trustedCert == null)
            throw new CertChainException(strings[10]);
        certs[certs.length - 1] = trustedCert;
        return certs;
    }

    private void applyDate(PKIXBuilderParameters pkixbuilderparams)
    {
        // Without an inherited validationDate, the parameters keep whatever date they already
        // carry.
        Date d1 = validationDate;
        if (d1 != null)
            pkixbuilderparams.setDate(d1);
    }

    /**
     * Validates the certificates exactly in the given order. Any GeneralSecurityException is
     * wrapped in CertChainException with a prefix message and the cause kept.
     */
    private X509Certificate[] validatePath(X509Certificate mycerts[], PKIXBuilderParameters pkixbuilderparams)
        throws CertificateException
    {
        try
        {
            applyDate(pkixbuilderparams);
            CertPathValidator certpathvalidator = CertPathValidator.getInstance(strings[3], strings[1]);
            CertPath certpath = certFactory.generateCertPath(Arrays.asList(mycerts));
            // This is set before validation, so a failed attempt still updates it.
            lastPathLength = mycerts.length;
            PKIXCertPathValidatorResult pkixcertpathvalidatorresult = (PKIXCertPathValidatorResult)certpathvalidator.validate(certpath, pkixbuilderparams);
            TrustAnchor trustanchor = pkixcertpathvalidatorresult.getTrustAnchor();
            return appendTrustAnchor(certpath, trustanchor);
        }
        catch( GeneralSecurityException generalsecurityexception )
        {
            throw new CertChainException((new StringBuilder()).append(strings[2]).append(generalsecurityexception.toString()).toString(), generalsecurityexception);
        }
    }

    /**
     * The builder may reorder the certificates and choose intermediates from the pool, but it must
     * end at the first source certificate.
     */
    private X509Certificate[] buildPathWithStores(X509Certificate sourceCerts[], Collection<X509Certificate> addCertChain, PKIXBuilderParameters pkixbuilderparams)
        throws CertificateException
    {
        try
        {
            applyDate(pkixbuilderparams);
            X509CertSelector x509certselector = new X509CertSelector();
            // setCertificate requires an exact match with this certificate, not just a matching
            // name.
            x509certselector.setCertificate(sourceCerts[0]);
            pkixbuilderparams.setTargetCertConstraints(x509certselector);
            Collection<X509Certificate> certColl = new ArrayList<>();
            certColl.addAll(Arrays.asList(sourceCerts));
            if (addCertChain != null)
                certColl.addAll(addCertChain);
            CollectionCertStoreParameters cscsp = new CollectionCertStoreParameters(certColl);
            CertStore certstore = CertStore.getInstance(strings[15], cscsp, strings[11]);
            // The store is added to the per-call clone, so each call sees only its own pool.
            pkixbuilderparams.addCertStore(certstore);
            CertPathBuilder cpb = CertPathBuilder.getInstance(strings[14], strings[12]);
            PKIXCertPathBuilderResult pkixcertpathbuilderresult = (PKIXCertPathBuilderResult)cpb.build(pkixbuilderparams);
            CertPath certpath = pkixcertpathbuilderresult.getCertPath();
            TrustAnchor trustanchor = pkixcertpathbuilderresult.getTrustAnchor();
            return appendTrustAnchor(certpath, trustanchor);
        }
        catch( GeneralSecurityException generalsecurityexception )
        {
            throw new CertChainException((new StringBuilder()).append(strings[13]).append(generalsecurityexception.toString()).toString(), generalsecurityexception);
        }
    }

    /**
     * The collection must be non-null. An empty one makes PKIXBuilderParameters reject the empty
     * anchor set, which surfaces here as a RuntimeException.
     */
    CertChainBuilder(String algorithm, Collection<X509Certificate> collection)
    {
        super(strings[18], algorithm);
        lastPathLength = -1;
        // A Set is kept, not copied. Later changes to it affect the membership test, but not the
        // anchors or keys computed below.
        if (collection instanceof Set)
            trustedCerts = (Set<X509Certificate>) collection;
        else
            trustedCerts = new HashSet<>(collection);
        Set<TrustAnchor> trustAnchors = new HashSet<>();
        for (X509Certificate certificate : collection) {
            trustAnchors.add(new TrustAnchor(certificate, null));
        }
        try {
            builderParams = new PKIXBuilderParameters(trustAnchors, null);
        } catch (InvalidAlgorithmParameterException invalidalgorithmparameterexception) {
            throw new RuntimeException(strings[22] + invalidalgorithmparameterexception.toString(), invalidalgorithmparameterexception);
        }
        // Runs after builderParams exists, because it writes into that object.
        configureRevocation(algorithm);
        keysBySubject = new HashMap<>();
        // Two trusted certificates that share a subject name but have different keys give one
        // entry holding two keys, and verifyWithAnyKey tries both.
        for (X509Certificate certificate : collection) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            List<PublicKey> publicKeys;
            if (keysBySubject.containsKey(subjectX500Principal)) {
                publicKeys = (List<PublicKey>) keysBySubject.get(subjectX500Principal);
            } else {
                publicKeys = new ArrayList<>();
                keysBySubject.put(subjectX500Principal, publicKeys);
            }
            publicKeys.add(certificate.getPublicKey());
        }

        try {
            certFactory = CertificateFactory.getInstance(strings[20], strings[19]);
        } catch (CertificateException certificateexception) {
            throw new RuntimeException(strings[21], certificateexception);
        } catch (NoSuchProviderException nosuchproviderexception) {
            throw new RuntimeException(strings[16], nosuchproviderexception);
        }
        // Signature checks are on only for this one algorithm value.
        verifySignatures = algorithm.equals(strings[17]);
    }

    /**
     * The caller's parameters become the template as they are, including their revocation setting,
     * which is left untouched here.
     */
    CertChainBuilder(String s1, PKIXBuilderParameters pkixbuilderparameters)
    {
        super(strings[6], s1);
        lastPathLength = -1;
        trustedCerts = new HashSet<>();
        for (TrustAnchor trustanchor : pkixbuilderparameters.getTrustAnchors()) {
            X509Certificate x509certificate = trustanchor.getTrustedCert();
            // Anchors without a certificate are skipped, so they add nothing to trustedCerts or
            // keysBySubject, although the validator may still pick them.
            if (x509certificate != null)
                trustedCerts.add(x509certificate);
        }
        builderParams = pkixbuilderparameters;
        keysBySubject = new HashMap<>();
        for (X509Certificate certificate : trustedCerts) {
            X500Principal x500principal = certificate.getSubjectX500Principal();
            List<PublicKey> publicKeys;
            if (keysBySubject.containsKey(x500principal)) {
                publicKeys = keysBySubject.get(x500principal);
            } else {
                publicKeys = new ArrayList<>();
                keysBySubject.put(x500principal, publicKeys);
            }
            publicKeys.add(certificate.getPublicKey());
        }

        try
        {
            certFactory = CertificateFactory.getInstance(strings[7], strings[5]);
        } catch (CertificateException certificateexception) {
            throw new RuntimeException(strings[9], certificateexception);
        } catch (NoSuchProviderException nosuchproviderexception) {
            throw new RuntimeException(strings[4], nosuchproviderexception);
        }
        // As in the other constructor, one algorithm value turns signature checks on.
        verifySignatures = s1.equals(strings[8]);
    }

    /**
     * Read once, when the class loads, and shared by all instances.
     */
    private static final boolean revocationEnabled;
    private static final boolean enabledByDefault = true;
    private final Set<X509Certificate> trustedCerts;
    private final PKIXBuilderParameters builderParams;
    private int lastPathLength;
    /**
     * Maps each subject name to every trusted public key carrying it, in the order the
     * certificates were seen.
     */
    private final Map<X500Principal, List<PublicKey>> keysBySubject;
    private final CertificateFactory certFactory;
    private final boolean verifySignatures;
    /**
     * Filled once by the static initializer. The entries are interned, so configureRevocation can
     * compare them with ==.
     */
    private static final String[] strings;

    // XOR-decodes an obfuscated string table entry and interns it
    private static String decodeString(String encoded)
    {
        // The mask repeats every five characters; for example, index 7 gives 7 % 5 = 2, which
        // selects 55.
        char[] chars = encoded.toCharArray();
        for( int i = 0; i < chars.length; i++ )
        {
            int mask;
            switch (i % 5)
            {
                case 0:
                    mask = 37;
                    break;
                case 1:
                    mask = 104;
                    break;
                case 2:
                    mask = 55;
                    break;
                case 3:
                    mask = 93;
                    break;
                default:
                    mask = 34;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning makes equal table entries the same object.
        return new String(chars).intern();
    }

    static 
    {
        String encodedTable[] = {
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", ""
        };
        String stringTable[] = new String[26];
        for( int i = 0; i < stringTable.length; i++ )
            stringTable[i] = decodeString(encodedTable[i]);
        strings = stringTable;
        // The property is read under doPrivileged so that the read is allowed even where a
        // security manager would block the calling code. GetBooleanAction yields true only for a
        // property value equal to true, ignoring case.
        revocationEnabled = ((Boolean) AccessController.doPrivileged(new GetBooleanAction(strings[25]))).booleanValue();
    }
}
