package search

/** What the safe box office search list adapter needs (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface SearchAdapterDeps
