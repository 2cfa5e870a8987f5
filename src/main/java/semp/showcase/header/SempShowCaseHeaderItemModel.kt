/*
 * Holds a header's title, optional description and background image URL.
 */
package semp.showcase.header

data class SempShowCaseHeaderItemModel(val title: String?, val description: String?, val imageUrl: String)
