package payslipviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payslipinteractor.PayslipInteractor

/**
 * The payslip promo's view model: its [state] is the latest payslip the promo offers (none when the
 * client has none), and the start button gives the [events] to open it.
 */
class PayslipPromoViewModel(private val interactor: PayslipInteractor) : ViewModel() {

    /** What the promo shows: the latest payslip, or none. */
    class State(val payslip: PayslipInteractor.Payslip?)

    /** What the screen's router does: open the payslip (by its id, or the list of them when null). */
    class Event(val payslipId: String?)

    private val mutableState = MutableLiveData(State(interactor.latestPayslip()))
    private val mutableEvents = MutableLiveData<Event>()

    val state: LiveData<State> = mutableState
    val events: LiveData<Event> = mutableEvents

    fun onPayslipStartClicked() {
        mutableEvents.value = Event(mutableState.value?.payslip?.id)
    }
}
