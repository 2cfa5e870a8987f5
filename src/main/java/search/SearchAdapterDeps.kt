package search

/** What the safe box office search list adapter needs (ElriVexInnerApi hands it out): the search list's holder factory. */
typealias SearchAdapterDeps = elrivex.search.list.SearchAdapterFactory
