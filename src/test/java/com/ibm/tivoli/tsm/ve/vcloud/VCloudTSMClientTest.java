/*
 * Runs the vCloud helper classes against an inventory file and checks what each query returns.
 * Before each test a fresh copy of the sample inventory goes into a temporary folder, the system
 * property vcloud.inventory is pointed at it, and a system administrator logs in, so every test
 * starts from a session with rc 0. The queries go through VCloudDirector, Organization,
 * OrganizationVDC, ProviderVDCs and VCenter; each fills a list passed in or a ReturnValue whose rc
 * is checked. Because each test has its own copy, a test that deletes the file or adds a vApp to
 * it leaves the others unaffected.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vmware.vcloud.sdk.constants.Version;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The vCloud helpers' jobs on the cloud director stand-in, over a copy of its sample inventory. */
public class VCloudTSMClientTest {

    /**
     * Base address of the director; the VDC hrefs checked below are this base followed by
     * /api/vdc/<organization>/<vdc>.
     */
    private static final String URL = "https://vcloud.example.com";

    /**
     * The rule deletes the folder after each test, which also removes any vApp lines createVApp
     * wrote into the copy.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This test's copy of the inventory; tests read it to check what was written, or delete it so
     * that later queries fail.
     */
    private File inventory;
    private VCloudTSMClient client;

    @Before
    public void logIn() throws Exception {
        // The copy is made and the property is set before any call into the client, so the log-in
        // and every later query read this test's file and never the shared sample.
        inventory = new File(folder.getRoot(), "vcloudinventory");
        Files.copy(Paths.get("stubs/vcloud/vcloudinventory"), inventory.toPath());
        System.setProperty("vcloud.inventory", inventory.getPath());
        ReturnValue rv = new ReturnValue();
        // The description is the assertion message, so a failed log-in shows its reason.
        client = VCloudTSMClient.getVCloudTSMClientObject(URL, "administrator@System", "vcd-admin-pw", rv);
        assertEquals(rv.description, 0, rv.rc);
    }

    @Test
    public void logInPicksTheNewestVersionUpTo55AndRefusesAWrongPassword() {
        // The version is read from a static method, so it reports the one chosen by the log-in in
        // logIn.
        assertEquals(Version.V5_5, VCloudTSMClient.getVcdVersion());
        ReturnValue rv = new ReturnValue();
        // The same ReturnValue serves both log-ins; the rc of 0 after the second one shows that a
        // successful call resets an rc left by an earlier failure.
        VCloudTSMClient.getVCloudTSMClientObject(URL, "alice@Finance", "wrong", rv);
        assertEquals(6601, rv.rc);
        VCloudTSMClient.getVCloudTSMClientObject(URL, "alice@Finance", "alice-pw", rv);
        assertEquals(0, rv.rc);
        assertTrue(client.logout());
    }

    @Test
    public void aDirectorThatStoppedRefusesTheConnection() {
        // The delete must succeed, which proves the copy existed; the next query then finds no
        // inventory.
        assertTrue(inventory.delete());
        // A new VCloudDirector per query is enough because the client carries the session.
        assertEquals(6603, new VCloudDirector().getAllOrganizations(new ArrayList<QueryResultOrganizationProperties>(), client).rc);
    }

    @Test
    public void organizations() {
        ArrayList<QueryResultOrganizationProperties> orgs = new ArrayList<QueryResultOrganizationProperties>();
        // Organizations come back in inventory order, so index 1 is Finance.
        assertEquals(0, new VCloudDirector().getAllOrganizations(orgs, client).rc);
        assertEquals(3, orgs.size());
        QueryResultOrganizationProperties finance = orgs.get(1);
        assertEquals("Finance", finance.m_sName);
        assertTrue(finance.m_enabled && finance.m_canPublish);
        assertEquals(2, finance.m_iNumberOfOrgVDCs);
        assertEquals(2, finance.m_iNumberOfCatalogs);
        assertEquals(4, finance.m_iNumberOfVApps);
        assertEquals(2, finance.m_iNumberOfRunningVMs);
    }

