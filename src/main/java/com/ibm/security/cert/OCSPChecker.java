/*
 * Checks the revocation status of every certificate in a certification path with OCSP, as a
 * PKIXCertPathChecker that runs only in reverse mode. A constructor fixes the responder URL, the
 * responder certificate's identity (by subject DN, or by issuer DN plus serial number) and the
 * anchors and stores from the PKIX parameters. check() turns the responder identity into a
 * TrustAnchor and passes the whole path to internalCheck. internalCheck builds one CertID per
 * certificate and posts requests in one of two ways: as a single batch to the configured URL, or
 * one at a time to each certificate's AIA OCSP URL. checkResponse decodes and verifies each reply
 * and maps it back to per-certificate statuses. A final pass turns revoked, unknown or missing
 * statuses into CertPathValidatorExceptions, except for CA certificates when the only-end-entity
 * property is on.
 */
package com.ibm.security.cert;

import com.ibm.misc.Debug;
import com.ibm.misc.IOUtils;
import com.ibm.security.x509.AccessDescription;
import com.ibm.security.x509.GeneralName;
import com.ibm.security.x509.URIName;
import com.ibm.security.x509.X500Name;
import com.ibm.security.x509.X509CertImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.PKIXCertPathChecker;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 *
 * This class checks the revocation status of certificates using Online
 * Certificate Status Protocol (OCSP).
 *
 */
public class OCSPChecker extends PKIXCertPathChecker
{
    //The following are constants for the names of the OCSP properties.
    public static final String OCSP_ENABLE = "ocsp.enable";
    public static final String OCSP_URL = "ocsp.responderURL";
    public static final String OCSP_CERT_SUBJECT = "ocsp.responderCertSubjectName";
    public static final String OCSP_CERT_ISSUER = "ocsp.responderCertIssuerName";
    public static final String OCSP_CERT_SERIAL_NUMBER = "ocsp.responderCertSerialNumber";

    //The OCSP service URL
    private URL responderURL;

    //The responder certificate is identified either by its SUBJECT DN, or by its
    //ISSUER DN together with its serial number.  The names are kept as RFC2253 names.
    private String responderIssuerName;
    private String responderSubjectName;
    private BigInteger responderSerialNumber;

    /**
     * The full path checked on every check() call, ordered so that certs[i+1] issued certs[i] and
     * the last certificate was issued by a trust anchor; internalCheck relies on that order when
     * it builds CertIDs.
     */
    private CertPath certPath;
    /**
     * Set by init to the number of certificates in certPath.
     */
    private int remainingCerts;
    /**
     * Anchors and stores taken once from the PKIX parameters. They are searched for the responder
     * certificate, for the issuer of the top certificate, and for issuer certificates in
     * per-certificate mode.
     */
    private Set<TrustAnchor> trustAnchors;
    private List<CertStore> certStores;

    /**
     * Every trace in this class is guarded by a null check on this field, so output appears only
     * when it is non-null.
     */
    private static final Debug debug = Debug.getInstance("certpath");

    /**
     * Builds a checker that names the responder certificate by subject DN. A URL that fails to
     * parse leaves responderURL null, and internalCheck then learns a URL from each certificate's
     * AIA extension instead. A subject name that X500Name cannot parse fails construction with a
     * CertPathValidatorException.
     */
    public OCSPChecker(
        String respURL,
        String respSubjectName,
        CertPath certPath,
        PKIXParameters params) throws CertPathValidatorException
    {
        // A malformed URL is not an error at this point; the field is set to null, and the AIA
        // mode is used later.
        try {
            responderURL = new URL(respURL);
        } catch (MalformedURLException muex) {
            responderURL = null;
            if(debug != null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  The following MalformedURLException was thrown while processing the OCSP responder URL:");
                System.out.println(muex.getMessage());
            }
        }
        try {
            if(respSubjectName != null) {
                // Stored in RFC 2253 form because getResponderTA compares it with plain
                // String.equals against the RFC 2253 renderings of anchor and certificate
                // subjects.
                responderSubjectName = (new X500Name(respSubjectName)).getRFC2253Name();
            } else {
                responderSubjectName = null;
            }
        } catch(IOException ex) {
            throw new CertPathValidatorException(ex);
        }

        if(debug != null) {
            if(respURL == null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  respURL IS NULL");
            } else {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  respURL = " + respURL);
            }
            if(responderSubjectName == null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  responderSubjectName IS NULL");
            } else {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  responderSubjectName = " + responderSubjectName);
            }
        }

        // params must be non-null; its anchors and stores are read here and not again.
        this.certPath = certPath;
        this.trustAnchors = params.getTrustAnchors();
        this.certStores = params.getCertStores();
    }

