/*
 * Commands for the UI to carry out: show an agreement by URL and title, open the details or search
 * screen, exit, or go to main.
 */
package app.agreement.flow

import kotlin.jvm.JvmInline

sealed interface Command {
    data class ShowAgreement(
        val url: String,
        val title: String
    ) : Command

    @JvmInline
    value class ShowDetailsScreen(
        val individualId: String
    ) : Command

    @JvmInline
    value class ShowSearchScreen(
        val teamId: String
    ) : Command

    data object Exit : Command
    data object NavigateToMain : Command
}
