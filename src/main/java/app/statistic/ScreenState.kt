/*
 * Three screen outcomes: success carries the expense page model and feature toggles, loading may
 * carry animation data or null, and error carries the alert to show.
 */
package app.statistic

import animation.AnimationData
import featuretoggle.FeatureToggle
import model.ExpensePageModel
import shop.currency.ErrorAlertData

sealed class ScreenState {

    data class Success(
        val modelPage: ExpensePageModel,
        val featureToggle: FeatureToggle
    ) : ScreenState()

    data class Loading(
        val animationData: AnimationData? = null
    ) : ScreenState()

    data class Error(
        val errorAlert: ErrorAlertData
    ): ScreenState()

}
