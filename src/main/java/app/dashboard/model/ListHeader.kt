/*
 * Pairs a list header title with voiceOver text, printed by toString as Header(...).
 */
package app.dashboard.model

data class ListHeader(
    val title: String, val voiceOver: String
) {
    override fun toString(): String {
        return "Header(title=$title, voiceOver=$voiceOver)"
    }
}
