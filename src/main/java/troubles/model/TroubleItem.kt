package troubles.model

/** One row of the loan troubles list. */
interface TroubleItem
