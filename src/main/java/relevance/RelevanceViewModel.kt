package relevance

/** The relevance block of a contract's details: the one line of text it shows. */
class RelevanceViewModel(@JvmField val text: String?)