    /**
     * Builds a checker that names the responder certificate by issuer DN and serial number.
     * responderSubjectName keeps its default null, so check() takes the issuer-and-serial branch.
     */
    public OCSPChecker(
        String respURL,
        String respIssuerName,
        BigInteger respSerialNum,
        CertPath certPath,
        PKIXParameters params) throws CertPathValidatorException
    {
        try {
            responderURL = new URL(respURL);
        } catch (MalformedURLException muex) {
            responderURL = null;
            if (debug != null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  The following MalformedURLException was thrown while processing the OCSP responder URL:");
                System.out.println(muex.getMessage());
            }
        }
        try {
            // Normalised to RFC 2253 so that it can be compared as a string with the issuer
            // renderings in the second getResponderTA.
            responderIssuerName = (new X500Name(respIssuerName)).getRFC2253Name();
        } catch(IOException ex) {
            throw new CertPathValidatorException(ex);
        }
        // If this is null, check() skips the responder lookup entirely, and responses are then
        // verified against the issuers of the checked certificates.
        responderSerialNumber = respSerialNum;

        if(debug != null) {
            if(respURL == null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  respURL IS NULL");
            } else {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  respURL = " + respURL);
            }
            if(responderSubjectName == null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  responderSubjectName IS NULL");
            } else {
                System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  responderSubjectName = " + responderSubjectName);
            }
            System.out.println("CERTPATH:  OCSPChecker.java:  CONSTRUCTOR:  responderSerialNumber = " + responderSerialNumber);
        }

        this.certPath = certPath;
        this.trustAnchors = params.getTrustAnchors();
        this.certStores = params.getCertStores();
    }

    /**
     * Only reverse checking is accepted. init(false) records the path length and init(true)
     * throws, which matches isForwardCheckingSupported returning false.
     */
    @Override
    public void init(boolean forward) throws CertPathValidatorException {
        if (!forward) {
            remainingCerts = certPath.getCertificates().size();
        } else {
            throw new CertPathValidatorException("Forward checking not supported");
        }
    }

    @Override
    public boolean isForwardCheckingSupported() {
        return false;
    }

    @Override
    public Set getSupportedExtensions() {
        // No extensions are claimed, so this checker never resolves entries in the unresolved
        // critical extension set that check receives.
        return Collections.EMPTY_SET;
    }

    /**
     * Does not use the cert argument. Each call copies the stored certPath and checks all of its
     * certificates, so every call makes the complete OCSP exchange for the path. If a responder
     * identity was configured but cannot be found, the call throws; there is no fallback.
     */
    @Override
    public void check(Certificate cert, Collection<String> unresolvedCritExts) throws CertPathValidatorException
    {
        TrustAnchor responderTa = null;
        List certList = certPath.getCertificates();
        // The array keeps the path order, so index i here is the same index that is used in
        // CertIDs, statuses and exceptions later on.
        X509Certificate[] cts = new X509Certificate[certList.size()];
        certList.toArray(cts);
        if(debug != null) {
            System.out.println("CERTPATH:  OCSPChecker.java:  check():  The array of certificates being checked is:");
            for(int ii=0; ii<cts.length; ii++) {
                System.out.println(cts[ii].toString() + "\n\n");
            }
        }

        // get the trust anchor corresponding to the responder's certificate
        // for the case that the responder's certificate SUBJECT DN is specified.
        if(responderSubjectName != null) {
            // The subject identity takes precedence; the issuer-and-serial identity is consulted
            // only when no subject name was set.
            responderTa = getResponderTA(responderSubjectName, cts);
            if (responderTa == null) {
                throw new CertPathValidatorException("Cannot find the responder's certificate (set using the OCSP security properties).");
            }
        }
        // Get the trust anchor corresponding to the responder's certificate
        // for the case that the responder's certificate ISSUER DN and SERIAL NUMBER is specified.
        else if (responderIssuerName != null && responderSerialNumber != null) {
            // When neither identity is complete, responderTa stays null, and checkResponse then
            // verifies against anchors built from each CertID's issuer.
            responderTa = getResponderTA(responderSerialNumber, responderIssuerName, cts);
            if (responderTa == null) {
                throw new CertPathValidatorException
                    ("Cannot find the responder's certificate " +
                     "(set using the OCSP security properties).");
            }
        }

        if(debug != null) {
            if(responderTa == null) {
                System.out.println ("CERTPATH:  OCSPChecker.java:  check():  The responderTa IS NULL.");
            } else {
                System.out.println ("CERTPATH:  OCSPChecker.java:  check():  The responderTa is:  \n" + responderTa.toString());
            }
        }

        // responderTa may be null here; in AIA mode internalCheck replaces it for each certificate
        // anyway.
        internalCheck(cts, responderTa);
    }


