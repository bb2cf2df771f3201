/*
 * Tests the HttpAgent command-line tool by running it as a child java process on this JVM's class
 * path and checking its exit code, its merged output and its effects. Before each test,
 * startServer starts an HTTP server on an ephemeral loopback port. For a PUT, the server stores
 * the body under the raw request URI, query string included; any other method returns the stored
 * body or 404. The server also records each Authorization header under "METHOD URI". Upload tests
 * read the stored map; download tests pre-fill it. The UNZIP and PARSE tests only touch local
 * files.
 */
package COM.ibm.storage.adsm.framework.ut;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs HttpAgent as its users do: a separate java process with the command line arguments. */
public class HttpAgentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private final Map<String, String> authorizations = new ConcurrentHashMap<>();
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The key is the raw URI, so a query string makes a different key. The datastore test
        // depends on this to check the encoded path and parameters.
        server.createContext("/", exchange -> {
            String key = exchange.getRequestURI().toString();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                authorizations.put(exchange.getRequestMethod() + " " + key, auth);
            }
            if ("PUT".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    stored.put(key, in.readAllBytes());
                }
                // A length of -1 sends the status with no response body.
                exchange.sendResponseHeaders(201, -1);
            } else {
                byte[] body = stored.get(key);
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    // The declared length equals the body size, so the client reads exactly the
                    // stored bytes.
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String[] run(String... args) throws Exception {
        // The four leading slots hold the java binary, -cp, the class path and the main class; the
        // caller's arguments follow from index 4.
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = HttpAgent.class.getName();
        System.arraycopy(args, 0, cmd, 4, args.length);
        // Stderr is merged into stdout, so the error messages checked by the tests appear in the
        // returned text.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output is read to its end before waitFor, so a full pipe cannot block the child. The
        // result is the exit code as a string, then the output.
        p.getInputStream().transferTo(out);
        return new String[] {String.valueOf(p.waitFor()), out.toString(StandardCharsets.UTF_8)};
    }

    private File file(String name, String content) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void unzipExtractsFilesAndDirectories() throws Exception {
        File zip = new File(tmp.getRoot(), "plugin.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            // A directory entry carries no data; the extraction must create conf as a folder, not
            // as a file.
            zos.putNextEntry(new ZipEntry("conf/"));
            zos.putNextEntry(new ZipEntry("conf/a.txt"));
            zos.write("alpha".getBytes(StandardCharsets.UTF_8));
            zos.putNextEntry(new ZipEntry("b.txt"));
            zos.write("beta".getBytes(StandardCharsets.UTF_8));
            // a file in folders that have no entries of their own
            zos.putNextEntry(new ZipEntry("lib/ext/c.txt"));
            zos.write("gamma".getBytes(StandardCharsets.UTF_8));
        }
        File dir = new File(tmp.getRoot(), "out");
        String[] r = run("UNZIP", zip.getPath(), dir.getPath());
        // The process output is the assertion message, so a failed exit code shows what the tool
        // printed.
        assertEquals(r[1], "0", r[0]);
        assertEquals("alpha", new String(Files.readAllBytes(new File(dir, "conf/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("beta", new String(Files.readAllBytes(new File(dir, "b.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("gamma", new String(Files.readAllBytes(new File(dir, "lib/ext/c.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void parseWritesComponentNames() throws Exception {
        File xml = new File(tmp.getRoot(), "writers.xml");
        // The declaration names UTF-16LE and the bytes are written in it, so the parser must
        // honour the declared encoding. The names are expected one per line, in document order.
        String doc = "<?xml version=\"1.0\" encoding=\"UTF-16LE\"?><WRITERS>"
            + "<COMPONENT componentName=\"System Files\"/><COMPONENT componentName=\"Registry\"/></WRITERS>";
        Files.write(xml.toPath(), doc.getBytes(StandardCharsets.UTF_16LE));
        File names = new File(tmp.getRoot(), "names.txt");
        String[] r = run("PARSE", xml.getPath(), names.getPath());
        assertEquals(r[1], "0", r[0]);
        assertTrue(r[1], r[1].contains("SUCCESS: successfully parsed a file"));
        assertEquals(java.util.Arrays.asList("System Files", "Registry"), Files.readAllLines(names.toPath()));
    }

    @Test
    public void uploadPutsTheFile() throws Exception {
        File src = file("up.bin", "uploaded content");
        String[] r = run("TO", src.getPath(), base + "folder/up.bin");
        assertEquals(r[1], "0", r[0]);
        assertArrayEquals(Files.readAllBytes(src.toPath()), stored.get("/folder/up.bin"));
    }

    @Test
    public void downloadGetsTheFile() throws Exception {
        stored.put("/folder/down.bin", "served content".getBytes(StandardCharsets.UTF_8));
        File dest = new File(tmp.getRoot(), "down.bin");
        String[] r = run("FROM", dest.getPath(), base + "folder/down.bin");
        assertEquals(r[1], "0", r[0]);
        assertEquals("served content", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void datastoreFormsAddPathAndAuthorization() throws Exception {
        File src = file("vm.vmx", "datastore document");
        // The arguments are the file, the base URL, the credential string, the datacenter path,
        // the datastore name and the file path inside the datastore.
        String[] r = run("TO_DS", src.getPath(), base + "folder/", "dXNlcjpwdw==", "DC 1", "ds1", "vm 1/vm.vmx");
        assertEquals(r[1], "0", r[0]);
        // Spaces are form-encoded as + and the slash inside the file path as %2F; the datacenter
        // and datastore become query parameters.
        String key = "/folder/vm+1%2Fvm.vmx?dcPath=DC+1&dsName=ds1";
        assertArrayEquals(Files.readAllBytes(src.toPath()), stored.get(key));
        // The credential argument is sent unchanged after the Basic scheme word.
        assertEquals("Basic dXNlcjpwdw==", authorizations.get("PUT " + key));

        File dest = new File(tmp.getRoot(), "back.vmx");
        r = run("FROM_DS", dest.getPath(), base + "folder/", "dXNlcjpwdw==", "DC 1", "ds1", "vm 1/vm.vmx");
        assertEquals(r[1], "0", r[0]);
        assertEquals("datastore document", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
        assertEquals("Basic dXNlcjpwdw==", authorizations.get("GET " + key));
    }

    @Test
    public void missingInputFileFails() throws Exception {
        String[] r = run("TO", new File(tmp.getRoot(), "missing.bin").getPath(), base + "x");
        // Exit code 1 marks the failed upload. The empty map shows that no PUT reached the server.
        assertEquals("1", r[0]);
        assertTrue(r[1], r[1].contains("ERROR: failed to upload file"));
        assertTrue(stored.isEmpty());
    }
}
