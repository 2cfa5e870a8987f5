package loanviewmodels

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import loanviewmodel.ScheduleState
import model.ScheduleItem
import recycler.AdapterDelegate
import ru.melrano.mobile.backend.BankBackend
import viewmodel.ScheduleCommands

/**
 * The planned schedule screen's view model: on [ScheduleCommands.Load] it reads the loan's planned
 * payments from the back end's `loanPlannedSchedule`, one [ScheduleItem] a year in the order the
 * back end lists them, and points the screen at the part holding the first payment not yet paid.
 */
class LoanPlannedScheduleViewModel() : ViewModel() {

    @JvmField val scheduleState = MutableLiveData<ScheduleState>()
    @JvmField val loadingVisible = MutableLiveData(false)
    @JvmField val progressVisible = MutableLiveData(false)

    private val schedulesData = MutableLiveData<List<ScheduleItem>>()
    private val chipScrollData = MutableLiveData<Int>()
    private val transitionData = MutableLiveData(false)
    private val loaderData = MutableLiveData(false)
    private val scrollData = MutableLiveData<Int>()

    val schedules: LiveData<List<ScheduleItem>> get() = schedulesData
    val chipScrollIndex: LiveData<Int> get() = chipScrollData
    val isTransition: LiveData<Boolean> get() = transitionData
    val showLoader: LiveData<Boolean> get() = loaderData
    val scrollToIndex: LiveData<Int> get() = scrollData

    /** The rows of the schedule's list: a payment's line of text. */
    val viewTypes: AdapterDelegate = object : AdapterDelegate {
        override fun createView(parent: ViewGroup, viewType: Int): View =
            TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

        override fun bind(view: View, item: Any) {
            (view as TextView).text = item.toString()
        }
    }

    fun handleCommand(command: ScheduleCommands) {
        when (command) {
            is ScheduleCommands.Load -> load(command)
        }
    }

    private fun load(command: ScheduleCommands.Load) {
        transitionData.value = true
        loaderData.value = true
        loadingVisible.value = true
        scheduleState.value = ScheduleState.Loading
        val payments = BankBackend.records(COLLECTION).filter { it["loanId"] == command.loanId }
        val years = payments.groupBy { it["date"].orEmpty().substringAfterLast('.') }.entries.toList()
        val items = years.mapIndexed { index, (year, rows) ->
            ScheduleItem(index, year, rows.map { "${it["date"]} ${it["amount"]} ${command.currency.name}" })
        }
        loadingVisible.value = false
        loaderData.value = false
        transitionData.value = false
        if (items.isEmpty()) {
            scheduleState.value = ScheduleState.Error
            return
        }
        schedulesData.value = items
        scheduleState.value = ScheduleState.Content(items)
        val unpaid = years.indexOfFirst { (_, rows) -> rows.any { it["status"] != PAID } }
        if (unpaid >= 0) {
            chipScrollData.value = unpaid
            scrollData.value = unpaid
        }
    }

    private companion object {
        const val COLLECTION = "loanPlannedSchedule"
        const val PAID = "PAID"
    }

    /**
     * The form the loan DI graph's creator (`app.di.sales.DataSourceProvider`) makes it in. The
     * schedule is read from the back end itself, so it keeps none of these.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        featureGate: loandomain.LoanFeatureGate,
        loanRepository: loandata.LoanRepository,
        productCatalog: catalog.ProductCatalog,
        loanSettings: loanpaths.PathProvider,
        timeProvider: timeutils.TimeProvider,
        configStore: analytics.AnalyticsPlugin,
    ) : this()
}
