/*
 * Immutable map search input: day count, sizes, optional day text, and cluster levels.
 */
package safebox.models

import clusters.ClusterGroup

data class SearchOnMapParams(
    val days: Int,
    val sizeList: List<String>,
    val daysText: String?,
    val levels: ClusterGroup,
)
