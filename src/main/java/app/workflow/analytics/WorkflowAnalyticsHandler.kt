package app.workflow.analytics

import analytics.WorkflowAnalyticsPlugin

/** The workflow analytics plugin that also takes the data of the screen shown and its updates. */
interface WorkflowAnalyticsHandler : WorkflowAnalyticsPlugin
