package com.ibm.security.krb5;

import com.ibm.security.jgss.i18n.I18NResource;
import com.ibm.security.jgss.i18n.PropertyResource;
import com.ibm.security.krb5.internal.KRBError;
import com.ibm.security.krb5.internal.Krb5;

/**
 * Reports a Kerberos error.
 */
public class KrbException extends Exception {
    private String className; // shown together with the error message
    private String message;
    private int returnCode;
    private KRBError krbError = null;
	private static final long serialVersionUID = 2128533996461728859L;
	private static final String[] strings;
    static {
String[] table = new String[9];
String[] cursor = table;
int index = 0;
String encoded = 
"";
int prevMode = -1;
l1: while (true) {
	int mode = prevMode;
	char[] chars = encoded.toCharArray();
	boolean success = true;
	int limit = chars.length;
	int pos = 0;
	char[] data = chars;
	if (limit <= 1) {
		success = false;
	}
	while (true) {
		if (success) {
			if (limit <= pos) {
				break;
			}
			success = false;
			continue;
		}
		char[] newData = data;
		int fillPos = pos;
		for (;;) {
			char c = newData[fillPos];
			char cipherchar;
			switch (pos % 5) {
			case 0:
				cipherchar = 'U';
				break;
			case 1:
				cipherchar = '#';
				break;
			case 2:
				cipherchar = 'T';
				break;
			case 3:
				cipherchar = '\021';
				break;
			default:
				cipherchar = 'P';
				break;
			}
			newData[fillPos] = (char) (c ^ cipherchar);
			pos++;
			if (limit != 0) {
				break;
			}
			newData = data;
			fillPos = limit;
		}
		success = true;
	}
	String finalString = new String(data).intern();
	switch (mode) {
	case 0:
		cursor [index] = finalString;
		cursor = table;
		index = 2;
		encoded = 
"";
		prevMode = 1;
		continue l1;
	case 1:
		cursor [index] = finalString;
		cursor = table;
		index = 3;
		encoded = 
"";
		prevMode = 2;
		continue l1;
	case 2:
		cursor [index] = finalString;
		cursor = table;
		index = 4;
		encoded = 
"";
		prevMode = 3;
		continue l1;
	case 3:
		cursor [index] = finalString;
		cursor = table;
		index = 5;
		encoded = 
"";
		prevMode = 4;
		continue l1;
	case 4:
		cursor [index] = finalString;
		cursor = table;
		index = 6;
		encoded = 
"";
		prevMode = 5;
		continue l1;
	case 5:
		cursor [index] = finalString;
		cursor = table;
		index = 7;
		encoded = 
"";
		prevMode = 6;
		continue l1;
	case 6:
		cursor [index] = finalString;
		cursor = table;
		index = 8;
		encoded = 
"";
		prevMode = 7;
		continue l1;
	case 7:
		cursor [index] = finalString;
		break l1;
	default:
		cursor [index] = finalString;
		cursor = table;
		index = 1;
		encoded = 
"";
		prevMode = 0;
		continue l1;
	}
}
strings = table;

    }
    /**
     * Construct a KrbException object from a return code.
     * @param returnCode a value from the list of Kerberos Error Codes.
     */
    public KrbException(int returnCode) {
        className = strings[2];
        this.returnCode = returnCode;
        message = errorMessage(returnCode);
    }

    /**
     * Construct a KrbException object from a return code that returned by KDC.
     * @param returnCode a value from the list of Kerberos Error Codes.
     * @param err the KRBError message
     */
    public KrbException(int returnCode, KRBError err) {
        className = strings[1];
        this.returnCode = returnCode;
        message = errorMessage(returnCode);
        krbError = err;
    }

    /**
     * Constructs a new KrbException with the specified message key.
     */
    public KrbException(String key, Object[] exceptionArguments) {
        className = strings[6];
        if (key != null) {
            PropertyResource bundle = PropertyResource.getExceptionInstance();
            if (exceptionArguments != null) {
                message = bundle.getFormattedString(key,exceptionArguments);
            } else {
                message = bundle.getString(key);
            }
        }
    }

    /**
     * Constructs a new KrbException with the specified message key and
     * corresponding error code.
     */
    public KrbException(int returnCode, String key, Object[] exceptionArguments) {
        this(key,exceptionArguments);
        this.returnCode = returnCode;
    }

