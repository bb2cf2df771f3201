/*
 * Models one EncryptionProperty: an optional Id and Target, a map of extra attributes and a list
 * of content structures, none of which change once built. The value constructor checks that
 * content is nonempty and holds only XMLStructure entries, and that every attribute name starts
 * with "xml:". The element constructor reads attributes through getAttributes(Node) and wraps
 * child nodes as javax.xml.crypto.dom.DOMStructure. marshal writes the attributes, then Id and
 * Target, then each content entry under a new EncryptionProperty element. equals compares all four
 * parts, with DOM-wrapped content compared node by node.
 */
package com.ibm.xml.enc.dom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.crypto.MarshalException;
import javax.xml.crypto.XMLStructure;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.enc.EncryptionProperty;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM-based implementation of EncryptionProperty.<br>

 * implementation note: The content is put in a list, and the Attributes are stored as a Map.
 */
public final class DOMEncryptionProperty extends DOMStructure implements EncryptionProperty {

    private final String id;
    private final String target;
    /**
     * Maps attribute name to value. It is null only when the value constructor got a null map,
     * since parsing always builds a map, and that map also keeps Id and Target when they are
     * present.
     */
    private final Map attributes;
    /**
     * Entries are XMLStructure instances; marshal handles only this package's DOMStructure and
     * DOM-wrapped Element nodes.
     */
    private final List content;    
    private static Debug debug = Debug.getInstance("xmlenc");


    public DOMEncryptionProperty(List content, String target, String id, 
                     Map attributes) {
        if (content == null) {
            throw new NullPointerException("content is null");
        }
        if (content.isEmpty()) {
            throw new IllegalArgumentException("content is empty");
        }
        // Copying first means the type check and the stored list see the same entries, whatever
        // the caller does to its own list afterwards.
        List contentCopy = new ArrayList(content);
        Iterator it = contentCopy.iterator();
        while (it.hasNext()) {
            Object obj = (Object) it.next();
            if (!(obj instanceof XMLStructure)) {
                throw new ClassCastException("content contains an entry that is "
                    + "not of type XMLStructure");
            }
        }
        this.content = Collections.unmodifiableList(contentCopy);
        this.id = id;
        this.target = target;
        if (attributes != null) {
            // The map is copied before names are checked. A non-String key makes the cast below
            // throw ClassCastException, and a name such as "Id" without the xml: prefix is
            // refused.
            HashMap attsCopy = new HashMap(attributes);
            if (!attsCopy.isEmpty()) {
                Set keySet = attsCopy.keySet();
                for (it = keySet.iterator(); it.hasNext(); ) {
                    String attName = (String)it.next();
                    if (!attName.startsWith("xml:")) {
                        throw new IllegalArgumentException("attributes has "
                        + "entry not from XML namespace");
                    }
                }
                
            }
            this.attributes = Collections.unmodifiableMap(attsCopy);
        } else {
            this.attributes = null;
        }
    }

    public DOMEncryptionProperty(Element encPropElem) throws MarshalException {
        // Id and Target are read twice: into their own fields and, through getAttributes, into the
        // map as well.
        this.attributes = getAttributes(encPropElem);
        this.id = DOMUtils.getAttributeValue(encPropElem, "Id");
        this.target = DOMUtils.getAttributeValue(encPropElem, "Target");

        // Every child node becomes content except whitespace text, which marshal could not write
        // back: it accepts only Element nodes among DOM-wrapped entries.
        NodeList nodes = encPropElem.getChildNodes();
        List content = new ArrayList(nodes.getLength());
        for (int i=0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Only TEXT_NODE is filtered, so comments, processing instructions and CDATA sections
            // are kept even when they hold only whitespace.
            if (node.getNodeType() != Node.TEXT_NODE || node.getNodeValue().trim().length() > 0) {
                content.add(new javax.xml.crypto.dom.DOMStructure(node));
            }
        }

        // Throws when the element has no children or only blank text.
        if (content.isEmpty()) {
            throw new MarshalException("The content of EncryptionPropery should not be empty");
        }
        this.content = Collections.unmodifiableList(content);
    }

