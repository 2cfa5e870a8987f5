package history

/**
 * What the operation history of a safe box agreement takes from the safe box feature (its inner
 * API hands it out to the history screen's resolver); its callers read no member of it yet.
 */
interface HistoryDependencies
