package com.ibm.xml.enc.dom;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;

final class C14nUtil {

  /**
   * Serializes Text node.
   */
  static final void serializeText(String text, Writer wr) throws IOException {
    int len = text.length();
    int start = -1; // beginning of a range that does not need escaping

    for (int i = 0; i < len; i++) {
      char ch = text.charAt(i);
      String escaped = ch >= TEXT_TAB_SIZE ? null : textTab[ch];
      if (escaped != null) {
        if (start >= 0) { // hitting escaped char, flushing out pending output
          wr.write(text, start, i - start);
          start = -1;
        }
        wr.write(escaped);
      } else if (start < 0) { // hitting non-escaped char, starting a region
        start = i;
      }
    }
    if (start >= 0) { // flushing out pending output
      wr.write(text, start, len - start);
    }
  }
  private static final int TEXT_TAB_SIZE = 64;
  private static final String textTab[] = {
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, "&#xD;", null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, "&amp;", null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, "&lt;", null, "&gt;", null
  };

  static final void serializePI(Node node, Writer wr) throws IOException {
    boolean lesser = false;
    boolean greater = false;
    if (node.getParentNode().getNodeType() == Node.DOCUMENT_NODE) {
      Node prev = node;
      do {
        prev = prev.getPreviousSibling();
      } while (prev != null && prev.getNodeType() != Node.ELEMENT_NODE);

      if (prev == null)
        lesser = true;
      else
        greater = true;
    }

    ProcessingInstruction pi = (ProcessingInstruction) node;
    if (greater)
      wr.write("\n");

    wr.write("<?");
    wr.write(pi.getTarget());
    if (pi.getData() != null && pi.getData().length() > 0) {
      wr.write(" ");
      String data = pi.getData();
      int start = 0; // beginning of the non-escaped portion
      for (int index = 0; index < data.length(); index++) {
        if (data.charAt(index) == '\r') { // escaping needed
          if (index > start) {
            wr.write(data, start, index - start); // copy prev. portion
          }
          wr.write("&#xD;"); // escaped char
          start = index + 1; // excl. '\r', next search at this point
        }
      }
      if (start < data.length()) { // copying the last non-escaped pt.
        wr.write(data, start, data.length() - start);
      }
    }

    wr.write("?>");
    if (lesser)
      wr.write("\n");
  }

  static final void serializeComment(Node node, Writer wr) throws IOException {
    boolean lesser = false;
    boolean greater = false;
    if (node.getParentNode().getNodeType() == Node.DOCUMENT_NODE) {
      Node prev = node;
      do {
        prev = prev.getPreviousSibling();
      } while (prev != null && prev.getNodeType() != Node.ELEMENT_NODE);

      if (prev == null)
        lesser = true;
      else
        greater = true;
    }

    if (greater)
      wr.write("\n");

    wr.write("<!--");
    wr.write(node.getNodeValue());
    wr.write("-->");

    if (lesser)
      wr.write("\n");
  }

  static final void serializeAttribute(Node attr, Writer wr, boolean checkURI)
      throws IOException {
    serializeAttribute(attr.getNodeName(), attr.getNodeValue(), wr, checkURI);
  }

