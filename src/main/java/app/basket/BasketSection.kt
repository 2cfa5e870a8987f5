/*
 * Builds a Jetpack Compose basket screen where the user picks operations, sees their summed
 * amount, and can continue only while that sum lies within given limits. OperationsSection puts
 * the operations matching uohId first and pre-selects the first match. It keeps the selection, the
 * running total and a validity flag as remembered state. It lays out a header with a select-all or
 * clear-all action, a lazy list of rows, and a footer pinned to the bottom, and gives each part
 * the same state objects so all of them share one selection. The footer's continue button checks
 * the total against the limits, then either clears the flag or hands the total and a copy of the
 * selection to the caller.
 */
@file:JvmName("BasketSection")

package app.basket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.storefront.PosKspOperationModel
import button.ActionButton
import button.ButtonStyle
import formatting.formatMoney
import headeraction.HeaderActionStyle
import ru.melrano.mobile.R
import ru.sber.nova.composecore.sectionheader.base.a
import ru.sber.nova.composecore.sectionheader.base.b
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text.TextRes
import ru.melrano.mobile.core.models.data.base.money.Currency
import ru.melrano.mobile.core.models.data.base.money.Money
import shadow.surfaceShadow
import texts.AmountText
import texts.LabelText
import toolbar.BackNavigationBar
import typography.LocalAppTypography
import java.math.BigDecimal

@Composable
fun OperationsSection(
    descriptionText: String,
    operations: List<PosKspOperationModel>,
    uohId: String?,
    checkedAll: Boolean,
    basketLowLimit: BigDecimal,
    basketHighLimit: BigDecimal,
    onNavigationClick: () -> Unit,
    onContinueButtonClick: (totalAmount: BigDecimal, operations: List<PosKspOperationModel>) -> Unit,
) {
    // Matching uses plain equality, so a null uohId selects the operations whose uohId is null and
    // moves them to the top.
    val selectedItems = operations.filter { it.uohId == uohId }
    val otherItems = operations.filter { it.uohId != uohId }
    // Both filtered lists keep their input order, so [A(x), B(y), C(x)] with uohId x becomes [A,
    // C, B].
    val items = selectedItems + otherItems
    // Only the first match is pre-selected even when several share the id, so in the example above
    // only A starts checked.
    val selected = uohId?.let { id -> operations.find { it.uohId == id } }

    // None of these remember calls has keys, so their values come from the first composition;
    // later changes to operations or uohId do not reset the selection, the total or itemsCount.
    val selectedList: SnapshotStateList<PosKspOperationModel> = remember {
        if (selected != null) mutableStateListOf(selected) else SnapshotStateList()
    }
    // The total starts at the pre-selected operation's amount, or zero when nothing matched.
    val totalAmount: MutableState<BigDecimal> = remember { mutableStateOf(selected?.amount ?: BigDecimal(0)) }
    val itemsCount = remember { items.size }
    val checkedState: MutableState<Boolean> = remember { mutableStateOf(true) }
    // All counts as selected purely by size, comparing the selection with the item list captured
    // when this was first remembered.
    val allSelected: State<Boolean> = remember { derivedStateOf { selectedList.size == items.size } }
    val checkedAllState: MutableState<Boolean> = remember { mutableStateOf(true) }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val headerRef = createRef()
        val listRef = createRef()
        val footerRef = createRef()

        Column(
            modifier = Modifier.constrainAs(headerRef) {
                centerHorizontallyTo(parent)
                linkTo(top = parent.top, bottom = listRef.top)
                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
            }
        ) {
            BackNavigationBar(onNavigationClick)

            val title = TextRes(R.string.pos_basket_title)
            // The select-all / clear-all action is offered only when there is more than one operation
            val action: b = if (itemsCount > 1) {
                // The label flips with allSelected, so the same button reads as select-all until
                // every item is in the selection.
                val actionText = if (allSelected.value) TextRes(R.string.pos_basket_clear_all) else TextRes(R.string.pos_basket_select_all)
                // remember compares keys with equals, and List equality is structural, so this
                // lambda is rebuilt only when the ordered contents change.
                val onActionClick: () -> Unit = remember(items) {
                    {
                        if (allSelected.value) {
                            selectedList.clear()
                            totalAmount.value = BigDecimal(0)
                        } else {
                            // The list and total are cleared before refilling so items already
                            // selected are not added or summed twice; for amounts 100 and 250 the
                            // total ends at 350 whatever was selected before.
                            selectedList.clear()
                            totalAmount.value = BigDecimal(0)
                            for (operation in items) {
                                selectedList.add(operation)
                                totalAmount.value = totalAmount.value.add(operation.amount)
                            }
                        }
                    }
                }
                b.b(actionText, HeaderActionStyle.Default, onActionClick)
            } else {
                b.c
            }
            a(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                action = action,
            )
        }

        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.constrainAs(listRef) {
                centerHorizontallyTo(parent)
                // The list takes the space left between the header's bottom and the footer's top,
                // so it scrolls while the header and footer keep their size.
                linkTo(top = headerRef.bottom, bottom = footerRef.top)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            state = listState,
        ) {
            // The toggle is emitted as the first lazy item, before any row, only while the caller
            // passes checkedAll false and the local flag is still true.
            if (!checkedAll && checkedAllState.value) {
                item {
                    SelectionToggle(checkedState = checkedAllState)
                }
            }

            // Every row gets the same selection list, total and flag objects, so any change made
            // through them is seen by the header action and the footer.
            items(items) { operation ->
                ListItemRow(
                    item = operation,
                    selectedItems = selectedList,
                    totalAmount = totalAmount,
                    checkedState = checkedState
                )
            }
        }

        val footerColor = NovaTokens.b.k2()
        Surface(
            modifier = Modifier
                .surfaceShadow(4.dp)
                .constrainAs(footerRef) {
                    centerHorizontallyTo(parent)
                    // Only the bottom edge is linked, which pins the footer to the bottom of the
                    // screen.
                    bottom.linkTo(parent.bottom)
                },
            color = footerColor,
        ) {
            FooterContent(
                descriptionText = descriptionText,
                basketLowLimit = basketLowLimit,
                basketHighLimit = basketHighLimit,
                onContinueButtonClick = onContinueButtonClick,
                totalAmount = totalAmount,
                checkedState = checkedState,
                selectedItems = selectedList
            )
        }
    }
}

