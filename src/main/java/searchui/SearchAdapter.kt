package searchui

import elrivex.search.list.SearchAdapterFactory

/** The search results' list, whose rows [searchAdapterFactory] makes. */
class SearchAdapter(val searchAdapterFactory: SearchAdapterFactory)
