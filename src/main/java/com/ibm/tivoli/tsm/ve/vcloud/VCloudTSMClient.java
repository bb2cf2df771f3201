/*
 * Wraps a vCloud Director SDK client with stored credentials, logging in on demand and logging in
 * again when the current session can no longer be extended. The static factory builds an instance,
 * splits and encodes the username, and logs in once, reporting the outcome through a ReturnValue.
 * getVcloudClient then hands out the live client, rerunning login when needed. Each login first
 * probes the server's supported API versions with a short-lived 1.5 client, picks the highest one
 * not newer than 5.5, and stores it in a static field shared by all instances. verify tests other
 * credentials and adopts them only when no live session is held.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.versioning.VersionInfoType;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VCloudRuntimeException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.constants.Version;
import com.vmware.vcloud.sdk.exception.UnauthorizedAccessException;

import java.net.ConnectException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class VCloudTSMClient {

    /**
     * The session handed to callers; login and verify replace it, and getVcloudClient rebuilds it
     * when extendSession reports the session is gone.
     */
    private VcloudClient m_vcloudClient;
    private String m_host;
    private String m_password;
    private String m_username;
    /**
     * Static, so the most recent login by any instance sets the value that getVcloudVersion
     * returns for all of them.
     */
    private static Version m_vcdVersion;
    
    /**
     * Together with SDK_RELEASE, forms the upper bound (5.5) on API versions that getSDKVersion
     * will choose.
     */
    private final int SDK_VERSION = 5;
    private final int SDK_RELEASE = 5;

    /**
     * The instance is returned even when login failed, so callers must check rv.rc before using
     * it.
     */
    public static VCloudTSMClient getVCloudTSMClientObject(String host, String username, String password, ReturnValue rv) {
        VCloudTSMClient client = new VCloudTSMClient();
        ReturnValue rvLog = client.setCredentials(host, username, password);
        rv.copy(rvLog);
        return client;
    }
    /**
     * Returns true both when the session can no longer be extended, which counts as already logged
     * out, and when logout succeeds; returns false with no client or when logout throws.
     */
    public boolean logout() {
        if(m_vcloudClient != null) {
            if(! m_vcloudClient.extendSession()) {
                return true;
            } else {
                try {
                    m_vcloudClient.logout();
                    return true;
                } catch(VCloudException e) {
                }
            }
        }
        return false;
    }

    /*
     * returns the vcloudClient object if it is null or extendSession
     * fails then it will login first and then return the object.
     */
    public synchronized VcloudClient getVcloudClient(ReturnValue rv) {
        // When the session is still live, rv is left untouched and the existing client is
        // returned.
        try { // to handle the case when vcd service is not running any more.
            if(m_vcloudClient == null || ! m_vcloudClient.extendSession()) {
                // login rebuilds m_vcloudClient from the stored host and credentials, so a failed
                // login can leave that field holding a client that never logged in.
                ReturnValue rvLog = login();
                if(rvLog.rc != 0) {
                    rv.copy(rvLog);
                    return null;
                }
                rv.rc = 0;
            }
        } catch(VCloudRuntimeException ex) {
             // A refused TCP connection maps to 6603; any other runtime failure maps to 6600 with
             // the exception attached.
             if (ex.getCause() instanceof HttpHostConnectException)
            	 rv.copy(new ReturnValue(6603,"Connection to "+m_host+" refused"));
             else
            	 rv.copy(new ReturnValue(6600,ex));
        }

        return m_vcloudClient;
    }
    /*
     * this will check if the config info you given is correct,
     * and will store it only if there is no live connection yet
     */
    public synchronized boolean verify(String url, String username, String password) throws VCloudException {
        boolean result = false;
    	
    	// Identical credentials with a session that still extends pass without contacting the
    	// server again.
    	if(username.equals(m_username)
    			&& password.equals(m_password)
    			&& url.equals(m_host)
    			&& m_vcloudClient != null
    			&& m_vcloudClient.extendSession()) {
    		System.out.println("Same as existing connection, verify pass.");
    		return true;
    	}
    	
        try {
        	// Bad credentials or server errors surface as a thrown VCloudException rather than as
        	// a false result.
        	Version vcdVersion = getSDKVersion(url, username, password);
            VcloudClient.setLogLevel(Level.SEVERE);
            VcloudClient vcloudClient = new VcloudClient(url, vcdVersion);
            vcloudClient.registerScheme("https", 443, SSLSocketFactory.getSocketFactory());
            vcloudClient.login(username, password);
            result = true;
            // Keeps the existing session and logs out the test login when stored credentials exist
            // and that session still extends. Otherwise it adopts the new login, storing the
            // username as given, without the encoding that setCredentials applies.
            if(m_username != null
                 && m_password != null 
                 && m_host != null 
                 && m_vcloudClient != null
                 && (m_vcloudClient == null || m_vcloudClient.extendSession()) ) {
            	vcloudClient.logout();
            } else {
            	m_username = username;
            	m_password = password;
            	m_host = url;
            	m_vcloudClient = vcloudClient;
            	System.out.println("Set static instance during verifying.");
            }
        } catch (KeyManagementException e) {
            // For these key and algorithm failures, result stays false and the stored state is
            // unchanged.
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public static Version getVcdVersion() {
    	return m_vcdVersion;
    }
    
    private ReturnValue login() {
        try {
        	int iConnectionAttemptsNumber = 0;
        	
            VcloudClient.setLogLevel(Level.OFF);
            
            // Only SSL peer verification failures are retried; every other runtime failure returns
            // at once.
            while(true) {
            	try {
                    m_vcdVersion = getSDKVersion(m_host, m_username, m_password);
                    m_vcloudClient = new VcloudClient(m_host, m_vcdVersion);
                    m_vcloudClient.registerScheme("https", 443, SSLSocketFactory.getSocketFactory());
                    m_vcloudClient.login(m_username, m_password);
                    break;
                } catch (VCloudRuntimeException ex) {
                    if (ex.getCause().getCause() instanceof SSLPeerUnverifiedException) {
                    	iConnectionAttemptsNumber = iConnectionAttemptsNumber + 1;
                    	
                    	try {
                    		// The delays are 1, 2 and 3 seconds. After the third failed attempt
                    		// and its 3-second wait, the check below returns 6603, so a login
                    		// takes at most three attempts.
                    		Thread.sleep(iConnectionAttemptsNumber*1000); // growing delay before retrying
                    	} catch (InterruptedException ie) {
                    		return new ReturnValue(6600, ex);
                    	}

                    	if (iConnectionAttemptsNumber == 3) {
                    		return new ReturnValue(6603,
                    				"SSL peer not authenticated. Please try to analyze " +
                    				"Java SSL Error. You can use simple Java tool for " +
                    				"that which tries to connect.");
                    	}
                    	
                    	if(iConnectionAttemptsNumber >= 3) {
                            break;
                        }
                    } else if (ex.getCause().getCause() instanceof UnknownHostException) {
                    	return new ReturnValue(6603,
                        		"Name or service not known");
                    }else if (ex.getCause().getCause() instanceof ConnectException) {
                    	return new ReturnValue(6603,
                        		"Connection to "+m_host+" refused");
                    }else {
                        return new ReturnValue(6600, ex);
                    }
                }
            }
            
        } catch (UnauthorizedAccessException ae) {
            // The server rejected the credentials, so the result is 6601, the same code
            // setCredentials uses for a username without an org.
            return new ReturnValue(6601,
                        "username/password is incorrect");
        } catch (KeyManagementException e) {
            return new ReturnValue(6600, e);
        } catch (UnrecoverableKeyException e) {
            return new ReturnValue(6600, e);
        } catch (NoSuchAlgorithmException e) {
            return new ReturnValue(6600, e);
        } catch (KeyStoreException e) {
            return new ReturnValue(6600, e);
        } catch (VCloudException e) {
            return new ReturnValue(6600, e);
        }
        // Only reached through the break after a successful login.
        return new ReturnValue(0);
    }

    /**
     *  To obtain SDK version that matches the version of VCloud Director 
     */
    private Version getSDKVersion(String url, String username, String password) 
    		throws KeyManagementException, UnrecoverableKeyException, NoSuchAlgorithmException,
    		KeyStoreException, VCloudException {
    	// These start at 1.5, which is also the value returned when every advertised version is
    	// filtered out.
    	int iVersion = 1;
    	int iRelease = 5;
    	
        // The probe client uses the fixed 1.5 API only to read the supported versions, and it is
        // logged out before the field client is built.
        VcloudClient vcloudClient = new VcloudClient(url, Version.V1_5);
        vcloudClient.registerScheme("https", 443, SSLSocketFactory.getSocketFactory());
        vcloudClient.login(username, password);
        
        HashMap<String, VersionInfoType> supportedVersions = vcloudClient.getSupportedVersions();
        vcloudClient.logout();
        
        for (String key : supportedVersions.keySet()) {
        	VersionInfoType versionInfo = supportedVersions.get(key);
        	String[] sVcloudVersion = versionInfo.getVersion().split("\\.");
        	// skip versions newer than the supported SDK version
        	if (Integer.parseInt(sVcloudVersion[0]) >= SDK_VERSION && 
        		(Integer.parseInt(sVcloudVersion[0]) != SDK_VERSION || Integer.parseInt(sVcloudVersion[1]) > SDK_RELEASE))
        		continue;
        	
        	// Keeps the highest remaining major.release. For example, {1.5, 5.1, 5.5} yields 5 and
        	// 5.
        	if (iVersion < Integer.parseInt(sVcloudVersion[0])) {
        		iVersion = Integer.parseInt(sVcloudVersion[0]);
        		iRelease = Integer.parseInt(sVcloudVersion[1]);
        	} else if (iVersion == Integer.parseInt(sVcloudVersion[0]) &&
        			   iRelease < Integer.parseInt(sVcloudVersion[1])) {
        		iRelease = Integer.parseInt(sVcloudVersion[1]);
        	}
        }
		
     	// Builds a string such as "5.1" and resolves it to the SDK's Version constant.
     	return Version.fromValue(iVersion + "." + iRelease);
    }
        
    private ReturnValue setCredentials(String host, String username, String password) {
        m_host = host;
        m_password = password;

        // The org is the text after the last "@", and only the user part is URL-encoded. For
        // example, "a@b@org" becomes user "a%40b" and org "org". A username with no "@" is
        // reported as incorrect credentials.
        if (username.lastIndexOf("@") < 0) return new ReturnValue(6601, "username/password is incorrect");
        String szOrgName = username.substring(username.lastIndexOf("@") + 1);
        String szUserName = username.substring(0, username.lastIndexOf("@"));

        // The one-argument URLEncoder.encode uses the platform default charset. For example, "a b"
        // becomes "a+b".
        m_username = URLEncoder.encode(szUserName) + "@" + szOrgName;
        ReturnValue rv = login();
        return rv;
    }
}
