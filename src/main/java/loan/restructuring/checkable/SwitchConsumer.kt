/*
 * Routes one incoming value to one of three targets, chosen by a kind fixed at construction. Kind
 * 0 updates a checkable cell presenter, kind 1 renders a loyalty result in a fragment, and any
 * other kind starts loading an auto-subscription history screen. Both data and target are cast
 * without checks, so a mismatched pair throws ClassCastException.
 */
package loan.restructuring.checkable

import autosubscriptioncells.HistoryCellFactory
import autosubscriptioncommand.HistoryCommand
import autosubscriptionhistory.AutoSubscriptionHistoryViewModel
import autosubscriptionstate.HistoryScreenState
import autosubscriptionstatus.AutoSubscriptionStatus
import functions.Consumer2
import loyaltystate.LoyaltyResult
import operationcells.HeaderCell
import operationcells.OperationShimmerItem
import ru.melrano.mobile.common.loyalty.presentation.fragment.LoyaltyMviFragment
import ru.melrano.mobile.feature.payments.efs.autosubscriptions.impl.presentation.detail.view.AutoSubscriptionHistoryActivity
import textsource.TextSource

internal class SwitchConsumer(
    private val target: Any,
    private val kind: Int
) : Consumer2<Any?> {
    override fun accept(data: Any?) {
        when (kind) {
            0 -> {
                val value = data as String
                val p = target as CheckableCellPresenter
                val cells = p.cells
                // CHECKBOX toggles only the matching cell. Every other type checks the matching
                // cell and unchecks the rest, so a value that matches nothing clears all cells.
                if (p.cellType == "CHECKBOX") {
                    cells.find { vu -> vu.value == value }?.let { it.checked = !it.checked }
                } else {
                    cells.forEach { vu -> vu.checked = vu.value == value }
                }
                p.sendAnalyticsForSelected()
                // Analytics go out for the cells that are checked after the change, and then the
                // selected value is published.
                p.selectedValue.value = value
            }
            1 -> {
                val result = data as LoyaltyResult
                val fragment = target as LoyaltyMviFragment<Any?, Any?>
                fragment.render(result)
            }
            else -> {
                val status = data as AutoSubscriptionHistoryViewModel
                val activity = target as AutoSubscriptionHistoryActivity
                // Both the id and the status must be in the activity's intent; if either is
                // missing, this throws IllegalStateException before any state changes.
                val id = activity.intent?.getStringExtra("AutoSubscriptionHistoryActivity.EXTRA_ID")
                    ?: throw IllegalStateException(
                        "Отсутствует идентификатор автоподписки для запуска активити AutoSubscriptionHistoryActivity"
                    )
                val status2 = activity.intent?.getSerializableExtra(
                    "AutoSubscriptionHistoryActivity.EXTRA_STATUS"
                ) as? AutoSubscriptionStatus
                    ?: throw IllegalStateException(
                        "Отсутствует статус автоподписки для запуска активити AutoSubscriptionHistoryActivity"
                    )
                status.autoSubscriptionStatus = status2
                // The load command carries the id, an empty list, the view model's load params and
                // the status from the intent.
                status.command = HistoryCommand.Load(
                    id,
                    emptyList(),
                    status.loadParams,
                    status2
                )
                val cellsPrefix = mutableListOf(
                    HistoryCellFactory.titleCell(
                        TextSource.Resource(2132029539),
                        HeaderCell.Style.TITLE
                    )
                )
                val headerData = HistoryScreenState.Header.Content(cellsPrefix)
                // Builds eight shimmer placeholders with ids "0OperationShimmerItemId" to
                // "7OperationShimmerItemId"; the third flag is true for the first seven and false
                // for the last.
                val operationsCells = (0 until 8).mapIndexed { i, _ ->
                    OperationShimmerItem(
                        "${i}OperationShimmerItemId",
                        false,
                        i < 7,
                        true
                    )
                }
                val operationsData = HistoryScreenState.Operations(operationsCells)
                val footerData = HistoryScreenState.Footer(emptyList())
                val initialContent = HistoryScreenState(
                    headerData = headerData,
                    operationsData = operationsData,
                    footerData = footerData
                )
                // The placeholder state is pushed before the load command runs.
                status.screenState.m(initialContent)
                status.execute(status.command, true)
            }
        }
    }
}
