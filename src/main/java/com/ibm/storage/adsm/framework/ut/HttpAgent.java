/*
 * A command-line utility whose first argument selects one of six actions: PUT a local file to a
 * URL, GET a URL into a local file, do the same two against a URL built from a document id plus
 * dcPath and dsName query parameters with a Basic Authorization header, extract a zip archive into
 * a directory, or list the componentName attribute of each COMPONENT element in a UTF-16LE XML
 * file. main checks the arguments, builds the URL where needed and hands off to one static helper.
 * Each helper throws on failure, and main turns any exception into an ERROR line and exit status
 * 1.
 */
package COM.ibm.storage.adsm.framework.ut;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * HttpAgent class is used to upload and download files through an HTTP server
 * connection. Assumes that the HTTP server can understand content-type;
 * application/octet-stream.
 * 
 */

public class HttpAgent {


	/**
	 * args[0] is the command and args[1] the local path; args[2] is the URL, or the output
	 * directory for UNZIP and the output file for PARSE. TO_DS and FROM_DS also read args[3] to
	 * args[6]: the Basic credential value, dcPath, dsName and the document id.
	 */
	public static void main(String[] args) {

		// Every command reads args[1] and args[2], so fewer than three arguments stops here before
		// any work.
		if (args.length < 3) {
			System.out.println("ERROR: invalid number of parameters");
			System.exit(1);
		}

		String fileName = args[1];
		String urlName = args[2];

		try {

			File file = new File(fileName);
			if (file == null) {
				System.out.println("ERROR: cannot find file: " + fileName);
				System.exit(1);
			}

			// This runs before the command is chosen, so it also rejects a directory given as the
			// zip archive or XML source.
			if (file.isDirectory()) {
				System.out
						.println("ERROR: local file path points to a directory");
				System.exit(1);
			}

			if (args[0].equals("TO"))
			{
				// upload will take a file from the local system and write
				// content into the URL specified
				//
				uploadData(urlName, fileName, file.length(), null);
				System.out.println("SUCCESS: successfully uploaded the file");
				
			}
			else if (args[0].equals("FROM")) 
			{
				// download will read all content from the URL and write into the
				// local file specified
				//
				downloadData(urlName, fileName, null);
				System.out.println("SUCCESS: successfully downloaded the file");
			}
			else if (args[0].equals("FROM_DS"))
			{
				// The longer argument count is checked only inside the DS branches, so the other
				// commands still accept three arguments.
				if (args.length < 7) {
					System.out.println("ERROR: invalid number of arguements: "+args.length);
					System.exit(1);
				}
				String authorization = args[3];
				String dcPath = args[4];
				String dsName = args[5];
				String docId = args[6];
				
				StringBuilder sb = new StringBuilder();
				sb.append(urlName); 
				sb.append(URLEncoder.encode(docId));
				sb.append("?dcPath="); 
				sb.append(URLEncoder.encode(dcPath)); 
				sb.append("&dsName="); 
				sb.append(URLEncoder.encode(dsName));

				urlName = sb.toString();
						
				downloadData(urlName, fileName, authorization);
				System.out.println("SUCCESS: successfully downloaded the file"); 

			}
			else if (args[0].equals("TO_DS"))
			{
				if (args.length < 7) {
					System.out.println("ERROR: invalid number of arguements: "+args.length);
					System.exit(1);
				}
				String authorization = args[3];
				String dcPath = args[4];
				String dsName = args[5];
				String docId = args[6];
				
				// This size is sent as the Content-Length of the PUT.
				long fileSize = file.length();
				StringBuilder sb = new StringBuilder(); 
				sb.append(urlName); 
				sb.append(URLEncoder.encode(docId)); 
				sb.append("?dcPath="); 
				sb.append(URLEncoder.encode(dcPath)); 
				sb.append("&dsName="); 
				sb.append(URLEncoder.encode(dsName));

				urlName =sb.toString(); 
				uploadData(urlName, fileName, fileSize, authorization);
				System.out.println("SUCCESS: successfully uploaded the file");
			}
			else if (args[0].equals("UNZIP")) 
			{
				unZip(args[1], args[2]);
				System.out.println("SUCCESS: successfully unzipped a file");
			}
			else if (args[0].equals("PARSE")) 
			{
				getWriters(args[1], args[2]);
				System.out.println("SUCCESS: successfully parsed a file");
			}			
			else
			{
				System.out.println("ERROR: invalid command: "+args[0]);
				System.exit(1);
			}
		} catch (Exception e) {
			System.out.println("ERROR: failed to upload file: " + fileName
					+ " to " + urlName);
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * Sends the file as the body of a PUT with Content-Type application/octet-stream, streaming it
	 * in 100 KB chunks. The authorization string follows "Basic " unchanged, so callers pass
	 * credentials that are already encoded. Only status 200 or 201 returns normally.
	 */
	private static void uploadData(String urlName, String fileName, long length, String authorization) throws Exception {

		System.out.println("HttpAgent.uploadData(): ");
		System.out.println("                        urlString = " + urlName);
		System.out.println("                        fileName  = " + fileName);
		System.out.println("                        fileSize  = " + Long.toString(length));

		HttpURLConnection connection = null;

		// Open an HTTPd connection to the URL
		URL url = new URL(urlName);
		connection = (HttpURLConnection) url.openConnection();

		connection.setDoInput(true);
		connection.setDoOutput(true);

		if (authorization  != null) {
			connection.setRequestProperty("Authorization", "Basic " + authorization);
		}
		
		connection.setRequestProperty("Content-Type",
				"application/octet-stream");
		connection.setRequestMethod("PUT");
		
		// The declared length is whatever the caller passes; main passes the file's current size.
		connection.setRequestProperty("Content-Length", Long.toString(length));

		// Opening the output stream connects, so the method and headers must be set before this
		// call, because HttpURLConnection rejects changes once it is connected.
		OutputStream out = connection.getOutputStream();
		InputStream in = new FileInputStream(fileName);

		// Write to the URL.
		byte[] buffer = new byte[100 * 1024];
		int amountRead = 0;
		while ((amountRead = in.read(buffer)) > 0) {
			out.write(buffer, 0, amountRead);
		}

		
		in.close();
		out.close();

		// This waits for the server's reply to the completed body.
		int respCode = connection.getResponseCode();

		// Disconnect the connection
		connection.disconnect();

		// Check the HTTP return code
		if ((200 != respCode) && (201 != respCode)) {
			// Any other status, for example 204, reaches main's catch and exit status 1.
			throw new Exception(
					"File upload is unsuccessful with return code:" + respCode);
		}
	}

	/**
	 * Issues a GET, with verifyHeader as the Basic Authorization value when non-null, and copies
	 * the response body in 100 KB chunks into fileName. Only status 200 returns normally.
	 */
	private static void downloadData(String urlName, String fileName, String verifyHeader)
			throws Exception {

		System.out.println("HttpAgent.downloadData(): ");
		System.out.println("                        urlString = " + urlName);
		System.out.println("                        fileName  = " + fileName);

		HttpURLConnection connection = null;

		// Open an HTTPd connection to the URL
		URL url = new URL(urlName);
		connection = (HttpURLConnection) url.openConnection();
		if (verifyHeader != null) {
			connection.setRequestProperty("Authorization", "Basic " + verifyHeader);
		}
		connection.setDoInput(true);
		connection.setDoOutput(true);

		connection.setRequestProperty("Content-Type",
				"application/octet-stream");
		connection.setRequestMethod("GET");

		// Fetching the input stream sends the request, and an error status throws IOException
		// here, before the local file is created or truncated.
		InputStream in = connection.getInputStream();
		// An existing local file is truncated and overwritten.
		OutputStream out = new FileOutputStream(fileName);

		// Write to the local file.
		byte[] buffer = new byte[100 * 1024];
		int amountRead = 0;
		while ((amountRead = in.read(buffer)) > 0) {
			out.write(buffer, 0, amountRead);
		}

		in.close();
		out.close();

		int respCode = connection.getResponseCode();

		// Disconnect the connection
		connection.disconnect();

		// Check the HTTP return code
		if ((200 != respCode)) {
			throw new Exception(
					"File download is unsuccessful");
		}
		
	}

	/**
	 * Extracts every entry of the archive under tmpPath. A directory entry only creates
	 * directories. A file entry is refused with an exception when its canonical path falls outside
	 * tmpPath: for tmpPath "/tmp/out", the entry "../x" resolves to "/tmp/x" and throws. Files
	 * already extracted before a refusal stay on disk.
	 */
	private static void unZip(String sofPath, String tmpPath) throws Exception {		
		final int BUFFER = 1024;	
		byte data[] = new byte[BUFFER];	
	    ZipFile zf = new ZipFile( sofPath );	
	    Enumeration zipFileEntries = zf.entries();
	    // mkdir creates only the final path element, and its false result when the directory
	    // already exists is ignored.
	    new File( tmpPath ).mkdir();
        
	    while( zipFileEntries.hasMoreElements() ) {
	    	ZipEntry entry = (ZipEntry)zipFileEntries.nextElement();	
           
	    	if( entry.isDirectory() ) {
	    		System.err.println( "Extracting directory: " + entry.getName() );
        		new File( tmpPath + System.getProperty( "file.separator" ) + entry.getName() ).mkdirs();
	        	continue;
	        }	
	    	
	    	System.err.println( "Extracting file: " + entry.getName() );
	        
	    	InputStream is = zf.getInputStream(entry);
	        String uncompressedFileName = tmpPath + System.getProperty( "file.separator" ) + entry.getName();
	        File outFile = new File( uncompressedFileName );
	        // Adding the separator stops a sibling such as "/tmp/outer" from passing the prefix
	        // test for "/tmp/out".
	        if( !outFile.getCanonicalPath().startsWith( new File( tmpPath ).getCanonicalPath() + File.separator ) ) {
	        	is.close();
	        	throw new Exception( "Invalid zip entry: " + entry.getName() );
	        }
	        // An archive may list a file without separate entries for its directories, so the
	        // parents are created here.
	        outFile.getParentFile().mkdirs();
	        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream( uncompressedFileName ));	
	        // read returns -1 only at the end of the entry, so the loop copies the whole entry.
	        int count;	
	        while ((count = is.read(data)) >= 0) bos.write(data, 0, count);
	        is.close();
	        bos.close();
	      }
	      zf.close();	   
	}

	/**
	 * Parses the XML as UTF-16LE into a DOM and writes the componentName of each COMPONENT element
	 * to destPath, one per line, in document order, replacing the file's previous content. Each
	 * name is also printed. A COMPONENT without that attribute makes getNamedItem return null, and
	 * the NullPointerException that follows ends the command as a failure.
	 */
	private static void getWriters(String sourcePath, String destPath) throws Exception {
		File xmlFile = new File(sourcePath);
		FileInputStream fis = new FileInputStream(xmlFile);
		// The parser receives characters that have already been decoded as UTF-16LE, so the
		// encoding named in the file's XML declaration does not change how it is read.
		InputStreamReader isr = new InputStreamReader(fis, "UTF-16LE");
		InputSource source = new InputSource(isr);
		source.setEncoding("UTF-16LE");

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs referenced by the file
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// setFeature throws ParserConfigurationException if the installed parser does not
		// recognise a feature name, which ends PARSE before anything is read.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(source);
		
		doc.getDocumentElement().normalize();

		// Matches COMPONENT elements at any depth, in document order.
		NodeList nList = doc.getElementsByTagName("COMPONENT");
		BufferedWriter out = new BufferedWriter(new FileWriter(new File(destPath), false));
		for (int temp = 0; temp < nList.getLength(); temp++) {
			Node nNode = nList.item(temp);
			if (nNode.getNodeType() == Node.ELEMENT_NODE) {
				Element eElement = (Element) nNode;
				String name = eElement.getAttributes().getNamedItem("componentName").getNodeValue();
				System.out.println(name);
				out.write(name);
				out.newLine();
			}
		}

	    out.close();		

	}
	
	/**
	 * Returns the value of the first child node of the first descendant named sTag: for
	 * <name>abc</name> it returns "abc". If there is no such descendant, item(0) is null and the
	 * call throws. If the first child is an element, getNodeValue returns null.
	 */
	private static String getTagValue(String sTag, Element eElement) {
		NodeList nlList = eElement.getElementsByTagName(sTag).item(0).getChildNodes();
		Node nValue = (Node) nlList.item(0);
		return nValue.getNodeValue();
	}	
}
