/*
 * Resolves a URI reference from a decryption context into data. A non-empty URI with no fragment
 * is opened as a URL connection and returned as an octet stream. Any other reference is searched
 * for in a DOM document: the one holding the encrypted data, or one fetched and parsed from the
 * URI when a fragment is present. Element lookup tries the context's ID bindings (same document
 * only), then DOM getElementById, then a depth-first scan of known ID attributes. When the context
 * carries a TransformContext, mightFixTree runs on the selected node before
 * TransformUtil.toNodeSet converts it.
 */
package com.ibm.xml.enc.dom;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.crypto.Data;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.URIDereferencer;
import javax.xml.crypto.URIReference;
import javax.xml.crypto.URIReferenceException;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.enc.dom.DOMDecryptContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The constructor is private, so INSTANCE is the only object and the cached parser below is shared
 * by all callers.
 */
public class DOMURIDereferencer implements URIDereferencer {
	
	private DOMURIDereferencer() {
	}
	
	/**
	 * The context must be a DOMDecryptContext, and a null URI is rejected; every failure surfaces
	 * as URIReferenceException.
	 */
	public Data dereference(URIReference ref, XMLCryptoContext context)
			throws URIReferenceException {
		TransformContext tcontext = (TransformContext)context.get(TransformContext.class);
		String uriRef = ref.getURI();
		if (uriRef == null) {
			throw new URIReferenceException("Null URI is not supported by this implementation.  Implement your own URIDereferencer.");
		} else {
			if (context instanceof DOMDecryptContext) {
				Node node = ((DOMDecryptContext)context).getEncryptedData();
				if (node.getNodeType() != Node.DOCUMENT_NODE) {
					node = node.getOwnerDocument();
				}
				Document thisDoc = (Document)node;
				// Only the first '#' splits: "doc.xml#a" gives uri "doc.xml" and id "a"; "#" and
				// "doc.xml#" give an id of null; "doc.xml" gives uri "doc.xml" and id null.
				int ind = uriRef.indexOf('#');
				String uri, id;
				if (ind >= 0) {
					uri = uriRef.substring(0, ind);
					id = uriRef.substring(ind + 1);
					if (id.length() == 0)
						id = null;
				} else {
					uri = uriRef;
					id = null;
				}
				Document targetDoc;
				if (uri.length() > 0) {		// Not a self-document reference
					try {
						URL u;
						if (context.getBaseURI() != null) {			// dealing with base URI
							u = new URL(new URL(context.getBaseURI()), uri);
						} else {
							u = new URL(uri);
						}
						
						// With no fragment the fetched bytes are returned unparsed, with the
						// connection's content type; this method does not close the stream.
						if (id == null) {
							URLConnection conn = u.openConnection();
							conn.connect();
							InputStream stream = conn.getInputStream();
							return new OctetStreamData(stream, u.toExternalForm(), conn.getContentType());
						} else {
							targetDoc = parse(u.toExternalForm());
						}
					} catch (Exception ex) {
						throw new URIReferenceException(ex);
					}
				} else {
					targetDoc = thisDoc;
					// An empty URI with no fragment selects the whole current document; it passes
					// false to toNodeSet, while "xpointer(/)" passes true for the same document.
					if (id == null) {
						if (tcontext != null) {
							tcontext.mightFixTree(targetDoc);
						}
						return TransformUtil.toNodeSet(targetDoc, false);
					}
				}
								
				// Simple XPointer support, just single ID
				if (id.equals("xpointer(/)")) {
					if (tcontext != null) {
						tcontext.mightFixTree(targetDoc);
					}
					return TransformUtil.toNodeSet(targetDoc, true);
				} else if (id.startsWith("xpointer(")) {
					String realId = getIdFromXPointer(id);
					if (realId == null) {
						throw new URIReferenceException("No support for specified XPointer expression: '" + id + "'");
					} else {
						id = realId;
					}
					Element target = resolveId((DOMCryptoContext)context, thisDoc, targetDoc, id);
					if (target == null) {
						throw new URIReferenceException("Can't resolve ID: '" + id + "' in '" + uri + "'");
					} else {
						if (tcontext != null) {
							tcontext.mightFixTree(target);
						}
						return TransformUtil.toNodeSet(target, true);
					}
				} else {
					Element target = resolveId((DOMCryptoContext)context, thisDoc, targetDoc, id);
					if (target == null) {
						throw new URIReferenceException("Can't resolve ID: '" + id + "' in '" + uri + "'");
					} else {
						if (tcontext != null) {
							tcontext.mightFixTree(target);
						}
						return TransformUtil.toNodeSet(target, false);
					}
				}
			} else {
				throw new URIReferenceException("This URIDereferencer implementation requires DOMDecryptContext " + context.getClass().getName());
			}
		}
	}
	
	/**
	 * Built lazily on the first fetch that has a fragment, then reused; parse is synchronized
	 * because a DocumentBuilder is shared here.
	 */
	private DocumentBuilder db = null;
	
