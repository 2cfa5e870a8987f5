package landlords.widget

import androidx.compose.ui.Modifier
import estatecard.EstateCardStatus
import estatemodels.WidgetDomainModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * @param state Состояние карты
 * @param resultState Состояние, в которое копируется статус карты
 * */
internal suspend fun CoroutineScope.copyParentState(
    state: WidgetDomainModel.VisibleEstateWidget.EstateCard.EstateCardState,
    resultState: MutableState<EstateCardStatus>,
) {
    // Only status is copied into resultState; other fields of the card state are not propagated.
    val status = state.status
    val modifier: Modifier = CardModifiers.Default
    resultState.value = status
}
