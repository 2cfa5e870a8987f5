package shimmer

import listadapter.ListItem

/** A loading placeholder row of a list, shown until its data comes. */
data class ShimmerItem(
    override val id: String,
    val hasDivider: Boolean,
    val isAnimated: Boolean,
) : ListItem
