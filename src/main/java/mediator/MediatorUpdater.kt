package mediator

import androidx.lifecycle.MediatorLiveData
import loaninfo.LoanInfoHeaderState

/**
 * The loan header binding's update of a mediated value, run when one of its sources changes; the
 * binding passes the source's [index] (2: the details' loading, 4: the product state). The icon
 * shows once the details are loaded and the product state is on.
 */
class MediatorUpdater(
    private val index: Int,
    private val mediator: MediatorLiveData<Boolean>,
    private val state: LoanInfoHeaderState,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        mediator.value = state.detailsLoading.value != true && state.productState.value == true
    }
}
