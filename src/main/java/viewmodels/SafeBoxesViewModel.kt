package viewmodels

import analytics.AnalyticsPlugin
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import filter.FilterScreenLoadUtil
import formatting.SafeBoxesFormatter
import kotlinx.coroutines.launch
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.safebox.impl.domain.SafeBoxesInteractor
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel
import safebox.models.SafeBoxesResult
import viewmodel.BaseViewModel
import viewmodel.LiveEvent

/**
 * The safe box list screen: loads the client's safe boxes, opens the onboarding or the filters,
 * and reports the box the client picks with the whole list.
 */
class SafeBoxesViewModel(
    private val interactor: SafeBoxesInteractor,
    private val filterScreenLoadUtil: FilterScreenLoadUtil,
    private val formatter: SafeBoxesFormatter,
    private val analyticsPlugin: AnalyticsPlugin,
    private val resourceManager: ResourceManager,
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val safeBoxes = MutableLiveData<ArrayList<SummaryTypePresentation>>()
    val filters = MutableLiveData<SafeBoxFilters>()
    val safeBoxSelected = LiveEvent<Pair<Int, ArrayList<out Parcelable>>>()
    val loadingError = LiveEvent<Unit>()
    val errorEvent = LiveEvent<Unit>()
    val authError = LiveEvent<Unit>()
    val onboardingItems = LiveEvent<List<SafeBoxFaqModel>>()
    val onboardingClosed = LiveEvent<Unit>()

    fun loadSafeBoxes() {
        loading.value = true
        try {
            safeBoxes.value = interactor.getSafeBoxes().mapTo(ArrayList(), formatter::format)
        } catch (e: RuntimeException) {
            loadingError.emit(Unit)
        } finally {
            loading.value = false
        }
    }

    /** Reports the loaded box at [position] picked, with the whole list. */
    fun selectSafeBox(position: Int) {
        safeBoxSelected.emit(position to ArrayList<Parcelable>(safeBoxes.value.orEmpty()))
    }

    fun openOnboarding() {
        onboardingItems.emit(interactor.getOnboardingItems())
    }

    /** Loads the filters screen; a bank that serves none answers with the error alert. */
    fun openFilter() {
        loading.value = true
        viewModelScope.launch {
            val result = filterScreenLoadUtil.load(false)
            loading.value = false
            if (result is SafeBoxesResult.Success) filters.value = result.result else errorEvent.emit(Unit)
        }
    }
}