  static final void serializeAttribute(String name, String value, Writer wr,
      boolean checkURI) throws IOException {
    int len = value.length();
    int start = -1; // beginning of a range that does not need escaping

    boolean hasColon = false; // to check if the URI is absolute
    wr.write(" ");
    wr.write(name); // xmlns=" or "attr="
    wr.write("=\"");

    for (int j = 0; j < len; j++) {
      char ch = value.charAt(j);
      String escaped = ch >= ATTR_TAB_SIZE ? null : attrTab[ch];
      if (escaped != null) {
        if (start >= 0) { // hitting escaped char, flushing out pending output
          wr.write(value, start, j - start);
          start = -1;
        }
        wr.write(escaped);
      } else {
        if (start < 0) { // hitting non-escaped char, starting a region
          start = j;
        }
        if (checkURI) {
          // check if URI is absolute
          if (ch == ':') {
            hasColon = true;
          } else if (ch == '/' && !hasColon) {
            throw new IOException(
                    "Found a relative URI: "
                    + name
                    + "='" + value + "'\n"
                    + RELATIVE_URI_MESSAGE);
          }
        }
      }
    }
    if (start >= 0) { // flushing out pending output
      wr.write(value, start, len - start);
    }

    if ((value.length() > 0) && checkURI && !hasColon) {
      throw new IOException(
              "Found a relative URI: "
              + name
              + "='" + value + "'\n"
              + RELATIVE_URI_MESSAGE);
    }
    wr.write("\"");
  }
  private static final String RELATIVE_URI_MESSAGE
          = "Relative URI namespaces are not permitted.\n"
          + "http://www.w3.org/TR/2001/REC-xml-c14n-20010315#DataModel\n"
          + "<quote>\n"
          + "Note: This specification supports the recent XML plenary decision\n"
          + "to deprecate relative namespace URIs as follows: implementations\n"
          + "of XML canonicalization MUST report an operation failure on\n"
          + "documents containing relative namespace URIs. XML canonicalization\n"
          + "MUST NOT be implemented with an XML parser that converts relative\n"
          + "URIs to absolute URIs.\n"
          + "</quote>\n";
  private static final int ATTR_TAB_SIZE = 64;
  private static final String attrTab[] = {
    null, null, null, null, null, null, null, null,
    null, "&#x9;", "&#xA;", null, null, "&#xD;", null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, "&quot;", null, null, null, "&amp;", null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, "&lt;", null, null, null
  };

  /**
   * Sorts an index map with HeapSort by the keys its entries point to;
   * the keys themselves are left untouched.
   *
   * @param indexMap index map
   * @param keys strings
   * @param n number of elements in the index map
   */
  static void heapSort(int[] indexMap, String[] keys, int n) {
    int i;
    for (i = n / 2; i >= 0; i--) {
      fall(indexMap, keys, n, i);
    }
    for (i = n - 1; i > 0; i--) {
      final int x = indexMap[0];
      indexMap[0] = indexMap[i];
      indexMap[i] = x;
      fall(indexMap, keys, i, 0);
    }
  }

  /**
   * Makes the "heap condition" hold by propagating a violator element
   * down the heap.
   */
  private static void fall(int[] indexMap, String[] keys, int n, int i) {
    int j = 2 * i + 1;
    if (j < n) {
      final int z;
      if ((j + 1 < n) && (0 > compareInUCS(keys[indexMap[j]], keys[indexMap[j + 1]]))) {
        z = 2 * i + 2;
      } else {
        z = j;
      }
      if (0 > compareInUCS(keys[indexMap[i]], keys[indexMap[z]])) {
        final int x = indexMap[i];
        indexMap[i] = indexMap[z];
        indexMap[z] = x;
        fall(indexMap, keys, n, z);
      }
    }
  }

  // indexed by (char >> 11): moves surrogates (0xD800..0xDFFF) above 0xE000..0xFFFF
  private static final int[] fixTable = new int[]{
    0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 8192, -2048, -2048, -2048, -2048};

  /**
   * Compares two strings char by char, with surrogate chars ordered after
   * 0xE000..0xFFFF, so that the result follows Unicode code point order.
   */
  private static final int compareInUCS(final String s1, final String s2) {
    final int len1 = s1.length();
    final int len2 = s2.length();
    final int minlen = len1 < len2 ? len1 : len2;  // min(len1, len2);

    int index1 = 0;
    int index2 = 0;
    for (int i = minlen; i-- != 0;) {

      int cp1 = s1.charAt(index1++);
      cp1 += fixTable[cp1 >> 11];
      int cp2 = s2.charAt(index2++);
      cp2 += fixTable[cp2 >> 11];

      if (cp1 != cp2) {
        return (cp1 - cp2);
      }
    }
    return (len1 - len2);
  }

  static class NodeListImpl implements NodeList {

    Vector vector = null;

    public NodeListImpl() {
    }

    public NodeListImpl(int size) {
      vector = new Vector(size);
    }

    public NodeListImpl(Iterator iter) {
      while (iter.hasNext()) {
        add((Node) iter.next());
      }
    }

    public void add(Node node) {
      if (vector == null) {
        vector = new Vector();
      }
      vector.addElement(node);
    }

    /**
     * item
     *
     * @param index int
     * @return Node
     */
    public Node item(int index) {
      return (((vector == null) || (index < 0) || (vector.size() <= index))
              ? null : (Node) vector.elementAt(index));
    }

