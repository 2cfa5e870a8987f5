package brivozo.sell

import app.brivozo.screen.ScreenState
import kotlinx.coroutines.CoroutineScope

/** Загрузка статусов и публикация состояния экрана. */
internal fun BrivoZoSellViewModel.loadSellState(): suspend CoroutineScope.() -> Unit = {
    mutableState.value = ScreenState.State(
        mobileBankBrivoZo = statusSource.fetchStatus(),
        showStatus = this@loadSellState.model != null,
    )
}