    /*
     * This method searches the trust anchors, the given certificate chain and the
     * certStores for a matching certificate; returns the trust anchor
     * for the matching certificate.
     *
     * params: the following parameters form the criteria for finding
     * a matching certificate.
     *
     *     sn, the SUBJECT DN of the certificate to find.
     */
    private TrustAnchor getResponderTA(String sn, X509Certificate[] certs)
        throws CertPathValidatorException
    {
        //first check trustAnchors
        Iterator it = trustAnchors.iterator();
        // The search order is trust anchors, then the path itself, then the cert stores, and the
        // first match wins. A name-and-key anchor matches on its CA name string and is returned
        // unchanged. A matching certificate, whether from an anchor or elsewhere, is wrapped in a
        // new certificate-based anchor.
        while (it.hasNext()) {
            TrustAnchor temp = (TrustAnchor)it.next();
            String ca = temp.getCAName();
            if (ca != null) {
                if (ca.equals(sn)) {
                    return temp;
                }
            } else {
                X509Certificate ct = temp.getTrustedCert();
                // X509CertImpl exposes its subject as an X500Name with its own RFC 2253 rendering;
                // other X509Certificate implementations go through
                // X500Principal.getName("RFC2253").
                if (ct instanceof X509CertImpl) {
                    X500Name tsn = (X500Name)((X509CertImpl)ct).getSubjectDN();
                    if (tsn.getRFC2253Name().equals(sn)){
                        return new TrustAnchor(ct, null);
                    }
                } else {
                    if (ct.getSubjectX500Principal().getName("RFC2253").equals(sn)) {
                        return new TrustAnchor(ct, null);
                    }
                }
            }
        }

        //second check the certificate list
        if (certs != null) {
            // Path certificates are tried from index 0 upward, so the certificate nearest the
            // start of the path with a matching subject is chosen.
            for(int i=0; i<certs.length; i++)
            {
                if (certs[i] instanceof X509CertImpl) {
                    X500Name tsn = (X500Name)((X509CertImpl)certs[i]).getSubjectDN();
                    if (tsn.getRFC2253Name().equals(sn)) {
                        return new TrustAnchor(certs[i], null);
                    }
                } else {
                    if (certs[i].getSubjectX500Principal().getName("RFC2253").equals(sn)){
                        return new TrustAnchor(certs[i], null);
                    }
                }
            }
        }

        //third check certStores
        it = certStores.iterator();
        // setSubject parses the name and throws IOException for a name it cannot parse; that
        // exception is rethrown below as a CertPathValidatorException.
        X509CertSelector selector = new X509CertSelector();
        try {
            selector.setSubject(sn);
            if(debug != null) {
                System.out.println("CERTPATH, " +
                    "get responder cert using selector-" + selector);
            }
            Iterator temp;
            // Moves through the stores until one returns a non-empty selection, then takes that
            // selection's first certificate. If there are no stores, or every store is empty, the
            // result is null and check() reports the responder certificate as missing.
            do {
                if (!it.hasNext()) {
                    return null;
                }
                CertStore cs = (CertStore)it.next();
                temp = cs.getCertificates(selector).iterator();
            } while(!temp.hasNext());
            // Only the first certificate of the selection is used, even if the store holds several
            // with the same subject.
            return new TrustAnchor((X509Certificate)temp.next(), null);
        } catch (IOException ex) {
            throw new CertPathValidatorException(ex);
        } catch(CertStoreException ex) {
            throw new CertPathValidatorException(ex);
        }
    }

    /*
     * This method searches the trust anchors, the given certificate chain and the
     * certStores for a matching certificate; returns the trust anchor
     * for the matching certificate
     *
     * params: the following parameters form the criteria for finding
     * a matching certificate; both the serial number and the issuer must match.
     *
     *     serialNum, the serial number of the certificate to find.
     *     issuerName, the ISSUER of the certificate to find.
     */
    private TrustAnchor getResponderTA(BigInteger serialNum, String issuerName, X509Certificate[] certs)
        throws CertPathValidatorException
    {
        //first check trustAnchors
        Iterator it = trustAnchors.iterator();
        // Uses the same three-stage search as the subject variant, but a match needs both the
        // issuer DN and the serial number to be equal.
        while (it.hasNext()) {
            TrustAnchor temp = (TrustAnchor)it.next();
            X509Certificate ct = temp.getTrustedCert();
            if(ct instanceof X509CertImpl) {
                X500Name isn = (X500Name)((X509CertImpl)ct).getIssuerDN();
                if(isn.getRFC2253Name().equals(issuerName) &&
                    ct.getSerialNumber().equals(serialNum)){
                    return new TrustAnchor(ct, null);
                }
            } else {
                if (ct.getIssuerX500Principal().getName("RFC2253").equals(issuerName) &&
                    ct.getSerialNumber().equals(serialNum)) {
                    return new TrustAnchor(ct, null);
                }
            }
        }

        //second check certificate list
        if(certs != null) {
            for(int i=0; i<certs.length; i++)
            {
                if(certs[i] instanceof X509CertImpl) {
                    X500Name isn = (X500Name)((X509CertImpl)certs[i]).getIssuerDN();
                    if(isn.getRFC2253Name().equals(issuerName) &&
                        certs[i].getSerialNumber().equals(serialNum)){
                        return new TrustAnchor(certs[i], null);
                    }
                } else {
                    if (certs[i].getIssuerX500Principal().getName("RFC2253").equals(issuerName) &&
                        certs[i].getSerialNumber().equals(serialNum)) {
                        return new TrustAnchor(certs[i], null);
                    }
                }
            }
        }

        //third check certStores
        it = certStores.iterator();
        X509CertSelector selector = new X509CertSelector();
        // setSerialNumber takes the value directly, whereas setIssuer parses the name and can
        // throw IOException, so only setIssuer is inside the try.
        selector.setSerialNumber(serialNum);
        try {
            selector.setIssuer(issuerName);
            if(debug != null) {
                System.out.println("CERTPATH: " +
                    "get responder cert using selector -" + selector.toString());
            }
            Iterator temp;
            do {
                if (!it.hasNext()) {
                    return null;
                }
                CertStore cs = (CertStore)it.next();
                temp = cs.getCertificates(selector).iterator();
            } while(!temp.hasNext());
            // As in the subject variant, the first certificate from the first non-empty store
            // wins; null means nothing matched anywhere.
            return new TrustAnchor((X509Certificate)temp.next(), null);
        } catch (IOException ex) {
            throw new CertPathValidatorException(ex);
        } catch(CertStoreException ex) {
            throw new CertPathValidatorException(ex);
        }
    }


