/*
 * Holds one star item's title, image URL, baseRes and selection flag.
 */
package tips.details

data class TipsSpecialStarItem(val title: String, val imageUrl: String, val baseRes: Int, val isSelected: Boolean)
