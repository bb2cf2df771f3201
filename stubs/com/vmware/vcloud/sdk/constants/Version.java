/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the API
 * versions a client can speak.
 */
package com.vmware.vcloud.sdk.constants;

public enum Version {
    V1_5("1.5"), V5_1("5.1"), V5_5("5.5");

    private final String m_value;

    private Version(String value) {
        m_value = value;
    }

    public String value() {
        return m_value;
    }

    public static Version fromValue(String value) {
        for (Version version : values()) {
            if (version.m_value.equals(value)) {
                return version;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