@Composable
private fun SelectionToggle(
    checkedState: MutableState<Boolean>
) {
    // Shown above the list while checkedState is true.
}

@Composable
private fun ListItemRow(
    item: PosKspOperationModel,
    selectedItems: SnapshotStateList<PosKspOperationModel>,
    totalAmount: MutableState<BigDecimal>,
    checkedState: MutableState<Boolean>
) {
    // One row per operation: its compiled form, the operation's check box cell.
    ListItemRow(listOf(item), selectedItems, totalAmount as g4.o0<BigDecimal>, checkedState as g4.o0<Boolean>)
        .invoke(object : androidx.compose.foundation.lazy.LazyItemScope {}, 0, androidx.compose.runtime.currentComposer as g4.j_2, 0)
}

/**
 * The footer is the only place the limits are checked and the only path in this file that calls
 * onContinueButtonClick.
 */
@Composable
private fun FooterContent(
    descriptionText: String,
    basketLowLimit: BigDecimal,
    basketHighLimit: BigDecimal,
    onContinueButtonClick: (BigDecimal, List<PosKspOperationModel>) -> Unit,
    totalAmount: MutableState<BigDecimal>,
    checkedState: MutableState<Boolean>,
    selectedItems: SnapshotStateList<PosKspOperationModel>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LabelText(
            stringResource(R.string.pos_basket_total),
            Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .defaultMinSize(minHeight = 16.dp),
            2
        )
        // The running total is always formatted as roubles, whatever the operations carry.
        AmountText(
            formatMoney(Money(totalAmount.value, Currency.RUB)),
            Modifier
                .padding(horizontal = 16.dp)
                .defaultMinSize(minHeight = 20.dp),
            2
        )
        val descriptionStyle = LocalAppTypography.current.caption
        // The description colour follows checkedState, so a failed limit check visibly recolours
        // the text under the total.
        val descriptionColor = if (checkedState.value) NovaTokens.T4.k2() else NovaTokens.b5.k2()
        Text(
            text = descriptionText,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                .defaultMinSize(minHeight = 16.dp),
            color = descriptionColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = descriptionStyle,
        )
        // The lambda reads the state values at click time, so it always sees the current total and
        // selection even though those objects are not among its keys.
        val onClick: () -> Unit = remember(basketLowLimit, basketHighLimit, onContinueButtonClick) {
            {
                // Both bounds are inclusive; with limits 1000 and 5000, a total of 500 sets the
                // flag to false and stops, while a total of exactly 5000 passes.
                val total = totalAmount.value
                // The basket total has to stay within the allowed limits
                if (total < basketLowLimit || total > basketHighLimit) {
                    checkedState.value = false
                } else {
                    checkedState.value = true
                    // toList hands the caller a separate list, so later changes to the on-screen
                    // selection do not alter what was passed on.
                    onContinueButtonClick(total, selectedItems.toList())
                }
            }
        }
        ActionButton(TextRes(R.string.pos_basket_continue), ButtonStyle.Primary, onClick)
    }
}

// The compiled form that the restart lambda ActionLambda calls: the same arguments, then the composer and the
// change flags, which a plain call does not need.
fun OperationsSection(
    descriptionText: String,
    operations: List<PosKspOperationModel>,
    uohId: String?,
    checkedAll: Boolean,
    basketLowLimit: BigDecimal,
    basketHighLimit: BigDecimal,
    onNavigationClick: () -> Unit,
    onContinueButtonClick: (totalAmount: BigDecimal, operations: List<PosKspOperationModel>) -> Unit,
    composer: g4.j_2,
    changed: Int,
) = OperationsSection(
    descriptionText, operations, uohId, checkedAll, basketLowLimit, basketHighLimit, onNavigationClick,
    onContinueButtonClick,
)