    /**
     * Verifies the OCSP status of the certificate(s) in the certPath.
     */
    private void internalCheck(X509Certificate[] certs, TrustAnchor responderTa)
        throws CertPathValidatorException
    {
        // ids[i] identifies certs[i] together with its issuer, and uses the same index as the
        // path, so statuses later line up with certificates.
        CertID[] ids = new CertID[certs.length];
        /*
         * Resume the certificates from the top.
         */
        for(int i = certs.length - 1; i >= 0; i--) {
            // The top certificate has no issuer inside the path, so its issuer comes from the
            // trust anchors. Example with three certificates: ids[2] uses the anchor returned by
            // getTrustAnchor, ids[1] uses certs[2] as issuer, and ids[0] uses certs[1].
            if (i == certs.length-1) {
                TrustAnchor ta = getTrustAnchor(certs[i], trustAnchors);
                if(ta == null) {
                    throw new CertPathValidatorException("Unable to find the issuer cert");
                }

                X509Certificate trustedCert = ta.getTrustedCert();

                //The trust anchor is specified by X509 cert.
                if(trustedCert != null) {
                    ids[i] = new CertID(trustedCert, certs[i]);
                } else { //the trust anchor is specified by name and public key.
                    // A name-and-key anchor has no certificate, so this CertID is built from the
                    // CA name, its public key and the subject's serial number.
                    ids[i] = new CertID(ta.getCAName(),
                                        ta.getCAPublicKey(),
                                        certs[i].getSerialNumber(),
                                        null);
                }
            } else { //use the next cert in the chain to check this one.
                // Relies on the path ordering: the certificate one index higher is the issuer.
                ids[i] = new CertID(certs[i+1], certs[i]);
            }
            if(debug != null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  CertID[" + i + "] is:  " + ids[i].toString());
            }
        }
        // One SingleRequest per CertID at the same index. The batch mode sends all of them in one
        // request; the AIA mode sends reqs[i] on its own.
        SingleRequest[] reqs = new SingleRequest[ids.length];
        for (int i = 0; i < ids.length; i++) {
            reqs[i] = new SingleRequest(ids[i], null);
            if(debug != null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  SingleRequest[" + i + "] is:  " + reqs[i].toString() + "\n\n");
            }
        }

        // Every entry starts null. In AIA mode an entry stays null whenever that certificate's
        // exchange fails, and the final loop treats null as undetermined.
        CertStatus[] st = new CertStatus[ids.length];

        //send the OCSP request to the configured responder URL.
        if(responderURL != null) {
            // Configured responder: one connection and one request that holds every SingleRequest.
            // checkResponse matches the single responses back to certificates by CertID. Any
            // failure here aborts the whole check.
            HttpURLConnection con = null;
            try {
                con = (HttpURLConnection) responderURL.openConnection();
            } catch (IOException ex) {
                throw new CertPathValidatorException(ex);
            }

            OCSPRequest request = new OCSPRequest(reqs);

            try {
                // sendRequest must finish before checkResponse reads from the same connection,
                // because the reply is read from the connection that carried the request.
                sendRequest(con, request.encode());
            } catch (IOException ex) {
               if(debug != null) {
                   ex.printStackTrace();
               }
               throw new CertPathValidatorException(ex);
            }

            // checkResponse returns ids.length entries, so st keeps one slot per certificate.
            st = checkResponse(con, ids, responderTa);


        //Otherwise the responder URL is learned from each certificate's
        //AuthorityInfoAccess extension, from the AccessDescription with the OCSP
        //accessMethod.
        } else {
            if(debug != null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  The responderURL IS NOT defined in the SYSTEM PROPERTIES, therefore, we need to learn it from each cert.");
                System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  Begin the process of building and sending an OCSPRequest for 'each' certificate in the chain.");
            }
            // AIA mode: each certificate gets its own request, sent to the URL in its own AIA
            // extension. Failures are contained per certificate, leaving st[i] null instead of
            // leaving the loop.
            for(int i = 0; i < certs.length; i++)
            {
                try {
                    X509CertImpl impl;
                    // The AIA extension is read through X509CertImpl, so any other implementation
                    // is re-parsed from its DER encoding. If that parse fails, the exception is
                    // rethrown and then caught below, leaving st[i] null.
                    if (!(certs[i] instanceof X509CertImpl)) {
                        try {
                            impl = new X509CertImpl(certs[i].getEncoded());
                        } catch(CertificateException ex) {
                            throw new CertPathValidatorException(ex);
                        }
                    } else {
                        impl = (X509CertImpl)certs[i];
                    }

                    if(debug != null) {
                        System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  Beginning OCSP processing for the following SINGLE cert:");
                        System.out.println(impl.toString());
                    }
                    // In this mode the responder anchor becomes the certificate's issuer from the
                    // cert stores. If no store yields a verifying issuer, it is null, and
                    // checkResponse falls back to the CertID's issuer name and key.
                    responderTa  = getTrustedCert(certs[i], certStores);
                    /*
                     * get the responder URL
                     */
                    Collection c = null;
                    c = impl.getAuthorityInformationAccess();
                    URL url = null;
                    // Only OCSP access descriptions with a URI location are used. When several
                    // exist, each one that parses overwrites url, so the last one wins; malformed
                    // ones are skipped.
                    for (Iterator it = c.iterator(); it.hasNext(); ) {
                        AccessDescription ad = (AccessDescription)it.next();
                        if (ad.getAccessMethod().equals
                            (AccessDescription.Ad_OCSP_Id)) {
                            GeneralName gn = ad.getAccessLocation();
                            if (gn.getType() == 6) { // URI name
                                try {
                                    URIName uri = (URIName) gn.getName();
                                    url = new URL(uri.getName());
                                } catch (MalformedURLException ex) {
                                   if(debug != null) {
                                       ex.printStackTrace();
                                   }
                                }
                           }
                       }
                    }

                    if(debug != null) {
                        if(url == null) {
                            System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  No OCSP responder URL was found in the cert.");
                        } else {
                            System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  An OCSP responder URL 'WAS FOUND' in the cert.");
                            System.out.println("CERTPATH:  OCSPChecker.java:  internalCheck():  The OCSP responder URL learned from the AIA extension is:  " + url.toString());
                        }
                    }

                    // A missing URL is raised as an IOException so that the per-certificate catch
                    // below records a null status.
                    if (url == null) {
                        throw new IOException("Can't get the responder URL");
                    }
                    HttpURLConnection con = null;
                    con = (HttpURLConnection) url.openConnection();

                    // A single-entry request and response: checkResponse sees only ids[i], and
                    // element 0 of its result is this certificate's status.
                    OCSPRequest request = new OCSPRequest(new SingleRequest[] {reqs[i]});
                    sendRequest(con, request.encode());

                    CertStatus[] temp = new CertStatus[1];
                    temp[0] = checkResponse(con, new CertID[] {ids[i]}, responderTa)[0];
                    // Both branches store the status. A revoked status (1) is also signalled by
                    // OCSPCertRevokedException, which the catch below swallows without clearing
                    // st[i], so the final loop still sees it as revoked.
                    if (temp[0] == null || temp[0].getStatus() != 1) { // 1: revoked
                        st[i] = temp[0];
                    } else {
                        st[i] = temp[0];
                        OCSPCertRevokedException ex = new OCSPCertRevokedException(certPath, i);
                        throw ex;
                    }
                } catch(CertificateException ex) {
                    if(debug != null)
                        System.out.println("CERTPATH: internal error 1 , " + ex.getMessage());
                    // Certificate, I/O and validation failures for one certificate are swallowed
                    // here; the null status is judged after the loop.
                    st[i] = null;
                } catch(IOException ex) {
                    if(debug != null)
                        System.out.println("CERTPATH: internal error 2, " + ex.getMessage());
                    st[i] = null;
                } catch(CertPathValidatorException ex) {
                    if(debug != null)
                        System.out.println("CERTPATH: internal error 3, " + ex.getMessage());
                    st[i] = null;
                } catch(OCSPCertRevokedException ex) {
                    // st[i] already holds the revoked status, so nothing more is recorded here.
                    if(debug != null) {
                        System.out.println("CERTPATH: The OCSP responder returned a status for this certificate.");
                    }
                }
            }//End for loop
        }

        /**
         * Loop through the status code here after resolving it with the response.
         */
        for(int i=0; i < st.length; i++) {
            // An undetermined status. With the only-end-entity property off, any null fails the
            // path. With it on, certificates whose basic constraints mark them as a CA pass, and
            // all others fail.
            if (st[i] == null) {
                if(debug != null) {
                    System.out.println("CERTPATH: error getting cert status for certificate, serial number is " +
                                          certs[i].getSerialNumber() + ", subject is " +
                                          (certs[i].getSubjectDN()).getName());
                }
                if (!CertPathSystemProperties.getOnlyEECert()) {
                    if(debug != null) {
                        System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Throwing revocation exception for the cert below.");
                        System.out.println("                                               System property onlyCheckEECerts==false.");
                        System.out.println(certs[i].toString());
                    }
                    // The cause carries the full status array and certificate array, so the caller
                    // can see which entries were null.
                    throw new CertPathValidatorException("certificate status undetermined",
                           new OCSPCertPathStatusUnknownException(st, certs, certPath));
                }
                    Object[] bcResult;
                    boolean isCACertificate;

                    // getBasicConstraints returns an array whose element 1 is a Boolean CA flag;
                    // only that element is used here.
                    bcResult = CertPathUtil.getBasicConstraints(certs[i]);
                    isCACertificate = ((Boolean)bcResult[1]).booleanValue();
                    if (isCACertificate) { //if the cert is a CA cert
                        if(debug != null) {
                            System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Not throwing revocation exception for the CA cert below.");
                            System.out.println("                                               System property onlyCheckEECerts==true.");
                            System.out.println(certs[i].toString());
                        }
                    } else {
                        if(debug != null) {
                            System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Throwing revocation exception for the non-CA cert below.");
                            System.out.println("                                               System property onlyCheckEECerts==true.");
                            System.out.println(certs[i].toString());
                        }
                        throw new CertPathValidatorException("certificate status undetermined",
                                new OCSPCertPathStatusUnknownException(st, certs, certPath));
                    }
        } else {
                // Status codes are 0 good, 1 revoked, 2 unknown. Any other value hits default,
                // whose continue also skips the trace at the end of the loop body.
                switch (st[i].getStatus()) {
                     case 0: // good
                        break;
                     // Unknown is handled like a missing status. A CA certificate that survives
                     // this case falls into case 1 with the property necessarily on. There the
                     // same CA test passes again and break is reached, so the certificate is
                     // accepted.
                     case 2: { // unknown
                        if(debug != null) {
                            System.out.println("CERTPATH: cert status is " + st[i].toString()
                                 + " for certificate serial number " + certs[i].getSerialNumber()+ ", subject is " +
                                  (certs[i].getSubjectDN()).getName());
                        }
                        if (!CertPathSystemProperties.getOnlyEECert()) {
                            if(debug != null) {
                                System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Throwing revocation exception for the cert below.");
                                System.out.println("                                               System property onlyCheckEECerts==false.");
                                System.out.println(certs[i].toString());
                            }
                            throw new CertPathValidatorException("certificate status unknown",
                                new OCSPCertPathStatusUnknownException(st, certs, certPath));
                        }
                            Object[] bcResult;
                            boolean isCACertificate;

                            bcResult = CertPathUtil.getBasicConstraints(certs[i]);
                            isCACertificate = ((Boolean)bcResult[1]).booleanValue();
                            if (isCACertificate) {
                                if(debug != null) {
                                    System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Not throwing revocation exception for the CA cert below.");
                                    System.out.println("                                               System property onlyCheckEECerts==true.");
                                    System.out.println(certs[i].toString());
                                }
                            } else {
                                if(debug != null) {
                                    System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Throwing revocation exception for the non-CA cert below.");
                                    System.out.println("                                               System property onlyCheckEECerts==true.");
                                    System.out.println(certs[i].toString());
                                }
                                throw new CertPathValidatorException("certificate status unknown",
                                    new OCSPCertPathStatusUnknownException(st, certs, certPath));
                            }
                     }
                     // a CA cert with unknown status falls through to the checks below
                     case 1: { // revoked
                        if(debug != null) {
                            System.out.println ("CERTPATH: cert status is  " + st[i].toString()
                                 + " for certificate " + certs[i].getSerialNumber() + ", subject is " +
                                  (certs[i].getSubjectDN()).getName());
                        }
                        // Revoked: the exception carries certPath and index i, so the caller can
                        // tell which certificate failed. With the property on, revoked CA
                        // certificates are tolerated.
                        if (!CertPathSystemProperties.getOnlyEECert()) {
                            if(debug != null) {
                                System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Throwing revocation exception for the cert below.");
                                System.out.println("                                               System property onlyCheckEECerts==false.");
                                System.out.println(certs[i].toString());
                            }
                            throw new CertPathValidatorException("certificate is revoked",
                                new OCSPCertRevokedException(certPath, i), certPath, i);
                        }
                            Object[] bcResult;
                            boolean isCACertificate;

                            bcResult = CertPathUtil.getBasicConstraints(certs[i]);
                            isCACertificate = ((Boolean)bcResult[1]).booleanValue();
                            if (isCACertificate) {
                                if(debug != null) {
                                    System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Not throwing revocation exception for the CA cert below.");
                                    System.out.println("                                               System property onlyCheckEECerts==true.");
                                    System.out.println(certs[i].toString());
                                }
                            } else {
                                if(debug != null) {
                                    System.out.println("CERTPATH: OCSPChecker.java:  internalCheck():  Throwing revocation exception for the non-CA cert below.");
                                    System.out.println("                                               System property onlyCheckEECerts==true.");
                                    System.out.println(certs[i].toString());
                                }
                                throw new CertPathValidatorException(
                                    "certificate is revoked",
                                    new OCSPCertRevokedException(certPath, i), certPath, i);
                            }
                       break;
                     }
                    default:
                       continue;
                }
                // Reached for good statuses and for CA certificates tolerated under the
                // only-end-entity property.
                if(debug != null) {
                    System.out.println("CERTPATH: cert status is " + st[i].toString()
                         + " for certificate " + certs[i].getSerialNumber() + ", subject is " +
                          (certs[i].getSubjectDN()).getName());
                }
            }
        }
    }

