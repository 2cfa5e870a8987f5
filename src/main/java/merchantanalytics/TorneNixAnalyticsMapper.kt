package merchantanalytics

/** The merchant review feature's analytics mapper, as its component hands it out (nothing reads it). */
interface TorneNixAnalyticsMapper
