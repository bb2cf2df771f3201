/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: one
 * condition of a query filter, on the record attribute that the field names.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.QueryResultRecordType;
import com.vmware.vcloud.sdk.constants.query.ExpressionType;

import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

public class Expression {

    private final Enum<?> m_field;
    private final String m_value;

    public Expression(Enum<?> field, String value, ExpressionType type) {
        m_field = field;
        m_value = value;
    }

    /** EQUALS: the attribute equals the value, where "*" in the value matches any text. */
    boolean matches(QueryResultRecordType record) {
        for (Map.Entry<QName, String> attribute : record.getOtherAttributes().entrySet()) {
            if (attribute.getKey().getLocalPart().equalsIgnoreCase(m_field.name())) {
                return attribute.getValue().matches(Pattern.quote(m_value).replace("*", "\\E.*\\Q"));
            }
        }
        return false;
    }
}
