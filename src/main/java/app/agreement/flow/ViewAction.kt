/*
 * Actions a view sends. Most mirror a Command, but OnShowSearchScreen carries no team id and
 * OnFailedDialogAction wraps an Action instead.
 */
package app.agreement.flow

import app.navigation3.Action
import kotlin.jvm.JvmInline

sealed interface ViewAction {
    data class OnShowAgreement(
        val agreementUrl: String,
        val agreementTitle: String
    ) : ViewAction

    @JvmInline
    value class OnShowDetailsScreen(
        val individualId: String
    ) : ViewAction

    data object OnShowSearchScreen : ViewAction

    @JvmInline
    value class OnFailedDialogAction(
        val value: Action
    ) : ViewAction

    data object OnExit : ViewAction
    data object OnNavigateToMain : ViewAction
}
