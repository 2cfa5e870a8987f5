/*
 * Models the screen as either Empty or a State holding a MobileBankBrivoZo product and a
 * showStatus flag, with the Back and OpenDeepLink actions nested under State.
 */
package app.brivozo.screen

import productmodel.ProductItemModel
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

sealed interface ScreenState {

    data object Empty : ScreenState

    data class State(
        val mobileBankBrivoZo: ProductItemModel.MobileBankBrivoZo,
        val showStatus: Boolean
    ) : ScreenState {

        sealed interface Action {

            data object Back : Action
            data class OpenDeepLink(val deepLink: DeeplinkUri) : Action
        }
    }
}
