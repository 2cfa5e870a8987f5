/*
 * Presents one loan as a list row backed by a presenter. Rendering collects the presenter's state
 * flow and draws a product cell for a loaded loan or a warning card for a warning, and nothing for
 * any other state. A launched effect asks the presenter to refresh, and the new state reaches the
 * row through the collected flow. The row's expandable render state is forced open at construction
 * and read when the cell is drawn. Opening details converts the presenter to an item model,
 * launches the loan feature and reports a click event.
 */
package app.loans.sections

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.loan.card.LoanCardState
import app.loan.item.LoanItemPresenter
import app.loan.launcher.LoanFeatureLauncher
import app.loan.ui.LoanWarningCard
import app.loan.ui.loanTypeIcon
import app.loan.ui.loanTypeTint
import cells.ProductCell
import events.LoanItemClickEvent
import expandable.ExpandableState
import kotlinx.collections.immutable.persistentListOf
import listitems.ListItem
import analytics.AnalyticsPlugin
import ru.sber.nova.composecore.utils.segment.SegmentTextColorToken
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.Tint
import ru.sber.nova.composecore.utils.segment.resolveText
import ru.sber.nova.composecore.utils.segment.tintableImage

data class LoanItemListItem(
    override val key: String,
    override val contentType: String = "SHARED_CREDITS_SUBSECTION",
    private val viewModel: LoanItemPresenter,
    private val featureLauncher: LoanFeatureLauncher,
    private val analyticPlugin: AnalyticsPlugin,
) : ListItem.Base() {

    /**
     * Runs once per instance and assumes the base class's render state is an ExpandableState; any
     * other type makes this cast throw.
     */
    init {
        (renderState.value as ExpandableState).isExpanded = true
    }

    @Composable
    override fun render(
        modifier: Modifier,
        onAction: (String?, Any?) -> Unit,
    ) {
        // collectAsState recomposes this row whenever the presenter emits, so a switch between
        // loaded and warning states needs no extra wiring.
        when (val loanState = viewModel.state.collectAsState().value) {
            is LoanCardState.LoanCard -> renderLoaded(
                loanCard = loanState,
                onAction = onAction,
                modifier = modifier,
            )

            is LoanCardState.WarningCard -> LoanWarningCard(
                loanState,
                modifier,
            )

            else -> {}
        }
        // Keyed on the presenter, so the refresh runs when the row first enters composition and
        // again only if a different presenter is passed, not on every recomposition.
        LaunchedEffect(viewModel) { viewModel.updateState() }
    }

    /**
     * The launch call comes before the click event is sent.
     */
    override fun openLoanDetails(context: Context, actionInfo: String?, action: Any?) {
        val item = viewModel.toItemModel()
        featureLauncher.launch(context, item)
        analyticPlugin.sendEvent(LoanItemClickEvent())
    }

    @Composable
    private fun renderLoaded(
        loanCard: LoanCardState.LoanCard,
        onAction: (String?, Any?) -> Unit,
        modifier: Modifier,
    ) {
        // Click handling is set both on the modifier and on the cell's onClick, and both forward
        // onAction(null, null).
        val cellModifier = modifier
            .clickable(enabled = true, role = Role.Button) { onAction(null, null) }
            .semantics { testTag = loanCard.debugTag }
        val icon = tintableImage(
            loanTypeIcon(loanCard.loanType),
            Tint.TintColor(loanTypeTint(loanCard.loanType)),
        )
        // Expects overdueText to have at least one entry. Only the first part of its first pair is
        // shown, as a single tag in the secondary colour.
        val tags = persistentListOf(
            Text.Styled(
                resolveText(loanCard.overdueText[0].first),
                SegmentTextColorToken.Secondary,
            )
        )
        // Read from the render state opened in init, so unless something else changes it the cell
        // is drawn expanded.
        val isExpanded = (renderState.value as ExpandableState).isExpanded
        ProductCell(
            titleSegments = loanCard.amountText,
            subtitleSegments = loanCard.subtitle,
            modifier = cellModifier,
            maxLines = Int.MAX_VALUE,
            icon = icon,
            amountSegments = loanCard.amounts,
            amountStyle = loanCard.amountsStyle,
            detailSegments = loanCard.details,
            detailStyle = loanCard.detailsStyle,
            labels = loanCard.labels,
            progress = loanCard.progress,
            tags = tags,
            isDisabled = loanCard.isDisabled,
            isExpanded = isExpanded,
            onClick = { onAction(null, null) },
        )
    }
}