    @Test
    public void providerVDCsAndTheirOrganizationVDCs() {
        ArrayList<QueryResultProviderVDCProperties> providers = new ArrayList<QueryResultProviderVDCProperties>();
        assertEquals(0, new VCloudDirector().getAllProviderVDCs(providers, client).rc);
        assertEquals(2, providers.size());
        QueryResultProviderVDCProperties gold = providers.get(0);
        assertEquals("Gold", gold.m_sName);
        assertTrue(gold.m_isEnabled);
        assertFalse(providers.get(1).m_isEnabled);
        assertEquals("vc1", gold.m_sVCenter);
        assertEquals(2, gold.m_iNumberOfDataStores);
        assertEquals(2, gold.m_iNumberOfOrgVDCs);
        assertEquals(3, gold.m_iNumberOfResourcePools);
        // Storage used and storage limit are both in MB.
        assertEquals(105472, gold.m_lStorageUsedMB);
        assertEquals(2097152, gold.m_lStorageLimitMB);

        ReturnValue rv = new ReturnValue();
        ArrayList<QueryResultOrgVDCProperties> vdcs = new ArrayList<QueryResultOrgVDCProperties>();
        // A provider VDC looked up by name lists only the organization VDCs it backs: two of the
        // three.
        assertEquals(0, ProviderVDCs.getProviderVDCObject("Gold", client, rv).getAllOrganizationVDCs(vdcs).rc);
        assertEquals("Fin-Prod", vdcs.get(0).m_sName);
        assertEquals("Sales-VDC", vdcs.get(1).m_sName);
        assertEquals(2, vdcs.size());
        // An unknown provider name gives null rather than an object, and its code is left in the
        // ReturnValue.
        assertNull(ProviderVDCs.getProviderVDCObject("Silver", client, rv));
        assertEquals(6613, rv.rc);
    }

    @Test
    public void organizationVDCs() {
        ArrayList<QueryResultOrgVDCProperties> vdcs = new ArrayList<QueryResultOrgVDCProperties>();
        assertEquals(0, new VCloudDirector().getAllOrganizationVDCs(vdcs, client).rc);
        assertEquals(3, vdcs.size());

        ReturnValue rv = new ReturnValue();
        // The list still holds three VDCs from the call above and ends up with two, so
        // getListOfOrgVDCs replaces the contents instead of appending to them.
        assertEquals(0, Organization.getOrganizationObject("Finance", client, rv).getListOfOrgVDCs(vdcs).rc);
        assertEquals(2, vdcs.size());
        QueryResultOrgVDCProperties prod = vdcs.get(0);
        assertEquals("Fin-Prod", prod.m_sName);
        assertEquals("Finance", prod.m_sOrganizationName);
        assertEquals("Gold", prod.m_sProviderName);
        assertEquals("vc1", prod.m_sVCenter);
        // The href is built from the base address, the organization name and the VDC name.
        assertEquals(URL + "/api/vdc/Finance/Fin-Prod", prod.m_href);
        assertEquals(3, prod.m_iNumberOfVApps);
        assertEquals(1, prod.m_iNumberOfVAppsTemplates);
        assertEquals(1, prod.m_iNumberOfResourcePools);
        assertEquals(84992, prod.m_lStorageUsedMB);
        assertEquals(512000, prod.m_lStorageLimitMB);
        assertNull(Organization.getOrganizationObject("Marketing", client, rv));
        assertEquals(6604, rv.rc);
    }

    @Test
    public void vAppsAndVMsOfAVDC() {
        ReturnValue rv = new ReturnValue();
        OrganizationVDC prod = OrganizationVDC.getOrganizationVDCObject("Finance", "Fin-Prod", client, rv);
        ArrayList<QueryResultVAppProperties> vapps = new ArrayList<QueryResultVAppProperties>();
        assertEquals(0, prod.getListOfAllVApps(vapps).rc);
        assertEquals(2, vapps.size());
        assertEquals("payroll", vapps.get(0).m_sName);
        assertEquals("Fin-Prod", vapps.get(0).m_sOrgVDCName);
        assertEquals("POWERED_ON", vapps.get(0).m_sStatus);
        assertEquals(2, vapps.get(0).m_iNumberOfVMs);
        // Storage is in KB: 62914560 KB / 1048576 = 60 GB for the two VMs of payroll.
        assertEquals(62914560, vapps.get(0).m_iStorageKB);
        assertEquals("ledger", vapps.get(1).m_sName);
        ArrayList<VApp> vappObjects = new ArrayList<VApp>();
        // Looking the VDC up by name through its organization returns VApp objects, as many as the
        // query returned rows.
        assertEquals(0, Organization.getOrganizationObject("Finance", client, rv).getListOfVApps("Fin-Prod", vappObjects).rc);
        assertEquals(2, vappObjects.size());

        String href = URL + "/api/vdc/Finance/Fin-Prod";
        ArrayList<QueryResultVMProperties> vms = new ArrayList<QueryResultVMProperties>();
        // VMs are looked up by the VDC's href rather than its name and are grouped by vApp: the
        // two payroll VMs come first, and the ledger VM is at index 2.
        assertEquals(0, OrganizationVDC.getVMsOfVDC(href, vms, client).rc);
        assertEquals(3, vms.size());
        assertEquals("pay-db", vms.get(0).m_sName);
        assertEquals("payroll", vms.get(0).m_sContainerName);
        assertEquals("ledger01", vms.get(2).m_sName);
        // The count call agrees with the size of the list.
        assertEquals(3, OrganizationVDC.getNumberVMsOfVDC(href, client, rv));
        assertNull(OrganizationVDC.getOrganizationVDCObject("Finance", "Fin-QA", client, rv));
        assertEquals(6605, rv.rc);
    }

