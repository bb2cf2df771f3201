package com.syrerio.tsm.vmware.util;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Reads parameters from a small XML file: each parameter is an element holding its value as text.
 */
public class XMLTool
{
   /**
    * Returns the text of the first element of each given name, trimmed; a name the file lacks
    * gets no key. A file that cannot be read throws TsmLogicException.
    */
   public static HashMap<String, String> getParameterFromXml(String path, List<String> names)
   {
      HashMap<String, String> parameters = new HashMap<String, String>();
      Document document;
      try {
         document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
      } catch (Exception ex) {
         throw new TsmLogicException("cannot read " + path + ": " + ex);
      }
      for (String name : names) {
         NodeList elements = document.getElementsByTagName(name);
         if (elements.getLength() > 0) {
            parameters.put(name, elements.item(0).getTextContent().trim());
         }
      }
      return parameters;
   }
}