    /**
     * Walks every attribute. Id and Target pass unchecked; any other attribute must have a
     * namespace URI equal, ignoring case, to the XML namespace. So xml:lang is accepted, while an
     * attribute with no namespace URI throws.
     */
    private Map getAttributes(Node node) throws MarshalException {
        HashMap hm=new HashMap();
        NamedNodeMap namedNodeMap = node.getAttributes();
        int len = namedNodeMap.getLength();
        for (int i=0; i<len;i++) {
            Attr att = (Attr) namedNodeMap.item(i);
            if (debug != null) {
                debug.trace("DOMEncryptionProperty", "getAttributes(Node)",
                    "attr namespace=" + att.getNamespaceURI()+", name="
                        +att.getName()+", value="+ att.getValue());
            }
            String name = att.getName();
            String value = att.getValue();
            if (!name.equals("Id") && !name.equals("Target")) {
                String ns = att.getNamespaceURI();
                if (ns == null) {
                    throw new MarshalException("attribute " + name +
                        " namespace URI is null");
                }
                if (!ns.equalsIgnoreCase
                        ("http://www.w3.org/XML/1998/namespace")) {
                    throw new MarshalException("attribute " + name +
                        " is not from XML namespace");
                }

            }
            // Keyed by the qualified name from getName, so xml:lang is stored as "xml:lang",
            // matching the prefix the value constructor requires.
            hm.put(name, value);
        }
        return hm;
    }

    public List getContent() {
        return Collections.unmodifiableList(content);
    }

    public String getId() {
        return this.id;
    }

    public String getTarget() {
        return this.target;
    }

    public Map getAttributes() {
        if (attributes == null) {
            return null;
        }
        return Collections.unmodifiableMap(attributes);
    }

    @Override
    public void marshal(Node parent, String encPrefix, DOMCryptoContext context)
        throws MarshalException {

        Document ownerDoc = DOMUtils.getOwnerDocument(parent);
        Element encPropElem = DOMUtils.createElement
            (ownerDoc, "EncryptionProperty", "http://www.w3.org/2001/04/xmlenc#", encPrefix);

        // Attributes are written in the map's iteration order. Id and Target entries kept by the
        // parsing constructor are written here and then again from the fields below.
        if (attributes != null) {
            for (Iterator iter=attributes.keySet().iterator(); iter.hasNext();){
                String att = (String)iter.next();
                String value = (String)attributes.get(att);
                DOMUtils.setAttribute(encPropElem, att, value);
            }
        }

        DOMUtils.setAttributeID(encPropElem, "Id", this.id);
        DOMUtils.setAttributeID(encPropElem, "Target", this.target);

        Iterator i = content.iterator();
        while (i.hasNext()) {
            XMLStructure object = (XMLStructure)i.next();
            // This package's DOMStructure marshals itself. A DOM-wrapped node is accepted only
            // when it is an Element, and any other XMLStructure throws MarshalException.
            if (object instanceof DOMStructure) {
                 ((DOMStructure)object).marshal
                     (encPropElem, encPrefix, context);
            } else if (object instanceof javax.xml.crypto.dom.DOMStructure) {
                javax.xml.crypto.dom.DOMStructure domObject = 
                    (javax.xml.crypto.dom.DOMStructure)object;
                Node node = domObject.getNode();
                if (node instanceof Element) {
                    DOMUtils.appendChild(encPropElem, node);
                } else {
                    throw new MarshalException("content has an entry that is "
                        + "not type of Element");
                }
            } else {
                throw new MarshalException("not a DOMStructure");
            }
        }
        parent.appendChild(encPropElem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptionProperty)) {
            return false;
        }
        EncryptionProperty oxo = (EncryptionProperty) o;
 
        boolean idsEqual = (id == null ? oxo.getId() == null 
                                       : id.equals(oxo.getId()));

        // Compares the stored map, not the read-only view, with the other object's getAttributes
        // result; a null map equals only null.
        boolean attributesEqual = (attributes == null ? oxo.getAttributes() == null 
                                       : attributes.equals(oxo.getAttributes()));

        boolean targetsEqual = (target == null ? oxo.getTarget() == null 
                                       : target.equals(oxo.getTarget()));
        return (idsEqual && attributesEqual && targetsEqual && 
                equalsContent(oxo.getContent()));

    }

    /**
     * Compares entries position by position after a size check. A DOM-wrapped entry on the other
     * side must pair with a DOM-wrapped entry here whose node DOMUtils.nodesEqual accepts. Any
     * other entry falls back to equals called on this side's entry.
     */
    private boolean equalsContent(List otherContent) {       
        if (this.content.size() != otherContent.size()) {
            return false;
        }
        for (int i = 0; i < otherContent.size(); i++) {
            XMLStructure oxs = (XMLStructure)otherContent.get(i);
            XMLStructure xs = (XMLStructure) this.content.get(i);
            if (oxs instanceof javax.xml.crypto.dom.DOMStructure) {
                if (xs instanceof javax.xml.crypto.dom.DOMStructure) {
                    Node onode = 
                        ((javax.xml.crypto.dom.DOMStructure)oxs).getNode();
                    Node node = 
                        ((javax.xml.crypto.dom.DOMStructure)xs).getNode();
                    if (!DOMUtils.nodesEqual(node, onode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else if (!xs.equals(oxs)) {
                return false;
            }
        }
        return true;
    }
}
