/*
 * Builds the display items for one contract's coverage screen from an InsuranceCoverageDomain and
 * emits them once as a loaded content state on the view model's stateFlow. load() adds sections in
 * a fixed order: a header with one cell per covered item, an optional footer from the coverage
 * deeplink, then a header with cells for available items. A section is skipped when its part of
 * the domain is null. The given contract id and title are only used to build the cells' actions.
 */
package app.insurance.coverage

import app.coverage.model.InsuranceCoverageDomain
import app.coverage.mapping.CoverageRisksMapper
import coveragestate.ContentState
import coveragestate.CoverageAction
import listitems.ActionInterface
import listitems.ComboItem
import listitems.Footer
import listitems.HeaderItem
import listitems.ItemModel
import listitems.Plain
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.toTextString
import textutils.isNotNullOrBlank

/**
 * The caller passes a contract id that is never null. A null contractTitle is read as an empty
 * string.
 */
class ContractItemsLoader(
    val viewModel: CoverageViewModel,
    val coverage: InsuranceCoverageDomain,
    val contractId: String,
    val contractTitle: String?
) {
    /**
     * The list is built fully in memory and emitted a single time at the end, so collectors never
     * see a partial list.
     */
    suspend fun load() {
        val contract = coverage
        // This value goes to every CoverageRisksMapper.createRisks call as the contract title. It
        // is never shown as the screen title.
        val title = contractTitle.orEmpty()
        val contentItems = ArrayList<ItemModel>()
        contract.coverage?.let { coverageDomain ->
            contentItems.add(HeaderItem(coverageDomain.title, 2))
            // mapIndexed is used only so plain cells can decide on their divider. Each item's
            // OpenRisks action carries its risks, mapped at this point.
            val items = coverageDomain.items.mapIndexed { index, item ->
                // Items with an icon are shown as combo cells, the rest as plain cells
                val risksData = if (item.imageUrl.isNotNullOrBlank()) {
                    // The summary colour is L4 only when status equals "active". Any other status,
                    // including null, gives T4. Combo cells get no divider argument.
                    ComboItem(
                        title = item.title,
                        action = CoverageAction.OpenRisks(CoverageRisksMapper.createRisks(item, item.title, title)),
                        iconUrl = item.imageUrl,
                        subtitle = item.subtitle,
                        selectionSummary = item.statusTitle,
                        selectionSummaryColor = if (item.status == "active") NovaTokens.L4 else NovaTokens.T4,
                        subtitleVisibility = item.subtitle.isNotNullOrBlank(),
                        selectionSummaryVisibility = item.statusTitle.isNotNullOrBlank()
                    )
                } else {
                    // The divider is judged against the whole list, combo items included. With
                    // three items, indexes 0 and 1 get showDivider true, and index 2, the last
                    // index, gets false.
                    Plain(
                        title = item.title.toTextString(),
                        action = CoverageAction.OpenRisks(CoverageRisksMapper.createRisks(item, item.title, title)),
                        iconVisibility = true,
                        subtitle = item.subtitle?.toTextString(),
                        subtitleVisibility = item.subtitle.isNotNullOrBlank(),
                        selectionSummary = item.statusTitle?.toTextString(),
                        selectionSummaryColor = if (item.status == "active") NovaTokens.L4 else NovaTokens.T4,
                        selectionSummaryVisibility = item.statusTitle.isNotNullOrBlank(),
                        showDivider = index < coverageDomain.items.lastIndex
                    )
                }
                risksData
            }
            contentItems.addAll(items)
        }
        // The footer needs only a non-null deeplinkPath, so an empty path still adds a footer. If
        // coverage itself is null, no footer is added.
        contract.coverage?.deeplinkPath?.let { deeplink ->
            contentItems.add(Footer(deeplink, maxLines = Int.MAX_VALUE))
        }
        contract.coverageAvailable?.let { coverageAvailableDomain ->
            contentItems.add(
                HeaderItem(
                    coverageAvailableDomain.title,
                    2,
                    coverageAvailableDomain.subtitle,
                    coverageAvailableDomain.subtitle.isNotNullOrBlank(),
                    Int.MAX_VALUE
                )
            )
            // Available items always become combo cells, with no status summary and no colour.
            val availableItems = coverageAvailableDomain.items.map { item ->
                // A filled deeplink opens it, otherwise the product is opened for this contract
                val action: ActionInterface = if (item.deeplinkPath.isNotNullOrBlank()) {
                    CoverageAction.OpenDeeplink(item.deeplinkPath, item.code)
                } else {
                    // The product is opened with the resolved contractId, which may have come from
                    // the coverage response rather than the screen arguments.
                    CoverageAction.OpenProduct(contractId, item.code)
                }
                ComboItem(
                    title = item.title,
                    action = action,
                    iconUrl = item.imageUrl,
                    subtitle = item.subtitle,
                    subtitleVisibility = item.subtitle.isNotNullOrBlank()
                )
            }
            contentItems.addAll(availableItems)
        }
        // The screen title and subtitle come from the domain, not from contractTitle. On a
        // MutableStateFlow this replaces the current state.
        viewModel.stateFlow.emit(ContentState.ContentLoadedState(contract.title, contract.subtitle, contentItems))
    }
}
