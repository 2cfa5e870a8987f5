package ksplistvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storefront.PosKspOperationModel

/**
 * The view model of the KSP list (the basket): the client's operations that a loan after
 * purchase can be taken for, and the signal that closes the screen.
 */
class KspListViewModel(loadOperations: () -> List<PosKspOperationModel>) : ViewModel() {

    /** The operations, loaded once when the view model is made. */
    val operations: List<PosKspOperationModel> = loadOperations()

    /** Set when the screen is to close. */
    val finishEvent = MutableLiveData<Unit>()
}
