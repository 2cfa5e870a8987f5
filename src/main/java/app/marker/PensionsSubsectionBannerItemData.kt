/*
 * Banner entry for the pensions subsection; every field, including the icon and uri, is a plain
 * string.
 */
package app.marker

data class PensionsSubsectionBannerItemData(
    val id: String,
    val type: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val iconRight: String,
    val uri: String
) : PensionsSubsectionEntry
