/*
 * Checks that ExtensionUpdater.updateVersion changes the version of the registered plug-in
 * extension only when the host file in the configuration folder names a web host, and only once
 * for a given version. Each test instance copies the vCenter inventory into a new temporary folder
 * and sets vcenter.inventory to it. update writes the host file into that folder, opens a
 * ServiceInstance, and builds a VMwareRIABean whose configuration path lies in the same folder
 * before calling updateVersion. clean then removes the property, the files and the folder.
 */
package com.ibm.tivoli.tsm.vmware.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import org.junit.After;
import org.junit.Test;

/** The plug-in version update against the vCenter stand-in, with the host file in the configuration folder. */
public class ExtensionUpdaterTest {

    /**
     * JUnit makes a new instance for each test method, so these initializers, and the
     * constructor's copy, give each test its own folder.
     */
    private final File folder = Files.createTempDirectory("config").toFile();
    private final File inventory = new File(folder, "inventory");

    public ExtensionUpdaterTest() throws Exception {
        Files.copy(new File("stubs/vcenter/inventory").toPath(), inventory.toPath());
        System.setProperty("vcenter.inventory", inventory.getPath());
    }

    @After
    public void clean() {
        System.clearProperty("vcenter.inventory");
        // Only the files directly in the folder are removed, and that is all update writes; the
        // folder's delete succeeds only once the folder is empty.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
    }

    private boolean update(String hostFile) throws Exception {
        // The host file is written beside the configuration file whose path the bean is given, so
        // both are in the folder the updater is pointed at.
        Files.write(new File(folder, "upgrade_plugin_version.xml").toPath(), hostFile.getBytes(StandardCharsets.UTF_8));
        ServiceInstance si = ServiceInstance.getServiceInstance(new URL("https://vcenter.example.com/sdk"), "administrator", "secret", true);
        VMwareRIABean bean = new VMwareRIABean("https://vcenter.example.com/sdk", "vcenter.example.com", null, "administrator",
                "secret", null, new File(folder, "vmcliConfiguration.xml").getPath(), new HashMap<String, String>());
        return new ExtensionUpdater(si, bean).updateVersion("2.2.0.0");
    }

    @Test
    public void updateSetsTheVersionOnceAndAHostFileWithoutHostFails() throws Exception {
        String before = new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8);
        // A host file without web_host_name makes the update fail, and the inventory stays byte
        // for byte the same.
        assertFalse(update("<plugin><other>x</other></plugin>"));
        assertEquals(before, new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8));

        assertTrue(update("<plugin><web_host_name>web1.example.com</web_host_name></plugin>"));
        String after = new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8);
        // The text is taken from the extension marker to the end of the file, so the comparison
        // also proves the block is the last one in the file.
        String extension = after.substring(after.indexOf(">>> EXTENSION com.ibm.tsm.tdpvmware@web1.example.com"));
        assertEquals(">>> EXTENSION com.ibm.tsm.tdpvmware@web1.example.com\nVERSION 2.2.0.0\n"
                + "CLIENT 2.2.0.0 http://web1.example.com:9080/TsmVMwareUI/plugin.xml\n<<<\n", extension);
        // The update also records the new version as the first line of a file named updated in the
        // configuration folder.
        assertEquals("2.2.0.0", Files.readAllLines(new File(folder, "updated").toPath()).get(0));

        // A repeat with the same host and version returns false and leaves the inventory exactly
        // as the first update left it.
        assertFalse(update("<plugin><web_host_name>web1.example.com</web_host_name></plugin>"));
        assertEquals(after, new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8));
    }
}
