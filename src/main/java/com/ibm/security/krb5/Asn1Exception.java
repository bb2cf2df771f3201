package com.ibm.security.krb5;

public class Asn1Exception extends KrbException {

    private static final long serialVersionUID = -1976048972908891791L;
    private static final String errorMessage = decode("");

    // The message is stored XOR-masked with a repeating five-value key.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int k = 0; k < chars.length; k++) {
            int key;
            switch (k % 5) {
                case 0:
                    key = 93;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 28;
                    break;
                default:
                    key = 9;
                    break;
            }
            chars[k] = (char) (chars[k] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Constructs an Asn1Exception.
     * 
     * @param errCode an error code related to the exception.
     */
    public Asn1Exception(int errCode) {
        super(errorMessage, errCode);
    }
}
