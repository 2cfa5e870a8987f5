package taxpaymodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.presentation.SempTaxPayV2WorkflowActivity

/**
 * The tax payment screen's view model: loads, with [loadProgressUrl], the address of the Lottie
 * loader that the payment's steps show, and hands it to the screen's workflow router.
 */
class SempTaxPayViewModel(private val loadProgressUrl: suspend () -> String?) : ViewModel() {

    private val progressUrl = MutableStateFlow<String?>(null)

    suspend fun loadData() {
        progressUrl.value = runCatching { loadProgressUrl() }.getOrNull()
    }

    /** Gives each loaded loader address to [activity]'s router, for as long as it is collected. */
    suspend fun observeActivity(activity: SempTaxPayV2WorkflowActivity) {
        progressUrl.filterNotNull().collect { activity.settings.progressUrl = it }
    }
}
