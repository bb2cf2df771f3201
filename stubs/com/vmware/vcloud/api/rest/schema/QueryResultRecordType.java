/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: base of the query records. The stand-in keeps every attribute of a
 * record, by its query attribute name, in the map of other attributes; the typed getters of the
 * records read it.
 */
package com.vmware.vcloud.api.rest.schema;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class QueryResultRecordType {

    private final Map<QName, String> m_otherAttributes = new HashMap<QName, String>();

    public String getName() {
        return attribute("name");
    }

    public String getHref() {
        return attribute("href");
    }

    public Map<QName, String> getOtherAttributes() {
        return m_otherAttributes;
    }

    protected String attribute(String name) {
        return m_otherAttributes.get(new QName(name));
    }
}
