/*
 * Turns user actions and screen states on the income and expense statistics screens into analytics
 * events in the self-employed category. Each public method picks a section, aspect, item and type
 * (Click or Show) from the chart kind (Bar or Pie), the page or the screen state. Most also build
 * a parameter map from chart data. They all go through trackEvent or trackEventWithParams, which
 * build the event name with event and send it through the injected gateway. The only state is the
 * gateway, so calls need no particular order.
 */
package app.selfemployed.analytics

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import app.statistic.ChartData
import app.statistic.ChartIcon
import app.statistic.FinInfoLegendItem
import app.statistic.PageModel
import details.SelectedProduct
import errors.AnalyticsParam
import errors.AppError
import events.AnalyticsEventFactory
import app.ui.chart.ExpensePageState
import ru.melrano.mobile.core.efs.models.data.EfsError
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import state.SempStatisticContract.SempStatisticState

class ElreTixTrackerImpl(
    private val gateway: AnalyticsGateway
) : ElreTixTracker {
    /**
     * Bar sends a Column click, and Pie sends an Arrow click. Both carry DateAndIncome built as
     * label[income]; for example, label March and income 1200 give "March[1200]".
     */
    override fun trackFieldEvent(finInfoByMonth: ChartData, typeChart: ChartIcon, previewSelectedMonth: String) {
        when (typeChart) {
            is ChartIcon.Bar -> trackEventWithParams("ColumnScreen", "Column", "Click") {
                mapOf("DateAndIncome" to "${finInfoByMonth.label}[${finInfoByMonth.income}]")
            }
            is ChartIcon.Pie -> trackEventWithParams("DonutScreen", "Arrow", "Click") {
                // The arrow counts as Left when the tapped data's month equals
                // previewSelectedMonth, and Right otherwise.
                val side = if (finInfoByMonth.month == previewSelectedMonth) "Left" else "Right"
                mapOf("ArrowSide" to side, "DateAndIncome" to "${finInfoByMonth.label}[${finInfoByMonth.income}]")}
        }
    }

    /**
     * Only the Bar branch attaches DateExpenses; the Pie branch sends the DonutScreen ColumnIcon
     * click with no parameters.
     */
    override fun trackPress(finInfoByMonth: ChartData, typeChart: ChartIcon) {
        when (typeChart) {
            is ChartIcon.Bar -> trackEventWithParams("Expenses", "ColumnScreen", item = "DonutIcon", type = "Click") {
                mapOf("DateExpenses" to finInfoByMonth.date)
            }
            is ChartIcon.Pie -> trackEvent("Expenses", "DonutScreen", item = "ColumnIcon", type = "Click")
        }
    }

    override fun trackEntry(
        point: ElreTixV2EntryPoint?,
        finInfoByMonth: ChartData,
        state: SempStatisticState,
        typeChart: ChartIcon
    ) {
        // Only AvailabilityInterestDetails sends both a chart Show event and the
        // interesting-details event. The two Lack states send only interesting details, and
        // EmptyState and ErrorState send only a chart event.
        when(state) {
            is SempStatisticState.AvailabilityInterestDetails -> {
                when (typeChart) {
                    is ChartIcon.Bar -> {
                        trackEventWithParams("ColumnScreen", type = "Show") {
                            // ClientTypeCount is the size of detailsInfoList as text, so three
                            // entries give "3".
                            mapOf(
                                "DateAndIncome" to "${finInfoByMonth.label}[${finInfoByMonth.income}]",
                                "ClientTypeCount" to "${state.detailsInfoList.size}",
                            ).let { map ->
                                point?.let {
                                    // Previous is added only when point is non-null. MyIncome maps
                                    // to Income and Menu to GeneralMenu; any other entry point
                                    // sends an empty string.
                                    map + ("Previous" to when(it){
                                        is ElreTixV2EntryPoint.MyIncome -> "Income"
                                        is ElreTixV2EntryPoint.Menu -> "GeneralMenu"
                                        else -> ""
                                    })
                                } ?: map
                            }
                        }
                    }
                    is ChartIcon.Pie ->
                        trackEventWithParams("DonutScreen", type = "Show") {
                            mapOf("DateAndIncome" to "${finInfoByMonth.label}[${finInfoByMonth.income}]")
                        }
                    }
                // The interesting-details event is sent after the chart Show event, so the gateway
                // receives them in that order.
                sendInterestingDetails(state.paramsForAnalytic)
            }
            is SempStatisticState.LackIncomeAvailabilityState -> {
                sendInterestingDetails(state.paramsForAnalytic)
            }
            is SempStatisticState.LackIncomeAndInterestState -> {
                sendInterestingDetails(state.paramsForAnalytic)
            }
            is SempStatisticState.EmptyState -> {
                // The prefix makes the section ShimmerColumnScreen or ShimmerDonutScreen, which
                // keeps the empty state apart from the loaded screens.
                val state1 = "Shimmer"
                when (typeChart) {
                    is ChartIcon.Bar -> trackEventWithParams("${state1}ColumnScreen", type = "Show") {
                        mapOf("DisplayedDate" to finInfoByMonth.date)
                    }
                    is ChartIcon.Pie -> trackEventWithParams("${state1}DonutScreen", type = "Show") {
                        mapOf("DisplayedDate" to finInfoByMonth.date)
                    }
                }
            }
            is SempStatisticState.ErrorState -> {
                // With this prefix the aspect becomes DetailsError, and errorCode is passed as
                // ErrId.
                val state1 = "Details"
                val type1 = "Show"
                when (typeChart) {
                    is ChartIcon.Bar -> trackEventWithParams("ColumnScreen", "${state1}Error", type1) {
                        mapOf("DisplayedDate" to finInfoByMonth.date, "ErrId" to state.errorCode)
                    }
                    is ChartIcon.Pie -> trackEventWithParams("DonutScreen", "${state1}Error", type1) {
                        mapOf("DisplayedDate" to finInfoByMonth.date, "ErrId" to state.errorCode)
                    }
                }
            }
        }
    }

    /**
     * Sends the Expenses section with aspect GotoPFM as a Click and no parameters.
     */
    override fun reset() {
        val state = "GotoPFM"
        val type = "Click"
        trackEvent("Expenses", state, type)
    }

    /**
     * An Income page sends aspect Income, and an Expense page sends no aspect at all.
     */
    override fun trackState(pageType: PageModel) {
        when (pageType) {
            is PageModel.Income -> trackEvent("Expenses", "Income", "Click")
            is PageModel.Expense -> trackEvent("Expenses", type = "Click")
        }
    }
    /**
     * Same Bar and Pie split as trackFieldEvent, but under the Expenses section. Bar sends the
     * date, and Pie sends only the arrow side.
     */
    override fun trackValue(
        finInfoByMonth: ChartData,
        typeChart: ChartIcon,
        previewSelectedMonth: String
    ) {
        when (typeChart) {
            is ChartIcon.Bar -> trackEventWithParams("Expenses", "ColumnScreen", item = "Column", type = "Click") {
                mapOf("DateExpenses" to finInfoByMonth.date)
            }
            is ChartIcon.Pie -> trackEventWithParams("Expenses", "DonutScreen", item = "Arrow", type = "Click") {
                val side = if (finInfoByMonth.month == previewSelectedMonth) "Left" else "Right"
                mapOf("ArrowSide" to side)
            }
        }
    }
    /**
     * errorId may be null, and the parameter map allows null values, so the null is passed on as
     * ErrId.
     */
    override fun setSessionId(errorId: String?) {
        trackEventWithParams("Expenses", "CategorySempError", "Show") {
            mapOf("ErrId" to errorId)
        }
    }

    override fun trackSource(annualIncome: String) {
        val event = "AnnualIncome"
        // The event name serves as both the section and the parameter key.
        trackEventWithParams(event, type = "Show") {
            mapOf(event to annualIncome)
        }
    }
    /**
     * A Bar chart reports the DonutScreen section with a ColumnIcon item, and a Pie chart reports
     * ColumnScreen with DonutIcon.
     */
    override fun trackScreen(finInfoByMonth: ChartData, typeChart: ChartIcon) {
        when (typeChart) {
            is ChartIcon.Bar -> trackEventWithParams("DonutScreen", "ColumnIcon", "Click") {
                mapOf("DateAndIncome" to "${finInfoByMonth.label}[${finInfoByMonth.income}]")
            }
            is ChartIcon.Pie -> trackEventWithParams("ColumnScreen", "DonutIcon", "Click") {
                mapOf("DateAndIncome" to "${finInfoByMonth.label}[${finInfoByMonth.income}]")
            }
        }
    }
    override fun trackAction(annualIncome: String) {
        val event = "ReachingLimit"
        trackEventWithParams(event, type = "Click") {
            mapOf("AnnualIncome" to annualIncome)
        }
    }
    /**
     * Uses the same entry-point mapping as trackEntry, but here the entry point is always present.
     */
    override fun trackEntryPoint(entryPoint: ElreTixV2EntryPoint) {
        val type = "Show"
        val eventPlace = "StatisticsLoader"
        trackEventWithParams(eventPlace, type = type)  {
            mapOf("Previous" to when(entryPoint){
                is ElreTixV2EntryPoint.MyIncome -> "Income"
                is ElreTixV2EntryPoint.Menu -> "GeneralMenu"
                else -> ""
            })
        }
    }

    /**
     * Sends an event with no parameters. type comes before item, so positional callers pass type
     * third.
     */
    private fun trackEvent(
        // section name or name screen
        section: String,
        // bottom aspect
        aspect: String? = null,
        // Click or Show
        type: String,
        item: String? = null,
    ) {
        gateway.sendEvent(
            event(
                section = section,
                aspect = aspect,
                item = item,
                type = type, ),
            AnalyticsCategory.SELF_EMPLOYED)
    }

    /**
     * Being inline, the params lambda is expanded at each call site. It runs once per call, and
     * toSortedMap orders the keys alphabetically before sending; ArrowSide therefore comes before
     * DateAndIncome.
     */
    private inline fun trackEventWithParams(
        // section name or name screen
        section: String,
        // bottom aspect
        aspect: String? = null,
        // Click or Show
        type: String,
        item: String? = null,
        // bundle
        params: () -> Map<String, String?>,
    ) {
        gateway.sendEventWithParams(
            event(
                section = section,
                aspect = aspect,
                item = item,
                type = type, ),
            AnalyticsCategory.SELF_EMPLOYED,
            params().toSortedMap())
    }

    /**
     * item comes before type here, unlike in the callers, which is why both helpers call it with
     * named arguments. The aspect and item may be null.
     */
    private fun event(
        // name screen
        section: String,
        // bottom aspect
        aspect: String? = null,
        item: String? = null,
        // Click or Show
        type: String,
    ): String {
        // Every event name starts from the fixed "Statistics" value, followed by section, aspect,
        // item and type.
        return AnalyticsEventFactory.create(
            "Statistics",
            section,
            aspect,
            item,
            type)
        }

    /**
     * trackEntry calls this for three of its states. It sends five InterestingDetails fields under
     * the InterestingDetails section as a Show.
     */
    fun sendInterestingDetails(details: SelectedProduct.InterestingDetails) =
        trackEventWithParams("InterestingDetails", type = "Show") {
            mapOf(
                "NumOfReceipts" to details.numOfReceipts,
                "AverageIncome" to details.averageIncome,
                "MaxIncome" to details.maxIncome,
                "FavoriteTypeOfClient" to details.favoriteTypeOfClient,
                "DeleteIncomes" to details.deleteIncomes
            )
        }

    //отправка аналитики об ошибке: в имени события передаётся название экрана, параметры ошибки — в параметрах события
    fun sendAnalyticsEvent(
        eventName: String,
        params: List<AnalyticsParam>
    ) = trackEventWithParams(eventName, type = "Show") {
        // associate keeps the last value when two AnalyticsParam entries share a key.
        params.associate { it.key to it.value }
    }

    /**
     * Expects an EfsError; the cast fails for any other AppError. Null analyticsParams become an
     * empty list. Known codes map to TINError, RejectScreen or TechBreak, any other code maps to
     * ErrorScreen, and the result is sent as a Show with those params.
     */
    override fun trackError(error: AppError) = (error as EfsError).code
        .let { errorCode -> errorCode to error.analyticsParams
            .orEmpty() }
        .let { (code, params) -> when(code) {
            "SELF_EMPLOYED_INN_ERROR" -> "TINError"
            "SELF_EMPLOYED_FNS_ERROR" -> "RejectScreen"
            "SELF_EMPLOYED_TECH_BREAK" -> "TechBreak"
            else -> "ErrorScreen"
        }
            .let { eventName -> sendAnalyticsEvent(eventName, params) }
    }

    override fun trackView(
        finInfoByMonth: ExpensePageState,
        typeChart: ChartIcon
    ) {
        // The Bar branch reads legend items 0 and 1 and casts both to FinInfoLegendItem. With
        // fewer than two items, nothing is sent for either chart type.
        when(finInfoByMonth.legendItems.count() > 1) {
            true -> when (typeChart) {
                is ChartIcon.Bar -> trackEventWithParams(section = "Expenses",
                    aspect = "ColumnScreen",
                    type = "Show") {
                    mapOf(
                        "DateExpenses" to finInfoByMonth.chartData.date,
                        "SempCategory" to (finInfoByMonth.legendItems[0] as FinInfoLegendItem).valueText,
                        "TaxSemp" to (finInfoByMonth.legendItems[1] as FinInfoLegendItem).valueText,
                    )
                }
                is ChartIcon.Pie -> trackEventWithParams(section = "Expenses",
                    aspect = "DonutScreen",
                    type = "Show") {
                    // The Pie branch sends only the date, even though the legend items are
                    // available.
                    mapOf("DateExpenses" to finInfoByMonth.chartData.date)
                }
            }
            else -> {}
        }
    }

}
