package statistics

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint

/**
 * The view model of the self-employed statistics screen, made by the factory its inner API hands
 * out: on start it loads the statistics page with [loadPage] and opens the tab its entry point
 * asks for (the expenses from an expenses deeplink, the income otherwise).
 */
open class RootViewModel(private val loadPage: () -> StatisticsPage?) : ViewModel() {

    /** The page: its title, the titles of its tabs, the year's totals and the expenses hint. */
    data class StatisticsPage(
        val title: String,
        val incomeTitle: String,
        val expensesTitle: String,
        val income: String,
        val expenses: String,
        val hintTitle: String?,
        val hintDeeplink: String?,
    )

    enum class Tab { INCOME, EXPENSES }

    private val pageState = MutableStateFlow<StatisticsPage?>(null)
    private val tabState = MutableStateFlow(Tab.INCOME)
    private var entryPoint: ElreTixV2EntryPoint? = null

    val page: StateFlow<StatisticsPage?> get() = pageState
    val selectedTab: StateFlow<Tab> get() = tabState

    /** Starts the screen from [entryPoint]; the content calls it on each composition, so a repeat does nothing. */
    fun start(entryPoint: ElreTixV2EntryPoint) {
        if (this.entryPoint == entryPoint) return
        this.entryPoint = entryPoint
        tabState.value = if (entryPoint is ElreTixV2EntryPoint.Deeplink.Expense) Tab.EXPENSES else Tab.INCOME
        pageState.value = loadPage()
    }

    fun selectTab(tab: Tab) {
        tabState.value = tab
    }
}
