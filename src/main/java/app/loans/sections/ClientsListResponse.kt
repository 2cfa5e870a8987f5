package app.loans.sections

import analytics.AnalyticsPlugin
import section.LoanSection

/** Gives the loan sections under a section key; null when they could not be had. */
interface ClientsListResponse {
    suspend fun provideList(sectionKey: String?, analyticPlugin: AnalyticsPlugin): List<LoanSection>?
}
