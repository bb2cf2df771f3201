/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: one page
 * of the records a query found.
 */
package com.vmware.vcloud.sdk;

import java.util.List;

public class RecordResult<T> {

    private final List<T> m_records;
    private final int m_pageSize;
    private final int m_page;

    RecordResult(List<T> records, int pageSize, int page) {
        m_records = records;
        m_pageSize = pageSize;
        m_page = page;
    }

    public List<T> getRecords() {
        return m_records.subList(Math.min(m_page * m_pageSize, m_records.size()),
                Math.min((m_page + 1) * m_pageSize, m_records.size()));
    }

    /** The number of records the query found, on all pages. */
    public long getTotal() {
        return m_records.size();
    }

    public RecordResult<T> getNextPage() throws VCloudException {
        if ((m_page + 1) * m_pageSize >= m_records.size()) {
            throw new VCloudException("No more pages", "BAD_REQUEST");
        }
        return new RecordResult<T>(m_records, m_pageSize, m_page + 1);
    }
}
