package options

/** Collects what a workflow's state machine is built with: the API it runs on, its model, the handler of its sub-flows and the analytics plugin it reports to. */
class WorkflowBuilder {
    var apiProvider: workflowapi.ApiProvider? = null
    var workflowModel: workflowmodel.WorkflowModel? = null
    var subFlowHandler: subflow.SubFlowHandler? = null
    var analyticsPlugin: analytics.WorkflowAnalyticsPlugin? = null
}
