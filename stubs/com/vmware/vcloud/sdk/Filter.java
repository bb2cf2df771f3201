/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: a query
 * filter, one expression or filters joined by AND or OR.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.QueryResultRecordType;
import com.vmware.vcloud.sdk.constants.query.FilterType;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    private Expression m_expression;
    private List<Filter> m_filters = new ArrayList<Filter>();
    private FilterType m_type = FilterType.AND;

    public Filter(Expression expression) {
        m_expression = expression;
    }

    public Filter(List<Filter> filters, FilterType type) {
        m_filters = filters;
        m_type = type;
    }

    public Filter(FilterType type, List<Expression> expressions) {
        m_type = type;
        for (Expression expression : expressions) {
            m_filters.add(new Filter(expression));
        }
    }

    boolean matches(QueryResultRecordType record) {
        if (m_expression != null) {
            return m_expression.matches(record);
        }
        boolean any = m_type == FilterType.OR;
        for (Filter filter : m_filters) {
            if (filter.matches(record) == any) {
                return any;
            }
        }
        return !any;
    }
}
