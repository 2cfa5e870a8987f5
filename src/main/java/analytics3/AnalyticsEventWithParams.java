/*
 * Wraps another analytics data item and adds extra string parameters, passing source, event and
 * name through from the wrapped item unchanged.
 */
package analytics3;

import java.util.Map;

import kotlin.collections.MapsKt;

import analyticsdata.WorkflowAnalyticsData;

public final class AnalyticsEventWithParams implements WorkflowAnalyticsData {
    public final WorkflowAnalyticsData base;
    public final WorkflowAnalyticsData eventSource;
    public final Map<String, String> extraParams;

    public AnalyticsEventWithParams(WorkflowAnalyticsData base, Map<String, String> extraParams) {
        this.base = base;
        this.extraParams = extraParams;
        // eventSource is the same object as base, so both fields read one wrapped item.
        this.eventSource = base;
    }

    @Override
    public Map<String, String> getParams() {
        // Builds a new merged map where a duplicate key takes its value from extraParams, e.g.
        // base {a=1} plus extra {a=2} gives {a=2}.
        return MapsKt.plus(this.base.getParams(), this.extraParams);
    }

    @Override
    public String getSource() {
        return this.eventSource.getSource();
    }

    @Override
    public String getEvent() {
        return this.eventSource.getEvent();
    }

    @Override
    public String getName() {
        return this.eventSource.getName();
    }
}
