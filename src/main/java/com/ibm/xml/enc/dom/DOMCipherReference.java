/*
 * Models an XML Encryption CipherReference over DOM, created either from a URI and a transform
 * list or by parsing an existing CipherReference element. getCipherValue resolves the URI through
 * the context's URIDereferencer, or DOMURIDereferencer.INSTANCE when none is set. It then runs the
 * transforms in list order and turns the result into octets, canonicalizing node sets along the
 * way. The first result is cached, so later calls return copies. marshal writes a
 * CipherData/CipherReference subtree and then points the URI attribute node returned by getHere at
 * the newly written attribute.
 */
package com.ibm.xml.enc.dom;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.crypto.Data;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.NodeSetData;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.URIDereferencer;
import javax.xml.crypto.URIReferenceException;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dom.DOMCryptoContext;
import javax.xml.crypto.dom.DOMURIReference;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.TransformService;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.enc.CipherReference;
import javax.xml.crypto.enc.XMLEncryptionException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM-based implementation of CipherReference.
 *
 */
public final class DOMCipherReference extends DOMCipherData implements
        CipherReference,
        DOMURIReference {

  // cipherData parent
  private Element parent;
  /**
   * CipherReference element
   */
  private Element elem;
  /**
   * List of Transforms
   */
  private List transforms;
  /**
   * URI Attr node
   */
  private Attr here;
  /**
   * URI
   */
  private final String uri;

  /**
   * cache for resolved cipher data when indempotent
   */
  private byte[] cipherValue;
  /**
   * Cipher reference element
   */
  private Element crElem;


  /*
   * Flag indicating whether data has been dereferenced successfully
   * (used for caching)
   */
  private boolean dereferenced = false;

  /**
   * Set only by the element-parsing constructor; the no-argument getCipherValue passes this stored
   * context on.
   */
  private XMLCryptoContext context;

  /**
   * Creates a <code>CipherReference</code>.
   *
   * @param uri the URI
   * @throws NullPointerException if
   * <code>uri</code> is <code>null</code>
   */
  public DOMCipherReference(String uri, List tfs) {
    if (uri == null) {
      throw new NullPointerException("URI must be non-null");
    }
    // The parsed URI is discarded; constructing it only rejects malformed syntax, so relative
    // references such as "data.bin" are still accepted.
    try {
      new URI(uri);
    } catch (URISyntaxException e) {
      throw new IllegalArgumentException(e.getMessage());
    }
    this.uri = uri;
    if (tfs == null) {
      transforms = null;
    } else {
      // The caller's list is copied before each entry is type-checked, so later edits to that list
      // cannot change this reference; the copy is then exposed read-only.
      List transformsCopy = new ArrayList(tfs);
      for (int i = 0; i < transformsCopy.size(); i++) {
        if (!(transformsCopy.get(i) instanceof Transform)) {
          throw new ClassCastException("transforms[" + i
                  + "] is not a valid type");
        }
      }
      transforms = Collections.unmodifiableList(transformsCopy);
    }
  }

  public DOMCipherReference(Element parent, Element elem, 
          XMLCryptoContext context) throws MarshalException {
    this.parent = parent;
    this.elem = elem;
    this.context = context;
    uri = DOMUtils.getAttributeValue(elem, "URI");
    Element nextSibling = DOMUtils.getFirstChildElement(elem);
    List transforms = null;
    // A transform list is created whenever the element has any child element, even one that is not
    // Transforms; in that case the list stays empty and the check below throws MarshalException.
    if (nextSibling != null) {
      transforms = new ArrayList();
      if (nextSibling.getLocalName().equals("Transforms")) {
        Element transformElem = DOMUtils.getFirstChildElement(nextSibling);
        while (transformElem != null) {
          transforms.add(new DOMTransform(transformElem, context));
          transformElem = DOMUtils.getNextSiblingElement(transformElem);
        }
        nextSibling = DOMUtils.getNextSiblingElement(nextSibling);
      }
    }

    // Kept so getHere can hand the dereferencer the URI attribute node this reference came from.
    here = elem.getAttributeNodeNS(null, "URI");
    crElem = elem;
    if (transforms == null) {
      this.transforms = null;
    } else {
      if (transforms.isEmpty()) {
        throw new MarshalException("Transform should contain at least "
                + "one Transform");
      } else {
        this.transforms =
                Collections.unmodifiableList(transforms);
      }
    }
  }

  /**
   * Specifies the <code>MimeType</code> attribute of
   * <code>CipherValue</code>.
   *
   * @return the case-sensitive content type (<code>null</code>
   * indicates application/octet-stream)
   */
  public String getType() {
    // Always null, which by the contract above means application/octet-stream.
    return null;
  }

  public String getURI() {
    return uri;
  }

  public List getTransforms() {
    return transforms;
  }

  public InputStream getCipherValue() throws XMLEncryptionException {
    return getCipherValue(context);
  }

  public InputStream getCipherValue(XMLCryptoContext ctx) throws XMLEncryptionException {
    // Once dereferencing has finished, the cached bytes are served as a fresh clone on every call,
    // so no caller can alter the cache. A null outcome is cached too: dereferenced is true while
    // cipherValue stays null.
    if (dereferenced) {
      if (cipherValue != null) {
        return new ByteArrayInputStream((byte[]) cipherValue.clone());
      } else {
        return null;
      }
    } else {
      // If dereferencing, transforming or reading fails, dereferenced stays false, so the next
      // call starts again from the URI.
      Data data = dereference(ctx);
      InputStream is = transform(data, ctx);
      try {
        if (is == null) {
          dereferenced = true;
          return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = is.read(buf)) != -1) {
          baos.write(buf, 0, n);
        }
        byte[] temp = baos.toByteArray();
        // The cache keeps its own copy, so the cached array and the array behind the returned
        // stream are separate.
        cipherValue = (byte[]) temp.clone();
        dereferenced = true;
        return new ByteArrayInputStream(temp);
      } catch (IOException ex) {
        throw new XMLEncryptionException(ex);
      } finally {
        // The stream is closed even when reading fails; a failure during close is ignored, so the
        // read result or the wrapped read error still reaches the caller.
        if (is != null) {
          try {
            is.close();
          } catch (IOException ex) {
          }
        }
      }
    }
  }

  @Override
  public void marshal(Node parent, String encPrefix,
          DOMCryptoContext context)
          throws MarshalException {
    Document ownerDoc = DOMUtils.getOwnerDocument(parent);

    // create CipherData/CipherReference element
    Element cdElem = DOMUtils.createElement(ownerDoc,
            "CipherData", "http://www.w3.org/2001/04/xmlenc#", encPrefix);
    // Replaces any parsed element. The URI attribute node held in here is refreshed only at the
    // end, after the subtree has been appended.
    crElem = DOMUtils.createElement(ownerDoc,
            "CipherReference", "http://www.w3.org/2001/04/xmlenc#", encPrefix);
    cdElem.appendChild(crElem);

    // set URI
    DOMUtils.setAttribute(crElem, "URI", uri);

    // add Transforms
    if (transforms != null && !transforms.isEmpty()) {
      Element transformsElem = DOMUtils.createElement(ownerDoc,
              "Transforms", "http://www.w3.org/2001/04/xmlenc#", encPrefix);
      Iterator i = transforms.iterator();
      while (i.hasNext()) {
        Object obj = i.next();
        // There are three cases. A TransformService marshals its own parameters, and a
        // DOMTransform marshals itself with the "ds" prefix. Any other Transform is looked up by
        // its algorithm URI through the "DOM" mechanism, and a NoSuchAlgorithmException from that
        // lookup becomes a MarshalException.
        if (obj instanceof TransformService) {
          marshalTransform((TransformService) obj, transformsElem, context);
        } else if (obj instanceof DOMTransform) {
          ((DOMTransform) obj).marshal(transformsElem, "ds", context);
        } else {
          String alg = ((Transform) obj).getAlgorithm();
          TransformService ts = null;
          try {
            ts = TransformService.getInstance(alg, "DOM");
          } catch (NoSuchAlgorithmException ex) {
            throw new MarshalException(ex);
          }
          marshalTransform(ts, transformsElem, context);
        }
      }
      // The Transforms element is written only for a non-empty list, so a null or empty list
      // produces a CipherReference holding just the URI.
      crElem.appendChild(transformsElem);
    }

    parent.appendChild(cdElem);
    here = crElem.getAttributeNodeNS(null, "URI");
  }

  private void marshalTransform(TransformService ts, 
          Element parent, DOMCryptoContext context)
          throws MarshalException {
    Document ownerDoc = DOMUtils.getOwnerDocument(parent);
    // The Transform element always uses the XML Signature namespace with the "ds" prefix, whatever
    // encPrefix is; the service writes its parameters inside it before it is appended.
    Element transformElem = DOMUtils.createElement
            (ownerDoc, "Transform", XMLSignature.XMLNS, "ds");
    DOMUtils.setAttribute(transformElem, "Algorithm", ts.getAlgorithm());
    ts.marshalParams(new javax.xml.crypto.dom.DOMStructure(transformElem), 
            context);
    parent.appendChild(transformElem);
  }

	private Data dereference(XMLCryptoContext context)
			throws XMLEncryptionException {
		Data data = null;
		// A dereferencer configured on the context takes precedence over the package default.
		URIDereferencer deref = context.getURIDereferencer();
		if (deref == null) {
			deref = DOMURIDereferencer.INSTANCE;
		}
		try {
			data = deref.dereference(this, context);
		} catch (URIReferenceException ure) {
			throw new XMLEncryptionException(ure);
		}
		return data;
	}

	private InputStream transform(Data dereferencedData,
			XMLCryptoContext context) throws XMLEncryptionException {

		Data data = dereferencedData;
		// Transforms run in list order, each one consuming the previous output. Any exception from
		// a transform is wrapped, which stops the chain.
		if (transforms != null) {
			Iterator it = transforms.iterator();
			while (it.hasNext()) {
				Transform ts = (Transform) it.next();
				try {
					data = ts.transform(data, context);
				} catch (Exception ex) {
					throw new XMLEncryptionException(ex);
				}
			}
		}

		// Octet data is returned as is. Node-set data is canonicalized with the inclusive C14N
		// algorithm into octets. Any other Data type is rejected, and null data yields a null
		// stream.
		if (data != null) {
			if (data instanceof OctetStreamData) {
				return ((OctetStreamData) data).getOctetStream();
			} else if (data instanceof NodeSetData) {
				try {
					TransformService spi = TransformService.getInstance(
							"http://www.w3.org/TR/2001/REC-xml-c14n-20010315",
							"DOM");
					data = spi.transform(data, context);
					return ((OctetStreamData) data).getOctetStream();
				} catch (Exception ex) {
					throw new XMLEncryptionException(ex);
				}
			} else {
				throw new XMLEncryptionException("unrecognized Data type");
			}
		}
		return null;
	}

  public Node getHere() {
    return here;
  }

  /*
   * Two cipher references are equal when their URIs and transform lists
   * are equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (false == (o instanceof CipherReference)) {
      return false;
    }
    CipherReference oref = (CipherReference)o;

    // A null URI equals only another null URI. Transform lists are compared with List.equals,
    // which checks the transforms pairwise in order.
    final boolean urisEqual =
      uri == null ? oref.getURI() == null : uri.equals(oref.getURI());

    return
      urisEqual && (transforms == null ? oref.getTransforms() == null
              : transforms.equals(oref.getTransforms()));
  }
}
