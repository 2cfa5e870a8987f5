/*
 * Holds a title, voiceOver text and deeplink for moving to another screen, plus a nullable title
 * for that screen.
 */
package app.dashboard.model

data class ToNextScreen(
    val title: String,
    val voiceOver: String,
    val titleOnNextScreen : String?,
    val deeplink: String
) {

    override fun toString(): String {
        return "ToNextScreen(title=$title, voiceOver=$voiceOver, titleOnNextScreen=$titleOnNextScreen, deeplink=$deeplink)"
    }

}
