package analyticshandler

import analytics.LoanAnalytics
import workflowdeps.WorkflowDependencies

/** Reports the loan workflow's steps through [analytics]; kept with the workflow's dependencies. */
class LoanAnalyticsHandler(
    val analytics: LoanAnalytics,
    val dependencies: WorkflowDependencies,
)
