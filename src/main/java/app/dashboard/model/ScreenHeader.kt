/*
 * Pairs a screen header title with voiceOver text, printed by toString as Header(...).
 */
package app.dashboard.model

data class ScreenHeader(
    val title: String,
    val voiceOver: String,
) {
    override fun toString(): String {
        return "Header(title=$title, voiceOver=$voiceOver)"
    }
}
