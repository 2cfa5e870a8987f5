package results

/** Where the loan screens keep the results they hand on to the screens they open. */
interface ResultsCache
