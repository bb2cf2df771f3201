/*
 * Implements an XPath filter transform for XML signatures. It takes its expression and prefix map
 * from an XPathFilterParameterSpec, either given directly or built from a single ds:XPath child of
 * a DOM parameter element, and keeps it in spec. Either init method must run before transform,
 * because transform casts spec without a check. transform turns the input into a node set, parsing
 * octet streams with a lazily cached namespace-aware DocumentBuilder, and evaluates the expression
 * first from the document of the first node. If that finds nothing, it evaluates from each
 * remaining node and returns every node collected.
 */
package com.ibm.xml.enc.dom;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.crypto.Data;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.NodeSetData;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.URIReferenceException;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.XMLStructure;
import javax.xml.crypto.dsig.TransformException;
import javax.xml.crypto.dsig.TransformService;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.crypto.dsig.spec.XPathFilterParameterSpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xpath.XPath;
import org.apache.xpath.XPathContext;
import org.apache.xpath.XPathException;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XPathDOMTransform extends TransformService {

	/**
	 * Parameter element from init(XMLStructure, ...); stays null when only
	 * init(TransformParameterSpec) is called.
	 */
	private Node node;
	/**
	 * Set only through init(TransformParameterSpec), so it is always an XPathFilterParameterSpec
	 * once set.
	 */
	private AlgorithmParameterSpec spec;
	/**
	 * Created on the first parse and reused for later parses by this instance.
	 */
	private DocumentBuilder db;
	@SuppressWarnings("unused")
	private XMLCryptoContext xcontext;

	private static Debug debug = Debug.getInstance("xmlenc");

	public XPathDOMTransform() {

	}

	@Override
	public void init(TransformParameterSpec params) throws InvalidAlgorithmParameterException {
		// Only an XPathFilterParameterSpec is accepted; any other spec or null is rejected,
		// leaving spec unchanged.
		if (params != null && (params instanceof XPathFilterParameterSpec)) {
			this.spec = params;
		} else {
			throw new InvalidAlgorithmParameterException("Need an XPathFilterParameterSpec instance");
		}
	}

	@Override
	public void marshalParams(XMLStructure parent, XMLCryptoContext xcontext) throws MarshalException {

	}

	@Override
	public void init(XMLStructure parent, XMLCryptoContext xcontext) throws InvalidAlgorithmParameterException {

		// An XMLStructure must be a javax.xml.crypto.dom.DOMStructure
		if (parent == null) {
			throw new NullPointerException("XMLStructure must not be null.");
		}
		// Any other XMLStructure type falls through to the rejection in the else branch.
		boolean isDomParam = (parent instanceof javax.xml.crypto.dom.DOMStructure);

		if (isDomParam) {
			Node paramsNode = ((javax.xml.crypto.dom.DOMStructure) parent).getNode();
			this.node = paramsNode;

			XPathFilterParameterSpec params;
			Node xpathElement = null;
			try {
				// Every child element must be ds:XPath in the xmldsig namespace, and only one may
				// appear. For example, two ds:XPath children pass the first check but fail on the
				// second, because xpathElement is already set.
				for (Node child = DOMUtils.getFirstChildElement(paramsNode); child != null; child = DOMUtils
						.getNextSiblingElement(child)) {
					if (child.getNodeType() != Node.ELEMENT_NODE) {
						throw new InvalidAlgorithmParameterException(
								"XPath Filter does not support specified node: " + child.getNodeName());
					}
					if (!"http://www.w3.org/2000/09/xmldsig#".equals(child.getNamespaceURI())
							|| !"XPath".equals(child.getLocalName())) {
						throw new InvalidAlgorithmParameterException(
								"XPath Filter does not support specified parameter element: " + child.getNodeName());
					}
					if (xpathElement != null) {
						throw new InvalidAlgorithmParameterException("<ds:XPath> element is already processed.");
					}
					xpathElement = child;

				}

				// The spec is built from the element's string value together with the namespace
				// prefixes collected from that element.
				params = new XPathFilterParameterSpec(TransformUtil.getStringValue(xpathElement),
						TransformUtil.makePrefixMap(xpathElement));

			} catch (MarshalException me) {
				// Helper failures are reported as parameter errors, keeping only the message.
				throw new InvalidAlgorithmParameterException(me.getMessage());
			}
			// Routes the built spec through the type check and storage in the other init.
			init(params);

		} else {
			throw new InvalidAlgorithmParameterException("This implementation only supports DOMStructure");
		}

	}

	@Override
	public Data transform(Data data_in, XMLCryptoContext xccontext, OutputStream output) throws TransformException {

		return TransformUtil.transform(this, data_in, xccontext, output);

	}

	@Override
	public boolean isFeatureSupported(String feature) {
		if (feature == null) {
			throw new NullPointerException("feature must not be null.");
		}
		// No optional features are reported; only a null name is treated as an error.
		return false;
	}

	@Override
	public Data transform(Data data_in, XMLCryptoContext xccontext) throws TransformException {
		if (debug != null) {
			debug.entry("XPathDOMTransform", "transform");
		}
		if (data_in == null) {
			throw new NullPointerException("The Data parameter is null.");
		}
		NodeSetData nodeset = null;
		try {
			// First convert data to a node set
			if ((data_in instanceof NodeSetData) && debug != null) {
				debug.trace("XPathDOMTransform", "transform", "is node set data");
			}
			// Any failure while converting or parsing is wrapped in TransformException.
			nodeset = toNodeSet(data_in, xccontext);

		} catch (Exception ex) {
			throw new TransformException(ex);
		}

		// Evaluate the XPath expression against the node set, starting with
		// the document of its first node

		Iterator iter = nodeset.iterator();

		// An empty node set yields an empty result without compiling or evaluating the expression.
		if (!iter.hasNext()) {
			return new NodeSetDataImpl(iter);
		}
		Node node_in = (Node) iter.next();

		if (debug != null) {
			debug.trace("XPathDOMTransform", "transform", "input.getLocalname=" + node_in.getLocalName());
		}
		// The first node is the document itself or supplies its owner document; all evaluation in
		// the first pass starts there.
		Document doc = (node_in instanceof Document) ? (Document) node_in : node_in.getOwnerDocument();

		final XPathContext xpathSupport = new XPathContext();
		// Prefixes not in the spec map are resolved from the document element.
		final PrefixResolverImpl prefixResolver = new PrefixResolverImpl(
				(doc.getNodeType() == Node.DOCUMENT_NODE) ? doc.getDocumentElement() : doc);

		// Get the namespace map form the XPathParameterSpec

		XPathFilterParameterSpec xspec = (XPathFilterParameterSpec) this.spec;
		Map nsmap = xspec.getNamespaceMap();

		// An empty map leaves the resolver with only the prefixes found in the document.
		if (nsmap.size() > 0) {
			prefixResolver.setNamespaceMap(nsmap);
		}

		// Get the XPath parameter from the XPathParameterSpec
		String str = xspec.getXPath();

		List output = new LinkedList();
		XPath xpath;

		try {
			if (debug != null) {
				debug.trace("XPathDOMTransform", "transform", "XPathDOMTransform, expression " + str);
			}

			// Compiled once in SELECT mode, then reused for every context node in the fallback
			// loop below.
			xpath = new XPath(str, null, prefixResolver, XPath.SELECT, null);

			// execute from the document and collect the resulting nodes
			int ctxtNode = xpathSupport.getDTMHandleFromNode(doc);
			// Every node in the result node list is appended in list order.
			XObject xobj = xpath.execute(xpathSupport, ctxtNode, prefixResolver);
			int len = xobj.nodelist().getLength();
			if (len > 0) {
				if (debug != null) {
					debug.trace("XPathDOMTransform", "transform", "get a node " + xobj.nodelist().item(0).getLocalName());
				}

				for (int i = 0; i < len; i++) {
					output.add(xobj.nodelist().item(i));
				}
			}
		} catch (Exception ex) {
			if (debug != null) {
				debug.trace("XPathDOMTransform", "transform", ex);
			}
			throw new TransformException(ex);
		}
		DOMUtils.getFirstChildElement(node);

		if (debug != null) {
			debug.trace("XPathDOMTransform", "transform", "this.node" + "=" + node.getLocalName());
		}

		// Nothing found from the document: evaluate from the remaining nodes
		if (output.isEmpty()) {
			// Fallback pass that starts after the first node, using each remaining node as the
			// context in turn. Results accumulate across contexts, so a node selected from two
			// contexts is added twice. The first evaluation error stops the loop and is wrapped.
			while (iter.hasNext()) {
				Node child = (Node) iter.next();
				if (debug != null) {
					debug.trace("XPathDOMTransform", "transform", "child " + child);
				}
				int ctxtNode = xpathSupport.getDTMHandleFromNode(child);
				try {
					XObject xobj = xpath.execute(xpathSupport, ctxtNode, prefixResolver);
					int len = xobj.nodelist().getLength();
					if (len > 0) {
						if (debug != null) {
							debug.trace("XPathDOMTransform", "transform", "get a node at second time "
									+ xobj.nodelist().item(0).getLocalName());
						}

						for (int i = 0; i < len; i++) {
							output.add(xobj.nodelist().item(i));
						}
					}
				} catch (XPathException ex) {
					if (debug != null) {
						debug.trace("XPathDOMTransform", "transform", ex);
					}
					throw new TransformException(ex);
				} catch (Exception ex) {
					if (debug != null) {
						debug.trace("XPathDOMTransform", "transform", ex);
					}
					throw new TransformException(ex);
				}
			}
		}

		// Nodes are returned in the order collected by the two passes.
		return new NodeSetDataImpl(new TransformUtil.ListIterator(output));

	}

	@Override
	public AlgorithmParameterSpec getParameterSpec() {

		return null;
	}

	@SuppressWarnings("javadoc")
	protected NodeSetData toNodeSet(Data data_in, XMLCryptoContext xcontext)
			throws ParserConfigurationException, SAXException, IOException, URIReferenceException {
		TransformContext tcint = null;
		// Node sets pass through unchanged; only octet streams are parsed, and any other Data type
		// is an internal error.
		if (data_in instanceof NodeSetData) {
			return (NodeSetData) data_in;
		} else if (!(data_in instanceof OctetStreamData)) {
			throw new RuntimeException("Internal Error: Unknown Data: " + data_in.getClass().getName());
		}

		OctetStreamData osd = (OctetStreamData) data_in;
		if (xcontext != null) {
			// An optional TransformContext stored in the crypto context under its class key
			// decides which tree fix is applied after parsing.
			tcint = (TransformContext) xcontext.get(TransformContext.class);
		}

		Document doc;

		if (tcint != null) {
			InputStream is = osd.getOctetStream();
			doc = parse(is);
			// With a context, the context decides whether to adjust the parsed tree; without one,
			// TransformUtil.fixTree is always applied.
			tcint.mightFixTree(doc);
		} else {
			doc = parse(osd.getOctetStream());
			TransformUtil.fixTree(doc);
		}
		return TransformUtil.toNodeSet(doc, true);

	}

	/**
	 * Parse InputStream and create a DOM document.
	 * 
	 * @param stream
	 *            InputStream.
	 * @return Document DOM document.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	private Document parse(InputStream stream) throws ParserConfigurationException, SAXException, IOException {

		DocumentBuilder builder = getDocumentBuilder();

		Document doc = builder.parse(stream);

		return doc;
	}

	/**
	 * Get DocumentBuilder instance.
	 * 
	 * @return DocumentBuilder instance.
	 * @throws ParserConfigurationException
	 */
	private DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {

		// Lazy creation, so the factory and its settings are applied only once for each transform
		// instance.
		if (db == null) {

			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			// Namespace awareness is needed so that prefixed names in the expression resolve
			// against real namespace URIs.
			fac.setNamespaceAware(true);
			fac.setExpandEntityReferences(true);
			// Do not resolve external entities from the parsed data
			fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// XInclude processing is disabled, so the parse does not pull in other documents.
			fac.setXIncludeAware(false);
			db = fac.newDocumentBuilder();
		}
		return db;
	}

}
