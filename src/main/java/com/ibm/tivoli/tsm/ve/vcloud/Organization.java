/*
 * Wraps one vCloud organization, found by name, and lists its vApps and its org vDCs. Both
 * constructors are private, so getOrganizationObject is the only way to get an instance; it
 * reports failure through the ReturnValue argument and returns null. Each list method fetches a
 * fresh VcloudClient from VCloudTSMClient and returns at once if that fails. Otherwise it clears
 * the caller's list, fills it and returns a ReturnValue: rc 0 on success, 6600 for a
 * VCloudException, and 6604 or 6605 when the organization or vDC name is not found. Query results
 * are read in pages of 128 until the list holds the total the server reports.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.QueryResultAdminVdcRecordType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.sdk.Expression;
import com.vmware.vcloud.sdk.Filter;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.QueryService;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.Vdc;
import com.vmware.vcloud.sdk.constants.query.ExpressionType;
import com.vmware.vcloud.sdk.constants.query.QueryOrgVdcField;
import com.vmware.vcloud.sdk.constants.query.QueryRecordType;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class Organization 
{
    /**
     * Supplies the VcloudClient; every method asks it for the client again instead of keeping one
     * in a field.
     */
    private VCloudTSMClient m_vcloudTSMClient;
    private String m_organizationName;
    /**
     * Reference returned by the name lookup; getListOfVApps turns it back into the SDK
     * organization object.
     */
    private ReferenceType m_reference;
    
    private Organization()
    {
        
    }
    
    /**
     * The name is taken from the reference, so getName returns the name the server reported for
     * it.
     */
    private Organization(ReferenceType reference, VCloudTSMClient vcloudTSMClient)
    {
        m_reference = reference;
        m_organizationName = m_reference.getName();
        m_vcloudTSMClient = vcloudTSMClient;
    }
   
    public static Organization getOrganizationObject(String orgName, VCloudTSMClient vcloudTSMClient, ReturnValue rv) 
    {
        Organization org = null;
        // getVcloudClient records its outcome in rv. A nonzero rc means there is no client, and rv
        // is passed back as it stands.
        VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return null;
        }         
        try 
        {            
            ReferenceType orgRef = vcloudClient.getOrgRefByName(orgName);
            if (orgRef == null) 
            {
                // When the name is not found, rv gets 6604 and null is returned, so callers must
                // check rv.rc before using the result.
                rv.copy(new ReturnValue(6604, "The ogranization " + orgName + " could not be found"));  
            } 
            else 
            {   
                org = new Organization(orgRef, vcloudTSMClient);
                rv.rc = 0;
            }            
        } 
        catch (VCloudException ex) 
        {
            rv.copy(new ReturnValue(6600, ex));    
        }
        return org;
    }
    
    public String getName()
    {
        return m_organizationName;
    }

    public ReturnValue getListOfVApps(String vDCName, ArrayList<VApp> vAppList) 
    {
        ReturnValue rv = new ReturnValue();
        VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return rv;
        }         
        // The list is cleared only once a client is available; an early return leaves the caller's
        // entries untouched.
        vAppList.clear();        
        try 
        {
            // vApps are listed through a query scoped to the vDC. The vDC reference is looked up
            // again below because VApp is built from a ReferenceType, not from query properties.
            OrganizationVDC orgVDS = OrganizationVDC.getOrganizationVDCObject(m_organizationName, vDCName, m_vcloudTSMClient, rv);
            if (rv.rc != 0)
            {
                return rv;
            }            
            ArrayList<QueryResultVAppProperties> listOfVAppProperties = new ArrayList<QueryResultVAppProperties>();
            rv = orgVDS.getListOfAllVApps(listOfVAppProperties);
            if (rv.rc != 0)
            {
                return rv;
            }
            com.vmware.vcloud.sdk.Organization org = com.vmware.vcloud.sdk.Organization.getOrganizationByReference(vcloudClient, m_reference);
            ReferenceType vdcRef = org.getVdcRefByName(vDCName);
            if (vdcRef == null) 
            {
                return new ReturnValue(6605, "The ogranization vDC " + vDCName + " could not be found");
            }            
            Vdc vDC = Vdc.getVdcByReference(vcloudClient, vdcRef);            
            for (QueryResultVAppProperties vAppProperties :listOfVAppProperties)
            {
                // Each query row is matched back to a vApp reference by its name within this vDC.
                ReferenceType vAppRef = vDC.getVappRefByName(vAppProperties.m_sName);    
                VApp vapp = new VApp(m_organizationName, vDCName, vAppRef, m_vcloudTSMClient);
                vAppList.add(vapp);
            }
        } 
        catch (VCloudException ex) 
        {
            return new ReturnValue(6600, ex);
        }
        return new ReturnValue(0);
    }    

    public ReturnValue getListOfOrgVDCs(ArrayList<QueryResultOrgVDCProperties> orgVCDsPropertiesList) 
    {
        ReturnValue rv = new ReturnValue();
        VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return rv;
        }        
        orgVCDsPropertiesList.clear();        
        QueryParams<QueryOrgVdcField> params = new QueryParams<QueryOrgVdcField>();
        Filter filter = new Filter (new Expression(QueryOrgVdcField.ORGNAME, m_organizationName, ExpressionType.EQUALS));
        params.setFilter(filter);
        // Pages hold up to 128 records; a total of 300 is read as three pages of 128, 128 and 44.
        params.setPageSize(128);
        try 
        {
            QueryService service = vcloudClient.getQueryService();
            RecordResult<QueryResultAdminVdcRecordType> orgVDCInfo = service.queryRecords(QueryRecordType.ADMINORGVDC, params);    
            // The loop ends once the list size reaches the total reported with the first page.
            while (orgVCDsPropertiesList.size() < orgVDCInfo.getTotal())
            {
                for (QueryResultAdminVdcRecordType record : orgVDCInfo.getRecords()) 
                { 
                    QueryResultOrgVDCProperties properties = new QueryResultOrgVDCProperties();
                    properties.m_sName = record.getName();
                    properties.m_iNumberOfVApps = record.getNumberOfVApps();
                    properties.m_sOrganizationName = record.getOrgName();
                    properties.m_sProviderName = record.getProviderVdcName();
                    properties.m_lStorageLimitMB = record.getStorageLimitMB();
                    properties.m_lStorageUsedMB = record.getStorageUsedMB();
                    // vcName and numberOfResourcePools are not typed fields of the record, so they
                    // are read from its extra XML attributes; a missing vcName is stored as null.
                    properties.m_sVCenter = record.getOtherAttributes().get(new QName("vcName"));               
                    properties.m_href= record.getHref();
                    String sNumberOfResourcePools = record.getOtherAttributes().get(new QName("numberOfResourcePools"));
                    // A missing value leaves the field at its default. Integer.parseInt throws
                    // NumberFormatException on a non-numeric value. Only VCloudException is caught below.
                    if (sNumberOfResourcePools != null)
                    {
                        properties.m_iNumberOfResourcePools = Integer.parseInt(sNumberOfResourcePools);
                    }
                    properties.m_iNumberOfVAppsTemplates  = record.getNumberOfVAppTemplates();
                    orgVCDsPropertiesList.add(properties);
                }// for
                // The next page is requested only while records remain, so no request is made
                // after the last page.
                if (orgVCDsPropertiesList.size() < orgVDCInfo.getTotal())
                {
                    orgVDCInfo = orgVDCInfo.getNextPage();       
                }
            }//while
        } 
        catch (VCloudException ex) 
        {
            return new ReturnValue(6600, ex);
        }
        return new ReturnValue(0);
    }
}
