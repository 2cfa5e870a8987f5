package posworkflow

import androidx.lifecycle.ViewModel
import status.mapper.StatusMapper

/** The point-of-sale workflow screen's view model: it keeps the status mapper for the flow's status screens. */
class PosWorkflowViewModel(val statusMapper: StatusMapper) : ViewModel()
