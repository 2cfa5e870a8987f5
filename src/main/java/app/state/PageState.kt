/*
 * Models the screen's three states: an error alert, loading with optional animation data, or a
 * loaded page model.
 */
package app.state

import animation.AnimationData
import ixverix.fns.IxveRixFnsPageInfoDomainModel
import shop.currency.ErrorAlertData

sealed class PageState {
    data class Error(val errorAlert : ErrorAlertData) : PageState()
    data class Loading(val animationData: AnimationData?) : PageState()
    data class Success(val modelPage : IxveRixFnsPageInfoDomainModel) : PageState()
}
