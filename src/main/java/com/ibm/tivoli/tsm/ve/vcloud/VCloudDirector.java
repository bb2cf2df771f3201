/*
 * Collects inventory from a vCloud Director connection: organizations, provider VDCs, organization
 * VDCs and summary counts. Each method asks the given VCloudTSMClient for a client, returns that
 * status at once if rc is non-zero, and otherwise reports 0 on success or 6600 for a
 * VCloudException. The three list methods clear the caller's list, run a query with page size 128
 * and copy each record into a properties object, following pages until the list reaches the
 * reported total. getSummaryInfo fills the caller's summary object from reference counts, the
 * organization VDC list and three count-only queries.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.QueryResultAdminVMRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultAdminVdcRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultHostRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultOrgRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultResourcePoolRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultVMWProviderVdcRecordType;
import com.vmware.vcloud.sdk.Expression;
import com.vmware.vcloud.sdk.Filter;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.QueryService;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.admin.AdminQueryService;
import com.vmware.vcloud.sdk.admin.VcloudAdmin;
import com.vmware.vcloud.sdk.admin.extensions.ExtensionQueryService;
import com.vmware.vcloud.sdk.constants.query.ExpressionType;
import com.vmware.vcloud.sdk.constants.query.FilterType;
import com.vmware.vcloud.sdk.constants.query.QueryAdminVMField;
import com.vmware.vcloud.sdk.constants.query.QueryHostField;
import com.vmware.vcloud.sdk.constants.query.QueryOrgField;
import com.vmware.vcloud.sdk.constants.query.QueryOrgVdcField;
import com.vmware.vcloud.sdk.constants.query.QueryRecordType;
import com.vmware.vcloud.sdk.constants.query.QueryResourcePoolField;
import com.vmware.vcloud.sdk.constants.query.QueryVMWProviderVdcField;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class VCloudDirector {
	
	/**
	 * Holds no state; the client is passed to each method.
	 */
	public VCloudDirector(){};
	
	/*
	 * Get all organizations
	 */
	public ReturnValue getAllOrganizations(ArrayList<QueryResultOrganizationProperties> propertiesList, VCloudTSMClient vcloudTSMClient) {
		
		ReturnValue rv = new ReturnValue();

		VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
		if (rv.rc != 0) {
			return rv;
		}
		// Clearing before the loop makes the list size a count of records read from this query
		// only, which is what the loop compares with getTotal(). On a client failure the list is
		// left as it was.
		propertiesList.clear();

		QueryParams<QueryOrgField> params = new QueryParams<QueryOrgField>();
		Filter filter = new Filter(new Expression(QueryOrgField.NAME, "*",
				ExpressionType.EQUALS));

		params.setFilter(filter);
		params.setPageSize(128);
		AdminQueryService queryService;
		try {
			queryService = vcloudClient.getVcloudAdmin()
					.getAdminQueryService();

			RecordResult<QueryResultOrgRecordType> orgInfo = queryService
					.queryOrgRecords(params);

			// With 300 organizations at page size 128 the loop adds 128, 128, then 44 records,
			// fetching the next page twice; the inner check avoids asking for a page after the
			// last one.
			while (propertiesList.size() < orgInfo.getTotal()) {
				for (QueryResultOrgRecordType record : orgInfo.getRecords()) {
					QueryResultOrganizationProperties properties = new QueryResultOrganizationProperties();
					properties.m_sName = record.getName();
					properties.m_enabled = record.isIsEnabled();
					properties.m_canPublish = record.isCanPublishCatalogs();
					properties.m_iNumberOfOrgVDCs = record.getNumberOfVdcs();
					properties.m_iNumberOfCatalogs = record.getNumberOfCatalogs();
					properties.m_iNumberOfVApps = record.getNumberOfVApps();
					
					// numberOfRunningVMs is read from the record's extra XML attributes as a
					// string; it must be present and a decimal integer, because Integer.parseInt
					// otherwise throws NumberFormatException, which escapes this method since only
					// VCloudException is caught.
					String sNumberOfRunningVMs = record.getOtherAttributes().get(
							new QName("numberOfRunningVMs"));
					properties.m_iNumberOfRunningVMs = Integer
							.parseInt(sNumberOfRunningVMs);
					propertiesList.add(properties);
				}
				if (propertiesList.size() < orgInfo.getTotal()) {
					orgInfo = orgInfo.getNextPage();
				}
			}
		} catch (VCloudException ex) {
			// On a query failure the records already added stay in propertiesList; only the
			// returned code tells the caller the list is partial.
			return new ReturnValue(6600, ex);
		}
		return new ReturnValue(0);
	}
	
	
	/*
	 * Get all providerVDCs
	 */
	public ReturnValue getAllProviderVDCs(ArrayList<QueryResultProviderVDCProperties> propertiesList, VCloudTSMClient vcloudTSMClient) {

		ReturnValue rv = new ReturnValue();

		VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
		if (rv.rc != 0) {
			return rv;
		}
		propertiesList.clear();

		QueryParams<QueryVMWProviderVdcField> params = new QueryParams<QueryVMWProviderVdcField>();
		Filter filter = new Filter(new Expression(QueryVMWProviderVdcField.NAME,
				"*", ExpressionType.EQUALS));

		params.setFilter(filter);
		params.setPageSize(128);
		try {
			// Provider VDC records come from the admin extension query service, not the admin
			// query service used for organizations.
			ExtensionQueryService queryService = vcloudClient.getVcloudAdminExtension()
					.getExtensionQueryService();
			RecordResult<QueryResultVMWProviderVdcRecordType> providerInfo = queryService
					.queryProviderVdcRecords(params);

			while (propertiesList.size() < providerInfo.getTotal()) {
				for (QueryResultVMWProviderVdcRecordType record : providerInfo
						.getRecords()) {
					QueryResultProviderVDCProperties properties = new QueryResultProviderVDCProperties();
					properties.m_sName = record.getName();
					properties.m_isEnabled = record.isIsEnabled();
					properties.m_iNumberOfDataStores = record.getNumberOfDatastores();
					properties.m_iNumberOfOrgVDCs = record.getNumberOfVdcs();
					properties.m_lStorageUsedMB = record.getStorageUsedMB();
					properties.m_lStorageLimitMB = record.getStorageLimitMB();
					// vcName and numberOfResourcePools come from the extra attributes; a null
					// vcName is stored as is, while the pool count must parse as an integer.
					properties.m_sVCenter = record.getOtherAttributes().get(
								new QName("vcName"));
					String sNumberOfResourcePools = record.getOtherAttributes().get(
							new QName("numberOfResourcePools"));
					properties.m_iNumberOfResourcePools = Integer
								.parseInt(sNumberOfResourcePools);
					propertiesList.add(properties);
				}
				if (propertiesList.size() < providerInfo.getTotal()) {
					providerInfo = providerInfo.getNextPage();
				}
			}
	
		} catch (VCloudException ex) {
			return new ReturnValue(6600, ex);
		}
		return new ReturnValue(0);
	}

	/*
	 * Get all organizations VDCs
	 */
	public ReturnValue getAllOrganizationVDCs(ArrayList<QueryResultOrgVDCProperties> propertiesList, VCloudTSMClient vcloudTSMClient) {

		ReturnValue rv = new ReturnValue();

		VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
		if (rv.rc != 0) {
			return rv;
		}
		propertiesList.clear();

		// Unlike ProviderVDCs.getAllOrganizationVDCs, this query filters only on name and not on a
		// provider href, so it spans every provider VDC; the record mapping is the same.
		QueryParams<QueryOrgVdcField> params = new QueryParams<QueryOrgVdcField>();
		Filter filter = new Filter(new Expression(QueryOrgVdcField.NAME, "*",
				ExpressionType.EQUALS));

		params.setFilter(filter);
		params.setPageSize(128);
		try {
			QueryService service = vcloudClient.getQueryService();
			RecordResult<QueryResultAdminVdcRecordType> orgVDCInfo = service.queryRecords(
					QueryRecordType.ADMINORGVDC, params);
			while (propertiesList.size() < orgVDCInfo.getTotal()) {
				for (QueryResultAdminVdcRecordType record : orgVDCInfo.getRecords()) {
					QueryResultOrgVDCProperties properties = new QueryResultOrgVDCProperties();
					properties.m_sName = record.getName();
					properties.m_iNumberOfVApps = record.getNumberOfVApps();
					properties.m_sOrganizationName = record.getOrgName();
					properties.m_sProviderName = record.getProviderVdcName();
					properties.m_sVCenter = record.getOtherAttributes().get(
							new QName("vcName"));
					properties.m_lStorageLimitMB = record.getStorageLimitMB();
					properties.m_lStorageUsedMB = record.getStorageUsedMB();
					properties.m_href = record.getHref();
					String sNumberOfResourcePools = record.getOtherAttributes().get(
							new QName("numberOfResourcePools"));
					properties.m_iNumberOfResourcePools = Integer
							.parseInt(sNumberOfResourcePools);
					// Templates are kept separately from vApps so getSummaryInfo can add both into
					// one total.
					properties.m_iNumberOfVAppsTemplates = record
								.getNumberOfVAppTemplates();
					propertiesList.add(properties);
				}
				if (propertiesList.size() < orgVDCInfo.getTotal()) {
					orgVDCInfo = orgVDCInfo.getNextPage();
				}
			}
		} catch (VCloudException ex) {
			return new ReturnValue(6600, ex);
		}
		return new ReturnValue(0);
	}

	/*
	 * Get Summary Info about VCLOUD
	 */
	public ReturnValue getSummaryInfo(QueryResultSummaryInfoForVcloud retInfo , VCloudTSMClient vcloudTSMClient) {
		
		ReturnValue rv = new ReturnValue();
		
		VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
		if (rv.rc != 0) {
			return rv;
		}
		
		try {
			VcloudAdmin admin = vcloudClient.getVcloudAdmin();
			retInfo.m_sVersion = admin.getResource().getDescription();
			// Counts here are the sizes of the reference lists the SDK returns for vCenters,
			// organizations and provider VDCs.
			retInfo.m_iVcenterNumber = vcloudClient.getVcloudAdminExtension().getVMWVimServerRefsByName().size();
			retInfo.m_iNumberOfOrganization = vcloudClient.getOrgRefs().size();
			// take Admin org out of this number
			retInfo.m_iNumberOfOrganization--;
			retInfo.m_iNumberOfProviderVDCs = vcloudClient.getVcloudAdmin().getProviderVdcRefs().size();
			ArrayList<com.ibm.tivoli.tsm.ve.vcloud.QueryResultOrgVDCProperties> vDCList = new ArrayList<com.ibm.tivoli.tsm.ve.vcloud.QueryResultOrgVDCProperties>();
			// rv is overwritten here. A failure is printed and returned before the VDC counts are
			// filled.
			rv = getAllOrganizationVDCs(vDCList,vcloudTSMClient);
			if (rv.rc != 0) {
				System.out.println(rv.description);
				return rv;
			}
			// The counts are added to what retInfo already holds, so it must start at zero.
			// Example: two VDCs with 3 vApps and 1 template, and 2 vApps and 0 templates, add 2
			// VDCs and 6 vApps and templates.
			for (com.ibm.tivoli.tsm.ve.vcloud.QueryResultOrgVDCProperties vdc : vDCList) {
				retInfo.m_iNumberOfOrganizationVDCs++;
				retInfo.m_lNumberOfVAppsAndTemplates += vdc.m_iNumberOfVApps;
				retInfo.m_lNumberOfVAppsAndTemplates += vdc.m_iNumberOfVAppsTemplates;
			}
			
			
			QueryParams<QueryHostField> quesryHosts = new QueryParams<QueryHostField>();
			 Filter filterForHosts = new Filter(new Expression(
			 QueryHostField.NAME, "*", ExpressionType.EQUALS));
			 quesryHosts.setFilter(filterForHosts);
			 ExtensionQueryService queryService =
			 vcloudClient.getVcloudAdminExtension()
			 .getExtensionQueryService();
			 RecordResult<QueryResultHostRecordType> hostsInfo = queryService
			 .queryHostRecords(quesryHosts);
			 // Only the total is read, so the host query needs just its first page and sets no
			 // page size.
			 retInfo.m_lNumbetOfHosts = hostsInfo.getTotal();
			
			 QueryParams<QueryAdminVMField> queryVMs = new QueryParams<QueryAdminVMField>();
			 List<Expression> listExpressions = new ArrayList<Expression>();
			 listExpressions.add(new Expression(QueryAdminVMField.NAME, "*",
			 ExpressionType.EQUALS));
			 // The AND filter counts VMs of any name that are not part of a vApp template, so
			 // template VMs are left out of m_lNumberOfVMs.
			 listExpressions.add(new Expression(QueryAdminVMField.ISVAPPTEMPLATE,
			 "false", ExpressionType.EQUALS));
			
			 Filter filterForVMs = new Filter(FilterType.AND, listExpressions);
			 queryVMs.setFilter(filterForVMs);
			 QueryService service = vcloudClient.getQueryService();
			 RecordResult<QueryResultAdminVMRecordType> vmsInfo = service
			 .queryRecords(QueryRecordType.ADMINVM, queryVMs);
			 retInfo.m_lNumberOfVMs = vmsInfo.getTotal();
			
			
			 QueryParams<QueryResourcePoolField> queryResourcePools = new
			 QueryParams<QueryResourcePoolField>();
			 Filter filterForResourcePools = new Filter(new
			 Expression(QueryResourcePoolField.NAME, "*",
			 ExpressionType.EQUALS));
			 queryResourcePools.setFilter(filterForResourcePools);
			 RecordResult<QueryResultResourcePoolRecordType>
			 resourcePoolsInfo = service
			 .queryRecords(QueryRecordType.RESOURCEPOOL, queryResourcePools);
			 // If any of these three queries throws, retInfo keeps the values set so far while the
			 // caller gets 6600.
			 retInfo.m_lNumberOfResourcePools = resourcePoolsInfo.getTotal();

		} catch (VCloudException ex) {
			return new ReturnValue(6600, ex);
		}
		
		// Success is a new ReturnValue, so the rv from getAllOrganizationVDCs is not returned on
		// this path.
		return new ReturnValue(0);
	}
}
