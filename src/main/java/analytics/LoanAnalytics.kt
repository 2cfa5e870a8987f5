package analytics

/** The analytics of the loan feature's workflows; [analyticsProperty] names the step on screen. */
class LoanAnalytics : AnalyticsPlugin("Loan Workflow") {
    @JvmField
    var analyticsProperty: String? = null
}
