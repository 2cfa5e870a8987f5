package safeboxanalytics

/** The analytics of the safe box feature (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface SafeBoxAnalytics