    /**
     * getLength
     *
     * @return int
     */
    public int getLength() {
      return (vector == null ? 0 : vector.size());
    }
  }

  static class Attributes {

    Node parent;
    Hashtable/*<String,Attr>*/ attributes;
    Hashtable/*<String,Attr>*/ rendered;

    Attributes(Node node, Hashtable attrs) {
      parent = node;
      attributes = attrs;
      if (attributes == null) {
        attributes = new Hashtable();
      }
      rendered = null;
    }

    boolean contains(String attrname) {
      return attributes.containsKey(attrname);
    }

    private boolean rendered(String attrname) {
      if (rendered == null) {
        return false;
      } else {
        return rendered.containsKey(attrname);
      }
    }

    private void setRendered(String attrname, Attr attr) {
      if (rendered == null) {
        rendered = new Hashtable();
      }
      rendered.put(attrname, attr);
    }

    void serialize(Attributes parent, Writer wr) throws IOException {
      int attrLength = attributes.size();
      String[] sortKeys = new String[attrLength];
      int[] indexMap = new int[attrLength];
      Attr[] attrArray = new Attr[attrLength];

      Enumeration enumeration = attributes.elements();
      for (int j = 0; j < attrLength; j++) {
        Attr attr = (Attr) enumeration.nextElement();
        indexMap[j] = j;
        attrArray[j] = attr;
        sortKeys[j] = createSortedString(attr, this.parent);
      }

      heapSort(indexMap, sortKeys, attrLength);
      for (int j = 0; j < attrLength; j++) {
        Attr attr = attrArray[indexMap[j]];
        String attrName = attr.getNodeName();
        boolean checkURI = false;
        if (attrName.equals("xmlns:xml")) {
          continue;
        } else if (attrName.equals("xmlns") || attrName.startsWith("xmlns:")) {
          checkURI = true;

          if (parent != null && parent.contains(attrName)
                  && (parent.get(attrName).getNodeValue().equals(attr.getNodeValue()))) {
            continue;
          }
        } else if (attrName.startsWith("xml:")) {
        }

        serializeAttribute(attr, wr, checkURI);
      }
    }

    Enumeration enumerated() {
      return attributes.elements();
    }

    Attr get(String name) {
      return (Attr) attributes.get(name);
    }

    private void remove(String name) {
      Object attr = attributes.remove(name);
      if (attr == null) {
        System.err.println("Internal logic error: No attribute named " + name);
      }
    }

    private boolean usePrefix(String prefix) {
      if (prefix.length() == 0) {
        return false;
      }
      Enumeration elements = enumerated();
      while (elements.hasMoreElements()) {
        Attr attr = (Attr) elements.nextElement();
        String p = attr.getPrefix();
        if (p != null && p.equals(prefix)) {
          return true;
        }
      }
      return false;
    }

    private static boolean renderedInAncestors(Stack ancestors, String name, String ns) {
      if (ancestors == null || ancestors.isEmpty()) {
        return false;
      }
      for (int i = ancestors.size() - 1; i >= 0; --i) {
        Attributes attrs = (Attributes) ancestors.elementAt(i);
        if (attrs.rendered(name) && attrs.get(name).getNodeValue().equals(ns)) {
          return true;
        }
      }
      return false;
    }

    private boolean utilizedInNearest(Stack ancestors, Attr attr) {
      if (ancestors == null || ancestors.isEmpty()) {
        return false;
      }
      String prefix = attr.getName().equals("xmlns") ? "" : attr.getLocalName();
      for (int i = ancestors.size() - 1; i >= 0; --i) {
        Attributes attrs = (Attributes) ancestors.elementAt(i);
        if (attrs.parent != null) {
          String eprefix = attrs.parent.getPrefix();
          if (eprefix == null) {
            eprefix = "";
          }
          // there are two ways to get out
          if (prefix.equals(eprefix) || attrs.usePrefix(prefix)) {
            if (attrs.contains(attr.getNodeName()) && attrs.get(attr.getNodeName()).getNodeValue().equals(attr.getNodeValue())) {
              return true;
            } else {
              return false;
            }
          }
        }
      }
      return false;
    }

