// Stand-in for the design system's content description of a header line (minified package `design`).
package design

/** What accessibility services read for a line; [Empty] leaves the line's own text to be read. */
sealed interface ContentDescription {
    data object Empty : ContentDescription
    data class Custom(val text: String) : ContentDescription
}
