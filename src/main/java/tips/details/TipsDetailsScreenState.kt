/*
 * Models the details screen as one of three cases: loading, a ready UI model, or an error.
 */
package tips.details

import app.navigation3.ScreenState

internal sealed class TipsDetailsScreenState {
    data object Loading : TipsDetailsScreenState()
    data class Success(val uiModel: TipsDetailsScreenUiModel) : TipsDetailsScreenState()
    data class Error(val uiModel: ScreenState) : TipsDetailsScreenState()
}
