package viewmodel

import analytics.AnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.AlertEvent
import androidx.lifecycle.viewModelScope
import app.tips.paging.TipsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mappers.ScreenMapper
import mappers.SharedMapper
import source.TipsSource
import tips.details.TipsDetailsScreenState
import tips.model.TipsDetailsScreenModel
import tipsresult.TipsResult
import tipsscreen.TipsScreenState

/**
 * The tips details screen: loads an employee's page (from the tips repository, which also serves
 * the staff pages), keeps the chosen tip and gives the payment's parameters.
 */
class ScreenViewModel(
    private val tipsSource: TipsSource,
    private val screenMapper: ScreenMapper,
    private val analyticsPlugin: AnalyticsPlugin,
    private val sharedMapper: SharedMapper,
) : ViewModel() {

    private val mutableState = MutableStateFlow<TipsDetailsScreenState>(TipsDetailsScreenState.Loading)
    internal val state: StateFlow<TipsDetailsScreenState> = mutableState

    private val navigationChannel = Channel<TipsScreenState>(Channel.BUFFERED)

    /** The alerts that the screen is to show. */
    val alertEvents = MutableLiveData<AlertEvent>()

    /** The screens to open, each once. */
    val navigation: Flow<TipsScreenState> = navigationChannel.receiveAsFlow()

    private var individualId: String? = null
    private var model: TipsDetailsScreenModel? = null
    private var selected: Int? = null
    private var retryCount = 0

    /** Loads employee [individualId]'s page, unless it is loaded or loading already. */
    fun load(individualId: String) {
        if (this.individualId == individualId && mutableState.value !is TipsDetailsScreenState.Error) return
        this.individualId = individualId
        request(individualId)
    }

    fun retry() {
        val individualId = individualId ?: return
        retryCount++
        request(individualId)
    }

    /** Chooses the preset tip at [index]. */
    fun onChipClick(index: Int) {
        val model = model ?: return
        selected = index
        mutableState.value = TipsDetailsScreenState.Success(screenMapper.map(model, index))
    }

    /** The payment's parameters of the chosen tip, or null while nothing can be paid. */
    fun payParams(): HashMap<String, String>? {
        val state = mutableState.value as? TipsDetailsScreenState.Success ?: return null
        val ui = state.uiModel
        if (ui.bottomButtonUiModel.disableConfirmButton) return null
        analyticsPlugin.trackEvent("Tips Pay Click")
        return hashMapOf(
            "individualId" to individualId.orEmpty(),
            "amount" to ui.bottomButtonUiModel.positiveButtonValue.toPlainString(),
            "commission" to ui.payUiModel.commission.toPlainString(),
            "paymentToolId" to ui.payUiModel.selectedPayItem.id,
        )
    }

    private fun request(individualId: String) {
        mutableState.value = TipsDetailsScreenState.Loading
        viewModelScope.launch {
            val result = (tipsSource as TipsRepository).requestDetails(individualId)
            if (this@ScreenViewModel.individualId != individualId) return@launch
            mutableState.value = when (result) {
                is TipsResult.SuccessResult -> {
                    model = result.data
                    analyticsPlugin.trackLoaded()
                    TipsDetailsScreenState.Success(screenMapper.map(result.data, selected))
                }
                is TipsResult.ErrorResult -> {
                    analyticsPlugin.trackError()
                    TipsDetailsScreenState.Error(sharedMapper.mapError(result.error, retryCount))
                }
            }
        }
    }
}