    /**
     * This private helper method checks the response received from
     * the OCSP responder.
     */
    private CertStatus[] checkResponse(HttpURLConnection con, CertID[] ids, TrustAnchor responderTa)
        throws CertPathValidatorException
    {
        /*
         * Check the connection status code.
         */
        if(debug != null) {
            try {
                if(con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new CertPathValidatorException("Received HTTP error: " + con.getResponseCode()
                             + " - " + con.getResponseMessage());
                }
            } catch(IOException ex) {
                if(debug != null)
                    ex.printStackTrace();
            }
        }

        /*
         * read the response from the responder
         */
        InputStream in = null;
        // HttpURLConnection raises an IOException here for HTTP error responses, and it becomes a
        // CertPathValidatorException.
        try {
            in = con.getInputStream();
        } catch(IOException ex) {
            throw new CertPathValidatorException(ex);
        }

        // getContentLength returns -1 when the length is not known, and that value is passed
        // unchanged to IOUtils.readFully.
        int length = con.getContentLength();
        byte[] response = null;
        try {
            response = IOUtils.readFully(in, length, false);
        } catch(IOException ex) {
            if(debug != null)
                ex.printStackTrace();
            throw new CertPathValidatorException(ex);
        } finally {
            // The stream is closed whether or not the read succeeded; a failure to close is only
            // traced.
            try {
                in.close();
            } catch(IOException ex) {
                if(debug != null)
                    ex.printStackTrace();
            }
        }

        /*
         * decode the response
         */
        OCSPResponse ocspResponse =  null;
        try {
            // Decodes the outer response; bytes that do not parse abort the check.
            ocspResponse = new OCSPResponse(response);
        } catch(IOException ex) {
            throw new CertPathValidatorException(ex);
        }

        /*
         * Check the status of this response (0: successful).
         */
        if(ocspResponse.getResponseStatus().getStatus() != 0) {
            // A non-zero status rejects the response before any signature work. OCSPException
            // turns the status code into its message, which is attached as the cause.
            throw (CertPathValidatorException) new CertPathValidatorException("Unsuccessful OCSP response")
                  .initCause(new OCSPException(OCSPException.setResponseErrorMsg(ocspResponse.getResponseStatus().getStatus())));
        }

        /*
         * check the signature
         */
        BasicOCSPResponse bresp = null;
        // The response data holds the BasicOCSPResponse; its absence after a successful status is
        // also rejected.
        byte[] responseData = ocspResponse.getResponseData();
        if(responseData != null) {
            try {
                if(debug != null)
                    System.out.println("Get response type: " + ocspResponse.getResponseType());
                bresp = new BasicOCSPResponse(ocspResponse.getResponseData());
            } catch(IOException ex) {
                if(debug != null)
                    ex.printStackTrace();
                throw new CertPathValidatorException(ex);
            }
        } else {
            throw new CertPathValidatorException("No data was found in the OCSPResponse");
        }

        // The anchors that the response signature is checked against. Without a responder anchor,
        // one name-and-key anchor is built for each CertID's issuer, so for a three-certificate
        // path the set holds one anchor per CertID.
        Set tas = new HashSet();
        if (responderTa == null) {
            // get the trust anchor corresponding to the signer's certificate
            // for the case that the responder's certificate is NOT specified.
            for (int i = 0; i < ids.length; i++) {
                TrustAnchor ta = new TrustAnchor
                        (ids[i].getIssuerName(),
                         ids[i].getIssuerPublicKey(), null);
                if (!tas.contains(ta)) {
                    tas.add(ta);
                }
            }
        } else {
            // A configured or looked-up responder anchor replaces the issuer-derived anchors
            // entirely.
            tas.add(responderTa);
        }
        try {
            // A verification failure throws; in AIA mode internalCheck catches it for this
            // certificate only and records null.
            bresp.verify(tas);
         } catch(OCSPException ex) {
            if(debug != null) {
                System.out.println("CERTPATH:  OCSPChecker.java:  checkOCSPResponse():  The following exception was thrown while trying to verify the BasicOCSPResponse:");
                System.out.println(ex.toString());
                ex.printStackTrace();
            }
            throw new CertPathValidatorException(ex);
         }
        /*
         * Get the single response and check the status
         * for this particular certificate and check the validation
         */
        CertStatus[] st = new CertStatus[ids.length];
        // Each CertID is looked up in the verified response. A CertID without a single response
        // leaves null, which internalCheck reads as undetermined.
        for (int i = 0; i < ids.length; i++) {
            SingleResponse singleResp = bresp.getSingleResponse(ids[i]);
            if (singleResp != null) {
                Date thisUpdate = singleResp.getThisUpdate();
                Date today = new Date();
                Date nextUpdate = singleResp.getNextUpdate();
                if (nextUpdate != null && nextUpdate.before(today)) {
                    //the nextUpdate time has passed
                    st[i] = null;
                }
                if (thisUpdate.after(today)) {
                    //the thisUpdate time is in the future
                    st[i] = null;
                }
                st[i] = singleResp.getCertStatus();
            } else {
                st[i] = null;
             }
        }
        return st;
    }

