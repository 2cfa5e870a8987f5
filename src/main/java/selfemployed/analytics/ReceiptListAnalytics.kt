/*
 * Turns user actions and screen displays in the self-employed income list into analytics events
 * sent through the injected gateway. Each public override picks an event name, mostly through
 * buildEventName with the "ListIncome" prefix or through AnalyticsEventFactory's menu names. It
 * attaches a sorted map of string parameters built by the private mappers for tab, period, image
 * state, product and receipt status. The class holds no mutable state, so calls may come in any
 * order, and only trackPeriodButtonClick sends two events from one call. The date formatter is
 * used only to render the range of a non-custom period.
 */
package selfemployed.analytics

import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import analyticsutils.AnalyticsEventFactory
import app.ui.format.DateFormatter
import filter.PeriodFilterType
import filter.SelectedProduct
import java.math.BigDecimal
import java.util.Date
import products.AccountProduct
import products.CardProduct
import image.ImageState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel.Receipt
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel.ReceiptStatus
import models.MyIncomeScreenState

/**
 * Both dependencies come from the caller and are never reassigned. Events sent with logEvent carry
 * only a name, with no category or parameters passed from here. All other events use
 * AnalyticsCategory.SE_PROJECT.
 */
class ReceiptListAnalytics(
    private val analyticsGateway: AnalyticsGateway,
    private val calendarUtils: DateFormatter
) : MyIncomeReceiptListView {

    /**
     * Forwards to AnalyticsEventFactory.createListEventName. Prefix defaults to "ListIncome", so
     * only the push-screen events, which pass "ReceiptScreenFromPush", use a different prefix.
     * Screen, element and detail stay null unless a caller sets them, and the factory decides how
     * nulls are joined.
     */
    private fun buildEventName(
        prefix: String? = "ListIncome",
        screen: String? = null,
        element: String? = null,
        detail: String? = null,
        action: String
    ): String {
        return AnalyticsEventFactory.createListEventName(
            prefix = prefix,
            screen = screen,
            element = element,
            detail = detail,
            action = action
        )
    }

    /**
     * Produces the ReceiptPeriod or InTransferPeriod value. A custom period yields the fixed text
     * "default" and its range is never read. Any other period type has the start and end of its
     * range() passed, in that order, to the date formatter.
     */
    private fun formatPeriod(periodFilterType: PeriodFilterType): String {
        return if (periodFilterType is PeriodFilterType.CustomPeriod) {
            "default"
        } else {
            val start = periodFilterType.range().start
            val end = periodFilterType.range().end
            calendarUtils.formatIsoRange(start, end)
        }
    }

    /**
     * Maps the period filter to a short label for SelectedPeriod, with no dates, unlike
     * formatPeriod. A custom range gives "default", and any PeriodFilterType subtype not listed
     * falls to "other", so new subtypes compile but report as "other".
     */
    private fun periodFilterName(periodFilterType: PeriodFilterType): String {
        return when (periodFilterType) {
            is PeriodFilterType.WeekPeriod -> "week"
            is PeriodFilterType.MonthPeriod -> "month"
            is PeriodFilterType.YearPeriod -> "year"
            is PeriodFilterType.CustomPeriod -> "default"
            else -> "other"
        }
    }

    /**
     * Labels the image state for TypeScreen. Any Placeholder and exactly the Loading.Default
     * object give "Default", because that branch compares with Loading.Default by equality rather
     * than by type. A SelectionItem gives "Preview", and every other state, including other
     * Loading variants, gives an empty string.
     */
    private fun screenTypeName(imageState: ImageState): String {
        return when (imageState) {
            is ImageState.Placeholder, ImageState.Loading.Default -> "Default"
            is ImageState.SelectionItem -> "Preview"
            else -> ""
        }
    }

    /**
     * The when has no else branch, so it relies on MyIncomeScreenState having just these two
     * subtypes. Adding a state means this mapping and the matching one in trackTabSwitch must be
     * extended before the code compiles.
     */
    private fun tabName(screenState: MyIncomeScreenState): String {
        return when (screenState) {
            is MyIncomeScreenState.CreatedReceiptsState -> "CreatedReceipts"
            is MyIncomeScreenState.InTransferState -> "InTransfer"
        }
    }

    /**
     * Builds SelectedCard, trying the branches in order, so the created-receipts tab gives "none"
     * whatever product is chosen. On the other tab, NoProduct gives "default", a selection holding
     * a CardProduct gives "card", one holding an AccountProduct gives "account", and anything else
     * gives "other". Example: InTransferState with a ProductSelection of an AccountProduct passes
     * the first three checks and returns "account".
     */
    private fun selectedCardName(screenState: MyIncomeScreenState, selectedProduct: SelectedProduct): String {
        return when {
            screenState is MyIncomeScreenState.CreatedReceiptsState -> "none"
            selectedProduct is SelectedProduct.NoProduct -> "default"
            selectedProduct is SelectedProduct.ProductSelection &&
                selectedProduct.productItem.product is CardProduct -> "card"
            selectedProduct is SelectedProduct.ProductSelection &&
                selectedProduct.productItem.product is AccountProduct -> "account"
            else -> "other"
        }
    }

    /**
     * Sends a name-only event for the long tap itself. The menu choices that follow are reported
     * through trackReceiptCell with their own detail text.
     */
    override fun trackReceiptLongTap()
    {
        analyticsGateway.logEvent(
            buildEventName(
                element = "ReceiptCell",
                action = "LongTap"
            )
        )
    }

    /**
     * Logs only when the image state is a selection item, a placeholder or any loading state; any
     * other state sends nothing. TypeScreen then comes from screenTypeName, so a loading state
     * other than Loading.Default is sent with an empty TypeScreen.
     */
    override fun showReceiptFromPush(imageState: ImageState)
    {
        if (imageState is ImageState.SelectionItem ||
            imageState is ImageState.Placeholder ||
            imageState is ImageState.Loading
        ) {
            analyticsGateway.logEventWithParams(
                eventName = buildEventName(
                    prefix = "ReceiptScreenFromPush",
                    action = "Show"
                ),
                category = AnalyticsCategory.SE_PROJECT,
                params = sortedMapOf(
                    "TypeScreen" to screenTypeName(imageState = imageState)
                )
            )
        }
    }

    /**
     * Uses the push prefix with "BackButton" in the screen slot and no element.
     */
    override fun trackBackFromPush() {
        analyticsGateway.logEvent(
            buildEventName(
                prefix = "ReceiptScreenFromPush",
                screen = "BackButton",
                action = "Click"
            )
        )
    }

    /**
     * ListVersion is the fixed text "ReceiptsAndInTransfer" here and in trackReceiptListTap,
     * whereas trackAdditionalRequest sends a number.
     */
    override fun showReceiptLoader() {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ReceiptLoader",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("ListVersion" to "ReceiptsAndInTransfer")
        )
    }

    /**
     * Applies the same image-state guard as showReceiptFromPush. CustomerType falls back to an
     * empty string when null. ReceiptStatus is "Valid" only for REGISTRATION and "Cancelled" for
     * every other status, and TotalAmount is the amount's toString(). The params are a SortedMap
     * ordered by key: CustomerType, ReceiptStatus, TotalAmount, TypeScreen.
     */
    override fun showReceipt(receipt: Receipt, imageState: ImageState) {
        if (imageState is ImageState.SelectionItem ||
            imageState is ImageState.Placeholder ||
            imageState is ImageState.Loading
        ) {
            analyticsGateway.logEventWithParams(
                eventName = buildEventName(
                    screen = "ReceiptScreen",
                    action = "Show"
                ),
                category = AnalyticsCategory.SE_PROJECT,
                params = sortedMapOf(
                    "TypeScreen" to screenTypeName(imageState = imageState),
                    "CustomerType" to receipt.customerType.orEmpty(),
                    "ReceiptStatus" to if (receipt.status == ReceiptStatus.REGISTRATION) {
                        "Valid"
                    } else {
                        "Cancelled"
                    },
                    "TotalAmount" to receipt.totalAmount.toString()
                )
            )
        }
    }

    /**
     * Uses the menu name factory instead of buildEventName, so the "ListIncome" prefix is not
     * applied. AverageSum goes through AnalyticsEventFactory.formatAmount and then toString().
     * InvoiceCount is the plain decimal count, so 0 becomes "0".
     */
    override fun showReceiptsWidgetSummary(count: Int, averageSum: BigDecimal) {

        analyticsGateway.logEventWithParams(
            eventName = AnalyticsEventFactory.createMenuEventName(
                prefix = "GeneralMenu",
                page = "ReceiptListWidget",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "AverageSum" to AnalyticsEventFactory.formatAmount(value = averageSum).toString(),
                "InvoiceCount" to count.toString()
            )
        )
    }

    /**
     * Has no image-state guard, unlike showReceipt, so the click is logged for any state. A state
     * that screenTypeName does not recognise is sent with an empty TypeScreen.
     */
    override fun trackDeleteReceipt(receipt: Receipt, imageState: ImageState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ReceiptScreen",
                element = "DeleteButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TypeScreen" to screenTypeName(imageState = imageState),
                "CustomerType" to receipt.customerType.orEmpty(),
                "ReceiptStatus" to if (receipt.status == ReceiptStatus.REGISTRATION) {
                    "Valid"
                } else {
                    "Cancelled"
                },
                "TotalAmount" to receipt.totalAmount.toString()
            )
        )
    }

    /**
     * The long-tap menu actions share trackReceiptCell and differ only in the detail text; no
     * image state is involved.
     */
    override fun trackLongTapDelete(receipt: Receipt) {
        trackReceiptCell(
            receipt = receipt,
            action = "LongTapDelete"
        )
    }

    /**
     * Uses the push prefix with "SendButton" in the screen slot, and sends only TypeScreen as a
     * parameter, with no receipt fields.
     */
    override fun trackSendFromReceipt(imageState: ImageState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                prefix = "ReceiptScreenFromPush",
                screen = "SendButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TypeScreen" to screenTypeName(imageState = imageState)
            )
        )
    }

    /**
     * Same path as trackLongTapDelete with detail "LongTapSend".
     */
    override fun trackLongTapSend(receipt: Receipt) {
        trackReceiptCell(
            receipt = receipt,
            action = "LongTapSend"
        )
    }

    /**
     * typeTransfer is sent unchanged as TypeInTransfer, with no mapping or check.
     * trackTransferAddIncome, trackIncomeMenuClick and trackTransferLongTap treat it the same way.
     */
    override fun trackLongTapCreate(typeTransfer: String) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "InTransferCell",
                element = "LongTapCreate",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TypeInTransfer" to typeTransfer
            )
        )
    }

    override fun trackTransferAddIncome(typeTransfer: String) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "InTransferCell",
                element = "AddIncomeButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TypeInTransfer" to typeTransfer
            )
        )
    }

    /**
     * Delegates to trackReceiptScreenAction, which sends the four parameters of showReceipt with a
     * Click action and the given element.
     */
    override fun trackSendReceipt(receipt: Receipt, imageState: ImageState) {

        trackReceiptScreenAction(
            receipt = receipt,
            imageState = imageState,
            element = "SendReceiptButton"
        )
    }

    override fun trackRepeatReceipt(receipt: Receipt, imageState: ImageState) {

        trackReceiptScreenAction(
            receipt = receipt,
            imageState = imageState,
            element = "RepeatButton"
        )
    }

    /**
     * Name-only event, sent whatever the image state, since none is passed.
     */
    override fun trackReceiptBack() {
        analyticsGateway.logEvent(
            buildEventName(
                screen = "ReceiptScreen",
                element = "ReceiptScreenBack",
                action = "Click"
            )
        )
    }

    /**
     * Routes an error to one of three event names by its code. The shared params hold LocType
     * ("alert" when isAlert, otherwise "tab"), NewRequest fixed at "1" and ReceiptPeriod from
     * formatPeriod.
     */
    override fun showErrorByCode(isAlert: Boolean, code: String, periodFilterType: PeriodFilterType) {

        val params = sortedMapOf(
            "LocType" to if (isAlert) {
                "alert"
            } else {
                "tab"
            },
            "NewRequest" to "1",
            "ReceiptPeriod" to formatPeriod(periodFilterType = periodFilterType)
        )

        // SELF_EMPLOYED_FNS_ERROR goes to ListRejectScreen with its own map, which has the same
        // three entries plus ErrID. The two listed technical codes go to TechRejectScreen and any
        // other code to ErrorScreen, both using the shared map without ErrID. Matching is exact
        // string equality. Example: code "X", isAlert false and a custom period give ErrorScreen
        // with LocType "tab", NewRequest "1" and ReceiptPeriod "default".
        when (code) {
            "SELF_EMPLOYED_FNS_ERROR" ->
                analyticsGateway.logEventWithParams(
                    eventName = buildEventName(
                        screen = "ListRejectScreen",
                        action = "Show"
                    ),
                    category = AnalyticsCategory.SE_PROJECT,
                    params = sortedMapOf(
                        "LocType" to if (isAlert) {
                            "alert"
                        } else {
                            "tab"
                        },
                        "NewRequest" to "1",
                        "ReceiptPeriod" to formatPeriod(periodFilterType = periodFilterType),
                        "ErrID" to code
                    )
                )

            "SELF_EMPLOYED_ALL_FORBIDDEN_CHARS",
            "SELF_EMPLOYED_LIST_TRANSPORT_ERROR" ->
                analyticsGateway.logEventWithParams(
                    eventName = buildEventName(
                        screen = "TechRejectScreen",
                        action = "Show"
                    ),
                    category = AnalyticsCategory.SE_PROJECT,
                    params = params
                )

            else ->
                analyticsGateway.logEventWithParams(
                    eventName = buildEventName(
                        screen = "ErrorScreen",
                        action = "Show"
                    ),
                    category = AnalyticsCategory.SE_PROJECT,
                    params = params
                )
        }
    }

    /**
     * errorId is sent as ErrID without mapping, and no period or location type is attached, unlike
     * showErrorByCode.
     */
    override fun showTransferError(errorId: String) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "InTransferErrorScreen",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "ErrID" to errorId
            )
        )
    }

    /**
     * TabSelected reports which tab was open when the statistics button was clicked.
     */
    override fun trackStatisticButton(screenState: MyIncomeScreenState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListScreen",
                element = "StatisticButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TabSelected" to tabName(screenState = screenState))
        )
    }

    /**
     * Menu-style name with hierarchyLevel "Cell". It pairs with the Show event from
     * showIncomeMenu, which uses the same prefix and element.
     */
    override fun trackIncomeMenuClick(typeTransfer: String) {
        analyticsGateway.logEventWithParams(
            eventName = AnalyticsEventFactory.createMenuEventName(
                prefix = "GeneralMenu",
                element = "Income",
                hierarchyLevel = "Cell",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TypeInTransfer" to typeTransfer
            )
        )
    }

    /**
     * Name-only event; no period is attached, unlike showTransferRequest.
     */
    override fun showTransferLoader() {
        analyticsGateway.logEvent(
            buildEventName(
                screen = "InTransferLoader",
                action = "Show"
            )
        )
    }

    /**
     * NewRequest is always "1" here; trackAdditionalRequest sends the caller's version under
     * ListVersion instead.
     */
    override fun showRequestList(periodFilterType: PeriodFilterType) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListRequestScreen",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "NewRequest" to "1",
                "ReceiptPeriod" to formatPeriod(periodFilterType = periodFilterType)
            )
        )
    }

    /**
     * version is sent as its decimal text, so 2 becomes "2". The period is formatted as in
     * showRequestList.
     */
    override fun trackAdditionalRequest(version: Int, periodFilterType: PeriodFilterType) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListRequestScreen",
                element = "AdditionalRequest",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "ListVersion" to version.toString(),
                "ReceiptPeriod" to formatPeriod(periodFilterType = periodFilterType)
            )
        )
    }

    /**
     * Name-only event with no parameters.
     */
    override fun showEndOfList() {
        analyticsGateway.logEvent(
            buildEventName(
                screen = "EndListNotification",
                action = "Show"
            )
        )
    }

    /**
     * Carries the same parameters as showRequestList; only the screen name marks the result as
     * empty.
     */
    override fun showEmptyRequestList(periodFilterType: PeriodFilterType) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListEmptyRequestScreen",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "NewRequest" to "1",
                "ReceiptPeriod" to formatPeriod(periodFilterType = periodFilterType)
            )
        )
    }

    /**
     * Sent with params explicitly null rather than an empty map.
     */
    override fun showIncomeMenu() {
        analyticsGateway.logEventWithParams(
            eventName = AnalyticsEventFactory.createMenuEventName(
                prefix = "GeneralMenu",
                element = "Income",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = null
        )
    }

    /**
     * TabSelected reports which tab was open when the sheet was shown.
     */
    override fun showInfoSheet(screenState: MyIncomeScreenState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "InfoSheet",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TabSelected" to tabName(screenState = screenState)
            )
        )
    }

    /**
     * The parameter is typed CustomPeriod, so formatPeriod returns "default" here and
     * InTransferPeriod never carries a date range.
     */
    override fun showTransferRequest(periodFilterType: PeriodFilterType.CustomPeriod) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "InTransferRequestScreen",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "NewRequest" to "1",
                "InTransferPeriod" to formatPeriod(periodFilterType = periodFilterType)
            )
        )
    }

    /**
     * Uses the same labels as tabName, but sends them under the key TabDestination for the tab
     * being switched to.
     */
    override fun trackTabSwitch(state: MyIncomeScreenState) {
        val tabDestination = when (state) {
            is MyIncomeScreenState.CreatedReceiptsState -> "CreatedReceipts"
            is MyIncomeScreenState.InTransferState -> "InTransfer"
        }
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "SwitchingTabs",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("TabDestination" to tabDestination)
        )
    }

    /**
     * The event names the InTransferCell screen with a LongTap action and no element.
     */
    override fun trackTransferLongTap(typeTransfer: String) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "InTransferCell",
                action = "LongTap"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("TypeInTransfer" to typeTransfer)
        )
    }

    /**
     * TabSelected reports the tab the add-income button was clicked from.
     */
    override fun trackAddIncomeButton(screenState: MyIncomeScreenState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListScreen",
                element = "AddIncomeButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("TabSelected" to tabName(screenState = screenState))
        )
    }

    /**
     * The status mapping differs from the receipt events: only CANCELATION gives "Cancelled", and
     * every other status, REGISTRATION included, gives "Created". ReceiptSum goes through
     * formatAmount and toString(), like AverageSum in showReceiptsWidgetSummary.
     */
    override fun trackReceiptSummary(sum: BigDecimal, createDate: Date, status: ReceiptStatus) {
        analyticsGateway.logEventWithParams(
            eventName = AnalyticsEventFactory.createMenuEventName(
                prefix = "GeneralMenu",
                page = "ReceiptListWidget",
                element = "Cell",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "ReceiptSum" to AnalyticsEventFactory.formatAmount(value = sum).toString(),
                "ReceiptStatus" to if (status == ReceiptStatus.CANCELATION) {
                    "Cancelled"
                } else {
                    "Created"
                }
            )
        )
    }

    /**
     * Same fixed ListVersion text as showReceiptLoader.
     */
    override fun trackReceiptListTap() {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListScreen",
                element = "ReceiptCell",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("ListVersion" to "ReceiptsAndInTransfer")
        )
    }

    /**
     * Reports a repeat chosen from the long-tap menu through trackReceiptCell with detail
     * "LongTapRepeat".
     */
    override fun onReceiptLongTapRepeat(receipt: Receipt)
    {
        trackReceiptCell(
            receipt = receipt,
            action = "LongTapRepeat"
        )
    }

    /**
     * Logs the PeriodButton click first and then the FilterScreen show, both with the same
     * TabSelected, so one tap produces two entries.
     */
    override fun trackPeriodButtonClick(screenState: MyIncomeScreenState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ListScreen",
                element = "PeriodButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("TabSelected" to tabName(screenState = screenState))
        )
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "FilterScreen",
                action = "Show"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("TabSelected" to tabName(screenState = screenState))
        )
    }

    /**
     * The reset is logged with the current tab only; no period or product is sent.
     */
    override fun trackResetFilter(screenState: MyIncomeScreenState) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "FilterScreen",
                element = "ResetButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf("TabSelected" to tabName(screenState = screenState))
        )
    }

    /**
     * Sends three labels: the tab, the period from periodFilterName and the card from
     * selectedCardName. Example: CreatedReceiptsState with a MonthPeriod and any product gives
     * "CreatedReceipts", "month" and "none".
     */
    override fun trackApplyFilter(
        screenState: MyIncomeScreenState,
        selectedPeriod: PeriodFilterType,
        selectedProduct: SelectedProduct
    ) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "FilterScreen",
                element = "ApplyButton",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TabSelected" to tabName(screenState = screenState),
                "SelectedPeriod" to periodFilterName(periodFilterType = selectedPeriod),
                "SelectedCard" to selectedCardName(screenState = screenState, selectedProduct = selectedProduct)
            )
        )
    }

    /**
     * Shares its event name with trackFilterSelection. The two differ only in whether
     * SelectedPeriod or SelectedCard is present.
     */
    override fun trackFilterByPeriod(screenState: MyIncomeScreenState, periodType: PeriodFilterType) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "FilterScreen",
                element = "SelectedOption",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TabSelected" to tabName(screenState = screenState),
                "SelectedPeriod" to periodFilterName(periodFilterType = periodType)
            )
        )
    }

    /**
     * A ProductSelection never matches NoProduct, so SelectedCard here is "none" on the
     * created-receipts tab and otherwise "card", "account" or "other".
     */
    override fun trackFilterSelection(screenState: MyIncomeScreenState, productItem: SelectedProduct.ProductSelection) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "FilterScreen",
                element = "SelectedOption",
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TabSelected" to tabName(screenState = screenState),
                "SelectedCard" to selectedCardName(screenState = screenState, selectedProduct = productItem)
            )
        )
    }

    // The given action is sent as the event detail of a "ReceiptCell" click.
    private fun trackReceiptCell(
        receipt: Receipt,
        action: String
    ) {
        // The event has no screen part and no TypeScreen. Receipt fields are mapped as in
        // showReceipt, with REGISTRATION as "Valid" and every other status as "Cancelled".
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                element = "ReceiptCell",
                detail = action,
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "CustomerType" to receipt.customerType.orEmpty(),
                "ReceiptStatus" to if (receipt.status == ReceiptStatus.REGISTRATION) {
                    "Valid"
                } else {
                    "Cancelled"
                },
                "TotalAmount" to receipt.totalAmount.toString()
            )
        )
    }

    /**
     * Shared by the send and repeat clicks on the receipt screen. The element varies and the
     * parameters match showReceipt, but no image-state guard applies.
     */
    private fun trackReceiptScreenAction(
        receipt: Receipt,
        imageState: ImageState,
        element: String
    ) {
        analyticsGateway.logEventWithParams(
            eventName = buildEventName(
                screen = "ReceiptScreen",
                element = element,
                action = "Click"
            ),
            category = AnalyticsCategory.SE_PROJECT,
            params = sortedMapOf(
                "TypeScreen" to screenTypeName(imageState = imageState),
                "CustomerType" to receipt.customerType.orEmpty(),
                "ReceiptStatus" to if (receipt.status == ReceiptStatus.REGISTRATION) {
                    "Valid"
                } else {
                    "Cancelled"
                },
                "TotalAmount" to receipt.totalAmount.toString()
            )
        )
    }
}
