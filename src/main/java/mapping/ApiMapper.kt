package mapping

/** Maps the back end's answers for a repository (its callers call nothing of it yet). */
interface ApiMapper
