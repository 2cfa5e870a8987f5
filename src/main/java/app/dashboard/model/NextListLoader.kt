/*
 * Holds title and voiceOver texts for two states of loading the next list: while loading and after
 * an error.
 */
package app.dashboard.model

data class NextListLoader(
    val loadingTitle : String,
    val loadingVoiceOver : String,
    val errorTitle : String,
    val errorVoiceOver : String
) {
    override fun toString(): String {
        return "NextListLoader(loadingTitle=$loadingTitle, loadingVoiceOver=$loadingVoiceOver, errorTitle=$errorTitle, errorVoiceOver=$errorVoiceOver)"
    }
}
