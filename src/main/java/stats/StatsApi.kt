package stats

/** The statistics feature API that the self-employed main section depends on. */
interface StatsApi
