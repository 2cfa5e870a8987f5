/*
 * Builds PosWorkflowViewModel with the given StatusMapper for ViewModelProvider, since the view
 * model has no no-argument constructor.
 */
package posworkflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import status.mapper.StatusMapper

/** Makes the point-of-sale workflow's view model with [statusMapper]. */
class PosWorkflowViewModelFactory(private val statusMapper: StatusMapper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails here with IllegalArgumentException.
        require(modelClass.isAssignableFrom(PosWorkflowViewModel::class.java)) { "Unknown view model $modelClass" }
        return PosWorkflowViewModel(statusMapper) as T
    }
}
