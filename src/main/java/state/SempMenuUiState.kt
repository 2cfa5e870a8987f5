package state

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import shop.currency.ErrorAlertData

/** The self-employed menu screen's state: loading, the loaded menu, or the error shown instead. */
sealed class SempMenuUiState {
    data object Loading : SempMenuUiState()

    data class Success(val data: PrideTixDomainModel) : SempMenuUiState()

    data class Error(val error: ErrorAlertData) : SempMenuUiState()
}