    void serialize(Stack ancestors, List prefixList, String elprefix,
            Writer wr) throws IOException {
      int attrLength = attributes.size();
      String[] sortKeys = new String[attrLength];
      int[] indexMap = new int[attrLength];
      Attr[] attrArray = new Attr[attrLength];

      Enumeration enumeration = attributes.elements();
      for (int j = 0; j < attrLength; j++) {
        Attr attr = (Attr) enumeration.nextElement();
        indexMap[j] = j;
        attrArray[j] = attr;
        sortKeys[j] = createSortedString(attr, parent);
      }

      heapSort(indexMap, sortKeys, attrLength);
      for (int j = 0; j < attrLength; j++) {
        Attr attr = attrArray[indexMap[j]];
        String attrName = attr.getNodeName();
        boolean checkURI = false;
        if (attrName.equals("xmlns:xml")) {
          continue;
        } else if (attrName.equals("xmlns") || attrName.startsWith("xmlns:")) {
          String prefix = attrName.equals("xmlns") ? "" : attrName.substring(6);
          checkURI = true;
          if (prefixList != null && prefixList.contains(prefix.length() == 0 ? "#default" : prefix)) {
            Attributes par = null;
            if (ancestors != null && !ancestors.isEmpty()) {
              par = (Attributes) ancestors.elementAt(ancestors.size() - 1);
            }
            if (par != null && par.contains(attrName)
                    && (par.get(attrName).getNodeValue().equals(attr.getNodeValue()))) {
              continue;
            }
          } else if (elprefix == null || ((renderedInAncestors(ancestors, attrName, attr.getNodeValue())
            && utilizedInNearest(ancestors, attr))
            || (elprefix != null && !elprefix.equals(prefix) && !usePrefix(prefix)))) {
            continue;
          }
          setRendered(attrName, attr);
        } else if (attrName.startsWith("xml:")) {
        }
        serializeAttribute(attr, wr, checkURI);
      }
    }

    public String toString() {
      return "Attributes[#=" + attributes.size() + "]";
    }
  }

  /**
   * Create a sort-friendly string from an Attr node. <br/>
   * the sort-string is a concatenation of: <br/>
   * - namespace URI, null for attributes without namespace <br/>
   * - "\u0001", attr name separator <br/>
   * - localName ...
   *
   * @param attr to sort
   * @param element element context for creating the string
   * @return string encoding the namespace uri and local name of the attribute
   * (and attribute nodes namespace declarations ("xmlns")
   */
  static String createSortedString(Attr attr, Node element) {
    if (attr.getNodeType() != Node.ATTRIBUTE_NODE) {
      throw new IllegalArgumentException(
              "Requires an Attr node.");
    }

    String prefix, nsuri, nodename;

    // --- do not put namespace declaration attribute into the set, these are special attrs
    nodename = attr.getNodeName();
    if (nodename.equals("xmlns")) {
      return "\u0000";
    }

    prefix = attr.getPrefix();
    if (prefix == null) { // without prefix for "Other" attributes
      return "\u0001" + nodename;
    }

    if (prefix.equals("xmlns")) { // --- do not put namespace declaration attribute into the set, these are special attrs
      return "\u0000" + attr.getLocalName();
    }

    // --- all other cases attributes with prefix, use uri as first part of string
    nsuri = attr.getNamespaceURI();
    if (nsuri == null || nsuri.length() == 0) {
      nsuri = "\u0001" + nodename;
    } else {
      nsuri += "\u0001" + attr.getLocalName();
    }
    return nsuri;
  }

  /**
   * Checks whether 'anc' is the 'me' node or one of its ancestors; the owner
   * element of an attribute counts as its ancestor.
   *
   * @param anc possible ancestor
   * @param me current context node
   * @return true if 'anc' is reached when walking up from 'me'
   */
  static boolean isAncestor(Object me, Node anc) {
    Node parent;
    if (me instanceof Attributes) {
      parent = ((Attributes) me).parent;
    } else {
      parent = (Node) me;
    }
    while (parent != anc) {
      if (parent.getNodeType() == Node.ATTRIBUTE_NODE) {
        parent = ((Attr) parent).getOwnerElement();
      } else {
        parent = parent.getParentNode();
      }
      if (parent == null) {
        return false;
      }
    }
    return true;
  }
}
