package analyticsapi

/** The analytics feature's API, as the insurance contract details' dependencies hold it. */
interface AnalyticsApi
