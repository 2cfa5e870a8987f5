// Stand-in for the design system's status style of a header's status line (minified package `design`).
package design

/** The look of a status line: the default one is neutral. */
enum class StatusType { DEFAULT, WARNING, ERROR, SUCCESS }