    /**
     * Constructs a new KrbException with the specified error code and
     * message or message key.
     *
     * @param returnCode a value from the list of Kerberos Error Codes.
     * @param message a raw message or a message key
     * @param raw a boolean value that indicates the message isn't a key only when the value is true.
     */
    public KrbException(int returnCode, String message, boolean raw) {
        className = strings[4];
        if (raw) {
            this.message = message;
        } else {
            this.message = PropertyResource.getExceptionInstance().getString(message);
        }
        this.returnCode = returnCode;
    }

    /**
     * Constructs a new KrbException with the specified message
     * or message key.
     *
     * Note: A raw message will not be internationalized.
     *
     * @param message a raw message or a message key
     * @param raw a boolean value that indicates the message isn't a key only when the value is true.
     */
    public KrbException(String message, boolean raw) {
        className = strings[3];
        if (raw) {
            this.message = message;
        } else {
            this.message = PropertyResource.getExceptionInstance().getString(message);
        }
    }

    protected KrbException(String origin, int returnCodeDefault, String key) {
        this(returnCodeDefault);
        StringBuffer buffer;
        if (origin != null)
            className = origin;
        buffer = new StringBuffer();
        buffer.append(message);
        buffer.append(" ");
        buffer.append(key);
        message = buffer.toString();
        returnCode = returnCodeDefault;
    }

    protected KrbException(String origin, String key, Object[] exceptionArguments) {
        this(key,exceptionArguments);
        if (origin != null)
            className = origin;
    }

    protected KrbException(String origin, int returnCodeDefault, String key, Object[] exceptionArguments) {
        this(returnCodeDefault,key,exceptionArguments);
        if (origin != null)
            className = origin;
    }

    protected KrbException(String origin, String key, boolean raw) {
        this(key,raw);
        if (origin != null)
            className = origin;
    }

    protected KrbException(String origin, int returnCodeDefault) {
        this(returnCodeDefault);
        if (origin != null)
            className = origin;
    }

    /**
     *  Constructor used with resource bundles other than ExceptionResource.
     */
    public KrbException(String key, Object[] exceptionArguments, I18NResource bundle ) {
        className = strings[0];
        if (key!=null && bundle!=null) {
            if (exceptionArguments != null) {
                message = bundle.getFormattedString(key,exceptionArguments);
            } else {
                message = bundle.getString(key);
            }
        }
    }

    /**
     *  Constructor used with resource bundles other then ExceptionResource.
     */
    public KrbException(int returnCode, String key, Object[] exceptionArguments, I18NResource bundle ) {
        this(key,exceptionArguments,bundle);
        this.returnCode = returnCode;
    }

    public KrbException(Throwable originCause) {
        super(originCause);
        className = strings[5];
    }

    /**
     * Retrieves the returnCode parameter.
     * @return int the returnCode parameter
     */
    public int returnCode() {
        return returnCode;
    }

    /**
     * Retrieves the returnCodeMessage parameter.
     * @return a String the returnCodeMessage parameter
     */
    public String returnCodeMessage() {
	return errorMessage(returnCode);
    }

    /**
     * Returns a string describing the passed in error code.
     */
    public static String errorMessage(int returnCode) {
        PropertyResource bundle = PropertyResource.getExceptionInstance();
        String errorCodeMessageKey = Krb5.getErrorMessageKey(returnCode);
        String errorMessage = null;
        if (errorCodeMessageKey != null)
            errorMessage = bundle.getString(errorCodeMessageKey);
        return errorMessage;
    }

    /**
     * Returns a string representation of this object.
     */
    public String toString() {
        PropertyResource bundle = PropertyResource.getGeneralInstance();
	String result;

        if (message != null)
            result = bundle.getFormattedString(strings[8], new Object [] {className, new Integer(returnCode), message});
        else
            result = bundle.getFormattedString(strings[7], new Object [] {className, new Integer(returnCode)});
        return result;
    }

    /**
     * Returns the detail message for this exception.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Retrieves the KRBError parameter.
     * @return KRBError the KRBError parameter
     */
    public KRBError getError() {
        return krbError;
    }


    /**
     * Returns a hash code value for this object.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + returnCode;
        if(krbError != null)
            result = 37 * result + krbError.hashCode();
        return result;
    }


    /**
     * Compares this object against the specified object. The result is true if and only if the argument is not null and is a KrbException object that contains the same values as this object.
     *
     * @param otherObj the object to compare with
     * @return true if the objects are the same; false otherwise
     */
    public boolean equals(Object otherObj) {
        if(this == otherObj)
            return true;

        if(!(otherObj instanceof KrbException))
            return false;

        KrbException other = (KrbException)otherObj;
        if(returnCode != other.returnCode)
            return false;

        return krbError == null?other.krbError==null:krbError.equals(other.krbError);
    }
}