    /**
     * This private helper method sends an OCSP
     * request over the given connection.
     */
    private void sendRequest(HttpURLConnection con, byte[] request)
        throws IOException
    {
        // The connect-timeout property value is used for both the connect timeout and the read
        // timeout.
        con.setConnectTimeout(CertPathSystemProperties.getOCSPConnectTimeout());
        con.setReadTimeout(CertPathSystemProperties.getOCSPConnectTimeout());
        // Everything is configured before getOutputStream, which opens the connection;
        // HttpURLConnection rejects request properties that are set after it is connected.
        con.setDoOutput(true);
        con.setDoInput(true);
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-type", "application/ocsp-request");
        // The declared length is the size of the encoded request, which is written below in a
        // single call.
        con.setRequestProperty("Content-length", String.valueOf(request.length));
        OutputStream out = con.getOutputStream();
        try {
            out.write(request);
            out.flush();
        } finally {
            // Closes the stream even when the write fails; any IOException still propagates to the
            // caller.
            out.close();
        }
    }

    /**
     * This method returns a trust anchor from the cert stores corresponding
     * to the name of the issuer of the certificate passed in.
     */
    private TrustAnchor getTrustedCert(X509Certificate cert, List certStores)
    {
        // check cert stores
        Iterator it = certStores.iterator();
        // Looks in each store for certificates whose subject equals cert's issuer, and returns the
        // first candidate whose public key verifies cert's signature. A same-named CA with a
        // different key is skipped.
        X500Principal issuer = cert.getIssuerX500Principal();
        while (it.hasNext()) {
            CertStore store = (CertStore)it.next();
            X509CertSelector selector = new X509CertSelector();
            Collection certs;
            // A name the selector cannot parse, or an error from a store, skips only that store.
            try{
                selector.setSubject(issuer.getName("RFC2253"));
                certs = null;
            } catch(IOException ex) {
                if(debug != null) {
                    System.out.println(ex.getMessage());
                }
                continue;
            }

            try {
                certs = store.getCertificates(selector);
            } catch(CertStoreException ex) {
                if(debug != null) {
                    System.out.println(ex.getMessage());
                }
                continue;
            }

            if (certs.size() > 0) {
                for(Iterator it2 = certs.iterator(); it2.hasNext();) {
                    X509Certificate temp = (X509Certificate)it2.next();
                    try{
                        cert.verify(temp.getPublicKey());
                    } catch(Exception ex) {
                        if(debug != null)
                            System.out.println("CERTPATH: can not verify the signature" + ex.getMessage());
                        continue;
                    }
                    // The issuer is wrapped as a certificate-based anchor, which checkResponse
                    // offers to the response verifier.
                    return new TrustAnchor(temp, null);
                }
            }
        }
        // null when no store yields a verifying issuer; the caller then falls back to
        // issuer-derived anchors.
        return null;
    }

