/*
 * Checks the VDC and VM lookups of one vCloud organization against a copy of the sample cloud
 * director inventory. The copy sits in a folder made for the test, and the property
 * vcloud.inventory names it. The lookups receive a request built from proxies, whose session hands
 * back a bean carrying the vCloud user and password. Both lookups are then checked with a good and
 * a bad password, and with a matching and an unmatched organization.
 */
package com.syrerio.tsm.vcloud.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The VDCs and VMs of an organization, asked as a signed-in vCloud session, on the cloud director stand-in. */
public class vCloudVMsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A request of a session signed in for vCloud Director with that user and password. */
    private static HttpServletRequest signedIn(String user, String password) {
        VMwareRIABean bean = new VMwareRIABean(null, null, null, user, password, "https://vcloud.example.com", null,
                new HashMap<String, String>());
        ClassLoader loader = vCloudVMsTest.class.getClassLoader();
        // Every getAttribute call, whatever its name, returns the bean; every other call returns
        // null.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(loader, new Class<?>[] { HttpSession.class },
                (proxy, method, args) -> method.getName().equals("getAttribute") ? bean : null);
        // Both getSession overloads return the session; every other request method returns null.
        return (HttpServletRequest) Proxy.newProxyInstance(loader, new Class<?>[] { HttpServletRequest.class },
                (proxy, method, args) -> method.getName().equals("getSession") ? session : null);
    }

    @Test
    public void vdcsAndVMsOfTheOrganization() throws Exception {
        File inventory = new File(folder.getRoot(), "vcloudinventory");
        Files.copy(Paths.get("stubs/vcloud/vcloudinventory"), inventory.toPath());
        System.setProperty("vcloud.inventory", inventory.getPath());
        HttpServletRequest request = signedIn("alice@Finance", "alice-pw");

        ArrayList<String> vdcs = vCloudOrganizationVDCs.getAllOrgVDCsOfOneOrg(request, "Finance");
        assertEquals(Arrays.asList("Fin-Prod", "Fin-Test"), vdcs);

        // Keys join organization, VDC, vApp and VM with "::", so ledger01 of vApp ledger in
        // Fin-Prod is Finance::Fin-Prod::ledger::ledger01.
        HashMap<String, VmInVCloud> vms = vCloudVMs.getVMsOfOrgVDCList(request, "Finance", new ArrayList<String>(Arrays.asList("Fin-Prod")));
        assertEquals(new TreeSet<String>(Arrays.asList("Finance::Fin-Prod::payroll::pay-db", "Finance::Fin-Prod::payroll::pay-web",
                "Finance::Fin-Prod::ledger::ledger01")), new TreeSet<String>(vms.keySet()));
        VmInVCloud vm = vms.get("Finance::Fin-Prod::ledger::ledger01");
        assertEquals("ledger01", vm.getName());
        assertEquals("ledger", vm.getApp());
        assertEquals("Fin-Prod", vm.getOvdc());
        // Three VMs are in Fin-Prod, so four across both VDCs leaves one in Fin-Test.
        assertEquals(4, vCloudVMs.getVMsOfOrgVDCList(request, "Finance", vdcs).size());

        // A wrong password yields an empty list, not an exception.
        assertTrue(vCloudOrganizationVDCs.getAllOrgVDCsOfOneOrg(signedIn("alice@Finance", "wrong"), "Finance").isEmpty());
        // Finance's VDC names under another organization find no VMs.
        assertTrue(vCloudVMs.getVMsOfOrgVDCList(request, "Marketing", vdcs).isEmpty());
    }
}
