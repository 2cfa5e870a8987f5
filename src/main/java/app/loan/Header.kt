/*
 * Groups a label, content and text values with an optional Interesting.
 */
package app.loan

data class Header(
    val label: String,
    val contentValue: String,
    val textValue: String,
    val textInfo: String,
    val interesting: Interesting?,
)
