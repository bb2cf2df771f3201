/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * filter and page size of a query.
 */
package com.vmware.vcloud.sdk;

public class QueryParams<T> {

    private Filter m_filter;
    private int m_pageSize = 25;

    public void setFilter(Filter filter) {
        m_filter = filter;
    }

    public void setPageSize(int pageSize) {
        m_pageSize = pageSize;
    }

    Filter getFilter() {
        return m_filter;
    }

    int getPageSize() {
        return m_pageSize;
    }
}