    @Test
    public void createAnEmptyVAppOfANewName() throws Exception {
        ReturnValue rv = new ReturnValue();
        OrganizationVDC prod = OrganizationVDC.getOrganizationVDCObject("Finance", "Fin-Prod", client, rv);
        // The existence check runs before the creation and again after it, so a true result
        // afterwards shows the creation is visible at once.
        assertTrue(prod.IsVappExist("payroll", rv));
        assertFalse(prod.IsVappExist("payroll-restored", rv));
        assertNotNull(prod.createVApp("payroll-restored", rv));
        assertEquals(0, rv.rc);
        assertTrue(prod.IsVappExist("payroll-restored", rv));
        // The creation is persisted as one tab-separated line: the kind, the organization/VDC/name
        // path and the status.
        assertTrue(Files.readAllLines(inventory.toPath()).contains("vapp\tFinance/Fin-Prod/payroll-restored\tstatus=RESOLVED"));
        // A second creation under the same name returns null and sets its own code.
        assertNull(prod.createVApp("payroll-restored", rv));
        assertEquals(6614, rv.rc);
        // A fresh ReturnValue, so the code checked next comes only from the calls on Fin-Test.
        rv = new ReturnValue();
        OrganizationVDC test = OrganizationVDC.getOrganizationVDCObject("Finance", "Fin-Test", client, rv);
        // Fin-Test is found (otherwise the call would fail on null), yet creating a vApp in it is
        // refused with a different code.
        assertNull(test.createVApp("test-restored", rv));
        assertEquals(6630, rv.rc);
    }

    @Test
    public void vCenterOfAVDC() {
        ReturnValue rv = new ReturnValue();
        // The VDC reports the vCenter of its provider, the same name that its m_sVCenter holds
        // above.
        String vcenter = OrganizationVDC.getOrganizationVDCObject("Finance", "Fin-Prod", client, rv).getVCenterName(rv);
        assertEquals("vc1", vcenter);
        assertEquals("https://vc1.example.com/sdk", new VCenter(vcenter, client).getURL(rv));
        assertEquals(0, rv.rc);
        // An unknown vCenter gives an empty string rather than null, so the rc is the only way to
        // detect the failure.
        assertEquals("", new VCenter("vc9", client).getURL(rv));
        assertEquals(6621, rv.rc);
    }

    @Test
    public void summary() {
        QueryResultSummaryInfoForVcloud info = new QueryResultSummaryInfoForVcloud();
        // Totals across the whole inventory; the VM total of 6 counts every VDC, whereas Fin-Prod
        // alone has 3.
        assertEquals(0, new VCloudDirector().getSummaryInfo(info, client).rc);
        assertEquals("vCloud Director 5.5.0", info.m_sVersion);
        assertEquals(2, info.m_iVcenterNumber);
        assertEquals(2, info.m_iNumberOfOrganization);
        assertEquals(2, info.m_iNumberOfProviderVDCs);
        assertEquals(3, info.m_iNumberOfOrganizationVDCs);
        assertEquals(6, info.m_lNumberOfVAppsAndTemplates);
        assertEquals(3, info.m_lNumbetOfHosts);
        assertEquals(6, info.m_lNumberOfVMs);
        assertEquals(5, info.m_lNumberOfResourcePools);
    }
}