    /**
     * This method returns a trust anchor corresponding to an
     * issuer of the  chain.
     */
    private TrustAnchor getTrustAnchor(X509Certificate cert, Set trustAnchors)
    {
        // Finds the anchor for the issuer of the top certificate in the path.
        Iterator it = trustAnchors.iterator();
        X500Principal issuer = cert.getIssuerX500Principal();

        while (it.hasNext()) {
            TrustAnchor ta = (TrustAnchor)it.next();
            X509Certificate trustedCert = ta.getTrustedCert();
            // Certificate anchors match when the anchor's subject principal equals cert's issuer
            // principal, with no signature check.
            if (trustedCert != null) {
                X500Principal subject = trustedCert.getSubjectX500Principal();
                if (subject.equals(issuer)) {
                    return ta;
                }
            } else {
                String caName = ta.getCAName();
                PublicKey key = ta.getCAPublicKey();
                // Name-and-key anchors match on the RFC 2253 name string and must also verify
                // cert's signature with their key. If the verification throws, the search moves on
                // to the next anchor.
                if (caName.equals(issuer.getName("RFC2253"))) {
                    try {
                        cert.verify(key);
                        return ta;
                    } catch (Exception ex) {
                        if (debug != null)
                            System.out.println("CERTPATH: try to find the trust anchor of the cert chain "
                                               + ex.getMessage());
                    }
                }
            }

        }

        if (debug != null)
            System.out.println("CERTPATH: failed to find the trust anchor");

        // Returns null, which internalCheck turns into "Unable to find the issuer cert".
        return null;
    }
}
