package statsv3

/** The statistics feature API that the self-employed main section (v3) depends on. */
interface StatsApi
