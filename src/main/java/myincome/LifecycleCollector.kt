/*
 * Turns the view model's snackbar messages into snackbars on the activity's root view while the
 * activity is at least created. It stores the last snackbar shown on the activity.
 */
package myincome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.SempMyIncomeActivity
import snackbar.SnackbarBuilder

internal class LifecycleCollector(private val activity: SempMyIncomeActivity) {

    suspend fun collect() {
        // The block is cancelled once the activity drops below CREATED, so collect() suspends
        // until the activity is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Shows a snackbar for every non-null message; a null message is ignored
            activity.viewModel.snackBarMessage.asStateFlow().onEach { snackbarMessage ->
                if (snackbarMessage != null) {
                    val snackbar = SnackbarBuilder.make(activity.binding.root, 5, snackbarMessage)
                    snackbar.setDuration(5000)
                    snackbar.show()
                    activity.snackbar = snackbar
                }
            }.collect()
        }
    }
}
