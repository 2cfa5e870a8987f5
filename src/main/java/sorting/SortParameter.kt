package sorting

/** Stand-in for a sort order of the non-clients' map object list, a feature the first commit doesn't hold. */
data class SortParameter(val name: String)