	private synchronized Document parse(String uri) throws SAXException, ParserConfigurationException, IOException {
		if (db == null) {
			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			fac.setNamespaceAware(true);
			fac.setExpandEntityReferences(true);
			// external entities of a fetched document are not resolved
			fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			db = fac.newDocumentBuilder();
		}
		return db.parse(uri);
	}
	
	public static Element resolveId(DOMCryptoContext idMap, Document thisDoc, Document doc, String id) {
		// Identity comparison: a document fetched by parse is a new object, so the context's ID
		// bindings are consulted only for same-document references.
		if (doc == thisDoc) {
			//  first look for possible bindings provided through XMLCryptoContext.
			if (idMap != null) {
				Element el = idMap.getElementById(id);
				if (el != null)
					return el;
			}
		}

		Element el = doc.getElementById(id);	// try getElementById
		if (el != null) {
			return el;
		} else {	// fall back to scanning the known ID attributes
			return traverseElement(doc.getDocumentElement(), id);
		}
	}

	/**
	 * Pre-order depth-first search that returns the first match, so an element wins over its
	 * descendants and earlier siblings over later ones.
	 */
	public static Element traverseElement(Element el, String id) {
		if (id.equals(getIdAttributeValue(el))) {
			return el;
		} else {
			for( org.w3c.dom.Node child = DOMUtils.getFirstChildElement(el); child != null; child = DOMUtils.getNextSiblingElement(child)) {
				Element elem;
				if ((elem = traverseElement((Element)child, id)) != null)
					return elem;
			}
			return null;
		}
	}
	
	/**
	 * The per-namespace table is checked first, then the global one; the first attribute found
	 * wins. An element with no namespace has a null ns, which never equals a table entry, so it
	 * can match only the global table.
	 */
	public static String getIdAttributeValue(Element el) {
		String ns = el.getNamespaceURI();
		String local = el.getLocalName();
		for (int i = 0; i < KNOWN_IDATTRS.length; i++) {
			if (KNOWN_IDATTRS[i][0].equals(ns)) {
				if ("*".equals(KNOWN_IDATTRS[i][1]) || KNOWN_IDATTRS[i][1].equals(local)) {
					if (el.hasAttribute(KNOWN_IDATTRS[i][2])) {
						Attr a = el.getAttributeNode(KNOWN_IDATTRS[i][2]);
						if (a != null) {
							return a.getNodeValue();
						}
					}
				}
			}
		}
		for (int i = 0; i < KNOWN_GLOBAL_IDATTRS.length; i++) {
			// Global lookup
			Attr a = el.getAttributeNodeNS(KNOWN_GLOBAL_IDATTRS[i][0], KNOWN_GLOBAL_IDATTRS[i][1]);
			if (a != null) {
				return a.getNodeValue();
			}
		}
		return null;
	}

	private static final String NS_XML = "http://www.w3.org/XML/1998/namespace";

	/**
	 * Each row holds an element namespace, an element local name or "*" for any element, and the
	 * unqualified ID attribute name.
	 */
	private static final String[][] KNOWN_IDATTRS = {
		{javax.xml.crypto.dsig.XMLSignature.XMLNS, "*", "Id"},
		{"http://www.w3.org/2001/04/xmlenc#", "*", "Id"},
		{"urn:oasis:names:tc:SAML:1.0:assertion", "Assertion", "AssertionID"},
		{"urn:oasis:names:tc:SAML:1.0:protocol", "Request", "RequestID"},
		{"urn:oasis:names:tc:SAML:1.0:protocol", "Response", "ResponseID"},
		{"http://www.ebxml.org/BusinessProcess", "ProcessSpecification", "name"},
		{"http://www.ebxml.org/BusinessProcess", "*", "nameID"},
		{"http://www.w3.org/1999/xhtml", "*", "id"}
	};

	/**
	 * Each row holds an attribute namespace and local name, matched on elements of any namespace.
	 */
	private static final String[][] KNOWN_GLOBAL_IDATTRS = {
		{"http://schemas.xmlsoap.org/ws/2002/07/utility", "Id"},
		{"http://schemas.xmlsoap.org/ws/2003/06/utility", "Id"},
		{"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id"},
		{NS_XML, "id"}
	};

	static final URIDereferencer INSTANCE = new DOMURIDereferencer();

	/**
	 * Example: "xpointer(id('abc'))" drops "xpointer(" and ")" to give "id('abc')", then drops
	 * "id(" and ")" to give "'abc'", which yields "abc". The length check rejects "''", and a
	 * missing or mismatched quote gives null.
	 */
	private static String getIdFromXPointer(String xpointer) {
		if (!xpointer.endsWith(")"))
			return null;
		xpointer = xpointer.substring("xpointer(".length(), xpointer.length() - 1).trim();
		if (!xpointer.startsWith("id(") || !xpointer.endsWith(")"))
			return null;
		xpointer = xpointer.substring("id(".length(), xpointer.length() - 1).trim();
		if (xpointer.length() < 3)
			return null;
		char first = xpointer.charAt(0);
		char last = xpointer.charAt(xpointer.length() - 1);
		if ((first != '"' && first != '\'') || first != last)
			return null;
		return xpointer.substring(1, xpointer.length() - 1);
	}
}
