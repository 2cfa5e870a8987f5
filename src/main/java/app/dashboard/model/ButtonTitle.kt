/*
 * Pairs a button title with its voiceOver text, logged under the label Button.
 */
package app.dashboard.model

data class ButtonTitle(
    val title: String,
    val voiceOver: String,
) {
    override fun toString(): String {
        return "Button(title=$title, voiceOver=$voiceOver)"
    }
}
