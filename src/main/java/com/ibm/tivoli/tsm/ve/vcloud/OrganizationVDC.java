/*
 * Wraps one org vDC, found by organization name and vDC name, and runs vCloud queries and
 * operations scoped to it: creating an empty vApp, listing its non-expired vApps, checking whether
 * a vApp name exists and reading its vCenter name. Two static methods work from a vDC href instead
 * of an instance; they count or list the VMs of that vDC's non-expired vApps. Every method first
 * gets a VcloudClient from VCloudTSMClient and stops if that fails. Results come back in a
 * ReturnValue, either returned or passed in and filled: 0 on success, 6600 for SDK exceptions,
 * 6604 or 6605 for an unknown organization or vDC, 6614 for a duplicate vApp name and 6630 for
 * VIM_NOT_CONNECTED. Paged queries use pages of 128 and call getNextPage until the reported total
 * has been read.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.ComposeVAppParamsType;
import com.vmware.vcloud.api.rest.schema.ObjectFactory;
import com.vmware.vcloud.api.rest.schema.QueryResultAdminVAppRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultAdminVMRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultAdminVdcRecordType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.sdk.Expression;
import com.vmware.vcloud.sdk.Filter;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.QueryService;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.Task;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.Vapp;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.Vdc;
import com.vmware.vcloud.sdk.constants.query.ExpressionType;
import com.vmware.vcloud.sdk.constants.query.FilterType;
import com.vmware.vcloud.sdk.constants.query.QueryAdminVMField;
import com.vmware.vcloud.sdk.constants.query.QueryOrgVdcField;
import com.vmware.vcloud.sdk.constants.query.QueryRecordType;
import com.vmware.vcloud.sdk.constants.query.QueryVAppField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.xml.namespace.QName;

public class OrganizationVDC 
{
    /**
     * Stored separately because the vDC reference carries only the vDC's own name, and
     * getVCenterName filters on both names.
     */
    private String m_organizationName;
    /**
     * Reference to the vDC. Its href scopes the vApp queries, and its name is used in the vDC name
     * filter and in error messages.
     */
    private ReferenceType m_reference;
    private VCloudTSMClient m_vcloudTSMClient;
    
    private OrganizationVDC()
    {
        
    }
    
    private OrganizationVDC(String organizationName, ReferenceType reference, VCloudTSMClient vcloudTSMClient)
    {
        m_reference = reference;        
        m_organizationName = organizationName;
        m_vcloudTSMClient = vcloudTSMClient;
    }
    
   /**
    * Looks up the organization by name, then the vDC by name within it. When either is missing it
    * returns null with rv set to 6604 or 6605, and with 6600 if the SDK throws. The organization
    * name stored is the caller's orgName string.
    */
   public static OrganizationVDC getOrganizationVDCObject(String orgName, String orgVDCName, VCloudTSMClient vcloudTSMClient, ReturnValue rv) 
    {
        OrganizationVDC orgVdc = null;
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
                rv.copy(new ReturnValue(6604, "The ogranization " + orgName + " could not be found"));    
                return null;
            }              
            // Get the Organization
            com.vmware.vcloud.sdk.Organization org = com.vmware.vcloud.sdk.Organization.getOrganizationByReference(vcloudClient, orgRef);             
            // Get the vdc
            ReferenceType orgVdcRef = org.getVdcRefByName(orgVDCName);
            if (orgVdcRef == null) 
            {
                rv.copy(new ReturnValue(6605, "The ogranization vDC " + orgVDCName + " could not be found"));
            } 
            else 
            {            
                orgVdc = new OrganizationVDC(orgName, orgVdcRef, vcloudTSMClient);
                rv.rc = 0;
            }                           
        } 
        catch (VCloudException ex) 
        {
            ReturnValue rvEx = new ReturnValue(6600, ex);
            rv.copy(rvEx);
        }
        return orgVdc;
    }
    
    /**
     * Creates a vApp named sVAppName in this vDC and waits for its creation tasks. If a vApp of
     * that name already exists, it returns null with rv set to 6614, and this check runs before
     * anything is sent to compose.
     */
    public VApp createVApp(String sVAppName, ReturnValue rv) 
    {
        VApp newVApp = null;
        VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return null;
        }                  
        try 
        {
            Vdc vdc = Vdc.getVdcByReference(vcloudClient, m_reference);
            ReferenceType vAppRef = vdc.getVappRefByName(sVAppName);
            if (vAppRef != null)
            {
                rv.copy(new ReturnValue(6614, "The vApp " + sVAppName + " already exist"));   
                return null;
            }
            // Only the name is set on the compose parameters; no source items are added.
            ObjectFactory factory = new ObjectFactory();
            ComposeVAppParamsType composeVappParamsType = factory.createComposeVAppParamsType();
            composeVappParamsType.setName(sVAppName);
            Vapp vapp = vdc.composeVapp(composeVappParamsType);
            // Each non-null task attached to the new vApp is waited on in turn, so the VApp
            // wrapper is built only after those tasks end. A TimeoutException from waiting is
            // reported as 6600.
            for (Task task : vapp.getTasks()) 
            {
               if (task != null) 
               {
                 task.waitForTask(0);
               }
            }
            newVApp = new VApp(m_organizationName, m_reference.getName(), vapp.getReference(), m_vcloudTSMClient);
            rv.rc = 0;
        } 
        catch (TimeoutException e) 
        {   
            rv.copy(new ReturnValue(6600, e));    
        }        
        catch (VCloudException ex) 
        {
            // An SDK error whose minor code is VIM_NOT_CONNECTED gets code 6630 with just the
            // message text; any other SDK error becomes 6600 with the exception.
            String sMinorErrorCode = ex.getVcloudError().getMinorErrorCode();
            if (sMinorErrorCode != null && sMinorErrorCode.equals("VIM_NOT_CONNECTED"))
            {
                rv.copy(new ReturnValue(6630, ex.getMessage()));   
            }
            else
            {
                rv.copy(new ReturnValue(6600, ex));   
            }
        }
        return newVApp;
    }

    /**
     * Fills the list with one entry per non-expired vApp in this vDC, matching vApps by the vDC
     * href rather than by its name.
     */
    public ReturnValue getListOfAllVApps(ArrayList<QueryResultVAppProperties> vappPropertiesList) 
    {
        ReturnValue rv = new ReturnValue();
        VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return rv;
        }         
        vappPropertiesList.clear();        
        QueryParams<QueryVAppField> params = new QueryParams<QueryVAppField>();
        List<Filter> filterList = new ArrayList<Filter>();
        // The two conditions are joined with AND: the vApp must belong to this vDC and must not be
        // expired.
        filterList.add(new Filter(new Expression(QueryVAppField.VDC, m_reference.getHref(), ExpressionType.EQUALS)));
        filterList.add(new Filter(new Expression(QueryVAppField.ISEXPIRED, "false", ExpressionType.EQUALS)));
        Filter filter = new Filter(filterList, FilterType.AND);
        params.setFilter(filter);
        params.setPageSize(128);
        try 
        {
            QueryService service = vcloudClient.getQueryService();
            RecordResult<QueryResultAdminVAppRecordType> vappInfo = service.queryRecords(QueryRecordType.ADMINVAPP, params);    
            while (vappPropertiesList.size() < vappInfo.getTotal())
            {
                for (QueryResultAdminVAppRecordType record : vappInfo.getRecords()) 
                { 
                    QueryResultVAppProperties properties = new QueryResultVAppProperties();
                    properties.m_sName = record.getName();
                    properties.m_sOrgVDCName = record.getVdcName();
                    properties.m_sStatus = record.getStatus();
                    properties.m_iNumberOfVMs = record.getNumberOfVMs();
                    // A record may lack storageKB; the entry then holds 0.
                    properties.m_iStorageKB =  record.getStorageKB() != null ? record.getStorageKB().longValue() : 0L;
                    vappPropertiesList.add(properties);
                }// for
                if (vappPropertiesList.size() < vappInfo.getTotal())
                {
                    vappInfo = vappInfo.getNextPage();
                }
            }//while
        } 
        catch (VCloudException ex) 
        {
            return new ReturnValue(6600, ex);
        }
        return new ReturnValue(0);       
    }    
    
    /**
     * Returns true only when the query on this vDC and name reports exactly one record, so a total
     * of 0 or 2 gives false with rv.rc 0. On an SDK error rv holds 6600 and the result is false.
     */
    public boolean IsVappExist(String sVAppName, ReturnValue rv) 
    {
        boolean bReturned = false;
        VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return false;
        } 
        QueryParams<QueryVAppField> params = new QueryParams<QueryVAppField>();
        List<Filter> filterList = new ArrayList<Filter>();
        filterList.add(new Filter(new Expression(QueryVAppField.VDC, m_reference.getHref(), ExpressionType.EQUALS)));
        filterList.add(new Filter(new Expression(QueryVAppField.NAME, sVAppName, ExpressionType.EQUALS)));      
        Filter filter = new Filter (filterList, FilterType.AND);        
        params.setFilter(filter);        
        try 
        {
            QueryService service = vcloudClient.getQueryService();
            RecordResult<QueryResultAdminVAppRecordType> vappInfo = service.queryRecords(QueryRecordType.ADMINVAPP, params);                  
            if (vappInfo.getTotal() == 1)
            {
                bReturned = true;
            }
            rv.rc = 0;
        } 
        catch (VCloudException ex) 
        {
            rv.copy(new ReturnValue(6600, ex));
        }
        return bReturned;
    } 

    /**
     * Queries admin org vDC records that match both this vDC's name and the organization name, and
     * returns the vcName attribute of the first match. No match sets rv to 6605 and returns null;
     * a match without that attribute also returns null, but with rc 0.
     */
    public String getVCenterName(ReturnValue rv) 
    {
        String vcenterName = null;
        VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return null;
        }         
        QueryParams<QueryOrgVdcField> params = new QueryParams<QueryOrgVdcField>();
        List<Filter> filterList = new ArrayList<Filter>();
                               
        filterList.add(new Filter(new Expression(QueryOrgVdcField.NAME, m_reference.getName(), ExpressionType.EQUALS)));
        filterList.add(new Filter(new Expression(QueryOrgVdcField.ORGNAME, m_organizationName, ExpressionType.EQUALS)));            
            
        Filter filter = new Filter(filterList, FilterType.AND);
        params.setFilter(filter);
        try 
        {
            RecordResult<QueryResultAdminVdcRecordType> orgVDCInfo = vcloudClient.getQueryService().queryRecords(QueryRecordType.ADMINORGVDC, params); 
            if (!orgVDCInfo.getRecords().isEmpty())
            {
                QueryResultAdminVdcRecordType record = orgVDCInfo.getRecords().get(0);
                vcenterName = record.getOtherAttributes().get(new QName("vcName"));
                rv.rc = 0;
            }
            else
            {
                rv.copy(new ReturnValue(6605, "The ogranization vDC " + m_reference.getName() + " could not be found"));                    
            }
        } 
        catch (VCloudException ex) 
        {
            rv.copy(new ReturnValue(6600, ex));  
        }         
        return vcenterName;
    }

    /**
     * Sums the VM counts of all non-expired vApps in the vDC with the given href; for example,
     * vApps holding 2, 0 and 5 VMs give 7. After an SDK error rv holds 6600 and the sum reached so
     * far is returned.
     */
    public static long getNumberVMsOfVDC(String href, VCloudTSMClient vcloudTSMClient, ReturnValue rv) 
    {
        long lReturned = 0;
        // Counts the records read across pages. Paging stops when this count reaches the reported
        // total, whatever the VM sum is.
        long lHandled = 0;
        VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
        if (rv.rc != 0)
        {
            return 0;
        }         
        try 
        {
            QueryService service = vcloudClient.getQueryService();                              
            QueryParams<QueryVAppField> queryParamsOfVApps  = new QueryParams<QueryVAppField>();
            // Here the AND filter is built straight from a list of expressions, not from a list of
            // single-expression filters as in the instance methods.
            List<Expression> filterExpressionOfVApps = new ArrayList<Expression>();             
            filterExpressionOfVApps.add(new Expression(QueryVAppField.VDC, href, ExpressionType.EQUALS));
            filterExpressionOfVApps.add(new Expression(QueryVAppField.ISEXPIRED, "false", ExpressionType.EQUALS));
            Filter filterForVApps = new Filter (FilterType.AND, filterExpressionOfVApps);
            queryParamsOfVApps.setFilter(filterForVApps);
            queryParamsOfVApps.setPageSize(128);
            RecordResult<QueryResultAdminVAppRecordType> vappInfo = service.queryRecords(QueryRecordType.ADMINVAPP, queryParamsOfVApps);            
            while (vappInfo.getTotal() > lHandled )
            {
                for (QueryResultAdminVAppRecordType record : vappInfo.getRecords()) 
                {
                    lReturned += record.getNumberOfVMs();
                    lHandled++;
                }
                if (vappInfo.getTotal() > lHandled)
                {
                    vappInfo = vappInfo.getNextPage();
                }
            }
            rv.rc = 0;
        } 
        catch (VCloudException ex) 
        {
            rv.copy(new ReturnValue(6600, ex));   
        }
        return lReturned;
    }

    /**
     * Lists the VMs of all non-expired vApps in the vDC with the given href, in two queries. The
     * first collects each vApp's href; the second asks for admin VMs whose container equals any of
     * them. Entries are appended to vmsList, which is not cleared here.
     */
    public static ReturnValue getVMsOfVDC(String href, ArrayList<QueryResultVMProperties> vmsList, VCloudTSMClient vcloudTSMClient) 
    {
        long lHandled = 0;     
        List<Expression> filterExpressionOfVMs = new ArrayList<Expression>(); 
        ReturnValue rv = new ReturnValue();
        VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);         
        if (rv.rc != 0)
        {
            return rv;
        } 
        try 
        {
            QueryService service = vcloudClient.getQueryService();                              
            QueryParams<QueryVAppField> queryParamsOfVApps  = new QueryParams<QueryVAppField>();
            List<Expression> filterExpressionOfVApps = new ArrayList<Expression>();             
            filterExpressionOfVApps.add(new Expression(QueryVAppField.VDC, href, ExpressionType.EQUALS));
            filterExpressionOfVApps.add(new Expression(QueryVAppField.ISEXPIRED, "false", ExpressionType.EQUALS));
            Filter filterForVApps = new Filter (FilterType.AND, filterExpressionOfVApps);
            queryParamsOfVApps.setFilter(filterForVApps);
            queryParamsOfVApps.setPageSize(128);
            RecordResult<QueryResultAdminVAppRecordType> vappInfo = service.queryRecords(QueryRecordType.ADMINVAPP, queryParamsOfVApps);            
            while (vappInfo.getTotal() > lHandled )
            {
                for (QueryResultAdminVAppRecordType record : vappInfo.getRecords()) 
                {
                    // One CONTAINER expression per vApp. They are joined with OR below, so a VM
                    // matches if it belongs to any of these vApps.
                    filterExpressionOfVMs.add(new Expression(QueryAdminVMField.CONTAINER, record.getHref(), ExpressionType.EQUALS));   
                    lHandled++;                    
                }//for
                
                if (vappInfo.getTotal() > lHandled)
                {
                    vappInfo = vappInfo.getNextPage();
                }// if
          
            }//while
           
            // With no vApps there is nothing to match, so the VM query is skipped and success is
            // returned with vmsList unchanged.
            if (filterExpressionOfVMs.size() != 0)
            {
                QueryParams<QueryAdminVMField> queryParamsOfVMs  = new QueryParams<QueryAdminVMField>();
                Filter filterForVMs = new Filter (FilterType.OR, filterExpressionOfVMs);
                queryParamsOfVMs.setFilter(filterForVMs);         
                queryParamsOfVMs.setPageSize(128);
                RecordResult<QueryResultAdminVMRecordType> vmsInfo = service.queryRecords(QueryRecordType.ADMINVM, queryParamsOfVMs );            
                while (vmsList.size() < vmsInfo.getTotal())
                {
                    for (QueryResultAdminVMRecordType record : vmsInfo.getRecords()) 
                    { 
                        // Only the VM name and its container (vApp) name are copied from each
                        // record.
                        QueryResultVMProperties properties = new QueryResultVMProperties();
                        properties.m_sName = record.getName();
                        properties.m_sContainerName = record.getContainerName();
                        vmsList.add(properties);
                    }// for
                    
                    if (vmsList.size() < vmsInfo.getTotal())
                    {
                        vmsInfo = vmsInfo.getNextPage();       
                    }
                }//while 
            }
        } 
        catch (VCloudException ex) 
        {
            return new ReturnValue(6600, ex);
        }
        return new ReturnValue(0);
    }
}
