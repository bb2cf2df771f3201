/*
 * Holds an optional Id and an immutable list of DOMEncryptionProperty entries, built either from
 * caller values or by parsing an EncryptionProperties element. The value constructor copies and
 * checks the list, while the element constructor turns each child element into a
 * DOMEncryptionProperty and does not reject an empty result. marshal writes an
 * EncryptionProperties element in the xmlenc namespace, and each entry marshals itself under it in
 * list order. equals and hashCode compare against any EncryptionProperties.
 */
package com.ibm.xml.enc.dom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.enc.EncryptionProperties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM-based implementation of EncryptionProperties.
 *
 */
public final class DOMEncryptionProperties extends DOMStructure
    implements EncryptionProperties {

    private final List properties; // List of DOMEncryptionProperty objects
    private final String id;

    public DOMEncryptionProperties(List properties, String id) {
        if (properties == null) {
            throw new NullPointerException("properties cannot be null");
        }
        // The list is copied before it is checked, so later changes to the caller's list cannot
        // slip an unchecked entry into the stored one.
        List refCopy = new ArrayList(properties);
        if (refCopy.isEmpty()) {
            throw new IllegalArgumentException("list of properties must "
                + "contain at least one entry");
        }
        for (int i = 0; i < refCopy.size(); i++) {
            // Only DOMEncryptionProperty is accepted, because marshal casts every entry to it.
            if (!(refCopy.get(i) instanceof DOMEncryptionProperty)) {
                throw new ClassCastException
                    ("properties[" + i + "] is not a valid type");
            }
        }
        this.properties = Collections.unmodifiableList(refCopy);
        this.id = id;
    }

    public DOMEncryptionProperties(Element manElem) throws MarshalException {
        id = DOMUtils.getAttributeValue(manElem, "Id");
        
        // get all EncryptionProperty elements
        Element refElem = DOMUtils.getFirstChildElement(manElem);
        List refs = new ArrayList();
        while (refElem != null) {
            // Each child element becomes a property, whatever its name; a MarshalException from
            // parsing one child stops the whole parse.
            refs.add(new DOMEncryptionProperty(refElem));
            refElem = DOMUtils.getNextSiblingElement(refElem);
        }
        properties = Collections.unmodifiableList(refs);
    }
    
    public String getId() {
        return id;
    }

    public List getProperties() {
        return Collections.unmodifiableList(properties);
    }

    @Override
    public void marshal(Node parent, String encPrefix, 
                        DOMCryptoContext context) throws MarshalException {
        Document ownerDoc = DOMUtils.getOwnerDocument(parent);
        Element manElem = DOMUtils.createElement
            (ownerDoc, "EncryptionProperties", "http://www.w3.org/2001/04/xmlenc#", encPrefix);

        DOMUtils.setAttributeID(manElem, "Id", id);

        Iterator i = properties.iterator();
        while (i.hasNext()) {
            DOMEncryptionProperty ref = (DOMEncryptionProperty)i.next();
            ref.marshal(manElem, encPrefix, context);
        }
        parent.appendChild(manElem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EncryptionProperties)) {
            return false;
        }
        EncryptionProperties oman = (EncryptionProperties)o;

        boolean idsEqual = (id == null ? oman.getId() == null 
                                       : id.equals(oman.getId()));
        return idsEqual &&
               properties.equals(oman.getProperties());
    }

    @Override
    public int hashCode() {
        int result = 17;
        if (id != null) {
            result = 31 * result + id.hashCode();
        }
        // Only the list size is hashed, not the entries, so equal objects (same id and equal
        // lists, hence equal sizes) still get equal hash codes; for example, a null id with two
        // properties gives 31*17+2 = 529.
        return 31 * result + properties.size();
    }
}
