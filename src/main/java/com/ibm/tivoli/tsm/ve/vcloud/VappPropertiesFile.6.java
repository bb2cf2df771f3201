package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.ovf.CimString;
import com.vmware.vcloud.api.rest.schema.ovf.MsgType;
import org.w3c.dom.Element;

class VappPropertiesFile {
    private void writeMsgType(Element xmlElement, String msgidAttributeName, String valueAttributeName, MsgType msg) {
        if (msg == null) return;
        // Empty parts are not written, so a MsgType whose msgid and value are both empty reads
        // back as null rather than as an empty MsgType.
        if (!"".equals(msg.getMsgid()))
            xmlElement.setAttribute(msgidAttributeName, msg.getMsgid());
        if (!"".equals(msg.getValue()))
            xmlElement.setAttribute(valueAttributeName, msg.getValue());
    }

    private MsgType readMsgType(Element xmlElement, String msgidAttributeName, String valueAttributeName) {
        // getAttribute returns "" for a missing attribute, so hasAttribute is what tells absent
        // apart from empty.
        if (!xmlElement.hasAttribute(msgidAttributeName) && !xmlElement.hasAttribute(valueAttributeName)) {
            return null;
        }
        MsgType msg = new MsgType();
        if (xmlElement.hasAttribute(msgidAttributeName))
            msg.setMsgid(xmlElement.getAttribute(msgidAttributeName));
        if (xmlElement.hasAttribute(valueAttributeName))
            msg.setValue(xmlElement.getAttribute(valueAttributeName));
        return msg;
    }

    private void writeCimStringType(Element xmlElement, String attributeName, CimString cimStringObject) {
        if (cimStringObject == null) return;
        // Unlike writeStringType, an empty value is still written, so it reads back as an empty
        // CimString rather than null.
        xmlElement.setAttribute(attributeName, cimStringObject.getValue());
    }

    private CimString readCimStringType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        CimString cimStr = new CimString();
        String str = xmlElement.getAttribute(attributeName);
        cimStr.setValue(str);
        return cimStr;
    }

    private void writeStringType(Element xmlElement, String attributeName, String sValue) {
        if (sValue == null) return;
        if (sValue.isEmpty()) return;
        xmlElement.setAttribute(attributeName, sValue);
    }

    private String readStringType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String str = xmlElement.getAttribute(attributeName);
        return str;
    }

    private void writeBooleanType(Element xmlElement, String attributeName, Boolean bValue) {
        if (bValue == null) return;
        xmlElement.setAttribute(attributeName, String.valueOf(bValue));
    }

    private Boolean readBooleanType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String sValue = xmlElement.getAttribute(attributeName);
        if (sValue.equals("")) return null;

        // Any text other than "true" in any letter case, such as "yes" or "1", reads as false, not
        // null.
        return Boolean.valueOf(sValue);
    }

    private void writeIntegerType(Element xmlElement, String attributeName, Integer iValue) {
        if (iValue == null) return;
        xmlElement.setAttribute(attributeName, String.valueOf(iValue));
    }

    private Integer readIntegerType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String sValue = xmlElement.getAttribute(attributeName);
        if (sValue.equals("")) return null;

        // Throws NumberFormatException for non-numeric or out-of-range text, e.g. "2147483648".
        return Integer.valueOf(sValue);
    }

    private void writeLongType(Element xmlElement, String attributeName, Long lValue) {
        if (lValue == null) return;
        xmlElement.setAttribute(attributeName, String.valueOf(lValue));
    }

    private Long readLongType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String sValue = xmlElement.getAttribute(attributeName);
        if (sValue.equals("")) return null;

        // Throws NumberFormatException for non-numeric text or values beyond the long range.
        return Long.valueOf(sValue);
    }
}
