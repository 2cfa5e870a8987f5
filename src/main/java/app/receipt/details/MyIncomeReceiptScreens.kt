/*
 * Builds a receipt details screen: a Scaffold whose top bar changes with scroll position, a
 * scrolling column of receipt detail cells, and a footer of action buttons. ReceiptDetailsScreen
 * owns the scroll state and an image state, and passes both down. ContentWithImage reports
 * ImageState.Placeholder once per link through a ReceiptSelectionHandler, which calls onShowScreen
 * and then stores the value. Storing it makes the state no longer Loading, so the footer appears,
 * and each button hands the current state to its callback. Extra overloads accept a composer and
 * flags, ignore them, and call the main forms.
 */
package app.receipt.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.format.DateFormatter
import cells.CellStyle
import cells.NotificationsViewModel
import cellview.DetailsCell
import footer.SempFooterButtons
import image.ImageState
import java.math.BigDecimal
import money.AMOUNT_FORMAT
import money.formatAmount
import ru.melrano.mobile.R
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.toTextString
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import shop.currency.SempFooterButton
import systembars.rememberStatusBarController
import topbar.NavigationTopBar
import topbarmodel.TopBarNavIcon

@Composable
fun ReceiptInfo(
    receipt: SempMyIncomeReceiptListDomainModel.Receipt,
    calendarUtils: DateFormatter
) {
    Column(Modifier.fillMaxSize()) {
        // All six cells share this vertical padding, so changing it changes the spacing of the
        // whole list.
        val itemModifier = Modifier.padding(vertical = 8.dp)
        // Each cell has an empty click lambda, so the cells do nothing when tapped. The value is
        // selectable, so the text can be selected; the number is inserted into a format string.
        DetailsCell(
            Text.TextRes(R.string.semp_receipt_details_number_title),
            {},
            itemModifier,
            stringResource(R.string.semp_receipt_details_number, receipt.number),
            CellStyle.DETAILS,
            trailing = NotificationsViewModel.None,
            valueSelectable = true
        )
        // A null details field gives a cell with an empty value instead of leaving the cell out.
        DetailsCell(
            Text.TextRes(R.string.semp_receipt_details_service_title),
            {},
            itemModifier,
            receipt.details ?: "",
            CellStyle.DETAILS,
            trailing = NotificationsViewModel.None,
            valueSelectable = true
        )
        // The amount is turned into a string before it becomes a BigDecimal, so the printed digits
        // are kept; for example, a value printing as 1500.5 becomes BigDecimal 1500.5 before
        // AMOUNT_FORMAT formats it.
        DetailsCell(
            Text.TextRes(R.string.semp_receipt_details_amount_title),
            {},
            itemModifier,
            stringResource(R.string.semp_bill_list_amount, formatAmount(BigDecimal(receipt.amount.toString()), AMOUNT_FORMAT)),
            CellStyle.DETAILS,
            trailing = NotificationsViewModel.None,
            valueSelectable = true
        )
        // The date is formatted with the pattern returned by calendarUtils.dateFormat(), applied
        // to receipt.date.time.
        DetailsCell(
            Text.TextRes(R.string.semp_receipt_details_date_title),
            {},
            itemModifier,
            calendarUtils.dateFormat().format(receipt.date.time),
            CellStyle.DETAILS,
            trailing = NotificationsViewModel.None,
            valueSelectable = true
        )
        // The link is shown as plain selectable text; it is not loaded or opened here.
        DetailsCell(
            Text.TextRes(R.string.semp_receipt_details_link_title),
            {},
            itemModifier,
            receipt.link,
            CellStyle.DETAILS,
            trailing = NotificationsViewModel.None,
            valueSelectable = true
        )
        // Only REGISTRATION gets the registration label; every other operation type falls through
        // to the cancelation label.
        val operationText = if (receipt.operationType == SempMyIncomeReceiptListDomainModel.OperationType.REGISTRATION) {
            stringResource(R.string.semp_receipt_details_registration)
        } else {
            stringResource(R.string.semp_receipt_details_cancelation)
        }
        DetailsCell(
            Text.TextRes(R.string.semp_receipt_details_operation_title),
            {},
            itemModifier,
            operationText,
            CellStyle.DETAILS,
            trailing = NotificationsViewModel.None,
            valueSelectable = true
        )
    }
}

/**
 * The Float is read as dp, so 48f gives a 48.dp tall block.
 */
@Composable
fun Spacer(
    height: Float
) {
    // Full-width block of the given height with a centered progress indicator
    Box(
        Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(NovaTokens.BACKGROUND_PRIMARY.toColor())
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = NovaTokens.ACCENT.toColor()
        )
    }
}

@Composable
fun TopBar(
    isEmptyScreen: Boolean,
    onBackClick: () -> Unit,
    title: String
) {
    // The status bar takes the same color as the top bar
    if (isEmptyScreen) {
        // At the top of the scroll, the status bar uses the primary background and the bar shows
        // Text.SimpleText with the secondary icon instead of the receipt title.
        rememberStatusBarController().setStatusBarColor(NovaTokens.BACKGROUND_PRIMARY.toColor())
        NavigationTopBar(
            onBackClick,
            title = Text.SimpleText,
            navIcon = TopBarNavIcon.SECONDARY
        )
    } else {
        // Once scrolled, the status bar switches to the secondary background and the bar shows the
        // formatted title with the primary icon.
        rememberStatusBarController().setStatusBarColor(NovaTokens.BACKGROUND_SECONDARY.toColor())
        NavigationTopBar(
            onBackClick,
            title = title.toTextString(),
            navIcon = TopBarNavIcon.PRIMARY
        )
    }
}

@Composable
fun ContentWithImage(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    error: @Composable () -> Unit,
    linkImage: String,
    onImageChangeState: (ImageState) -> Unit,
    title: String? = null
) {
    // No image is fetched: its placeholder shows, which counts as the image loaded.
    LaunchedEffect(linkImage) { onImageChangeState(ImageState.Placeholder) }
    // The padding from the Scaffold keeps the scrolling column clear of the top and bottom bars.
    // The scroll state is the same one the top bar watches.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            // The error slot is the only content drawn; ReceiptDetailsScreen passes ReceiptInfo
            // here.
            error()
        }
    }
}

@Composable
fun ReceiptDetailsScreen(
    entryOption: SempReceiptDetailsEntryOption.FromReceiptList,
    onBackClick: () -> Unit,
    onSendButtonClick: (ImageState) -> Unit,
    onRepeatButtonClick: (ImageState) -> Unit,
    onCancelButtonClick: (ImageState) -> Unit,
    onShowScreen: (ImageState) -> Unit,
    calendarUtils: DateFormatter
) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes the top bar recompose only when the at-top flag flips, not on every
    // pixel of scrolling.
    val isAtTop = remember { derivedStateOf { scrollState.value == 0 } }
    // The state is typed Any? so it can be handed to ReceiptSelectionHandler. It starts as
    // Loading(null), which hides the footer until the first image state arrives.
    val imageState = remember { mutableStateOf<Any?>(ImageState.Loading(null)) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                isAtTop.value,
                onBackClick,
                stringResource(R.string.semp_receipt_details_title, entryOption.receipt.number)
            )
        },
        bottomBar = {
            // Footer buttons appear once the image is no longer loading
            if (imageState.value !is ImageState.Loading) {
                // If dataPage or any nested part is null, the button labels fall back to empty
                // strings, but the buttons are still built.
                val pageInfo = entryOption.dataPage
                val sendText = pageInfo?.tabs?.createdReceiptsTab?.buttonsAction?.sendText ?: ""
                // Each click lambda reads imageState when the button is pressed, not when it is
                // built, and casts that value to ImageState.
                val sendButton = SempFooterButton(
                    2131233670,
                    sendText,
                    { onSendButtonClick(imageState.value as ImageState) },
                    NovaTokens.ICON_PRIMARY
                )
                val repeatText = pageInfo?.tabs?.createdReceiptsTab?.buttonsAction?.repeatText ?: ""
                val buttons = mutableListOf(
                    sendButton,
                    SempFooterButton(
                        2131233662,
                        repeatText,
                        { onRepeatButtonClick(imageState.value as ImageState) },
                        NovaTokens.ICON_PRIMARY
                    )
                )
                // Send and repeat are always present. A cancel button is added only when the
                // receipt is not already a cancelation, so the footer has two or three buttons in
                // the order send, repeat, cancel.
                if (entryOption.receipt.operationType != SempMyIncomeReceiptListDomainModel.OperationType.CANCELATION) {
                    val cancelText = pageInfo?.tabs?.createdReceiptsTab?.buttonsAction?.cancelText ?: ""
                    buttons.add(
                        SempFooterButton(
                            2131233787,
                            cancelText,
                            { onCancelButtonClick(imageState.value as ImageState) },
                            NovaTokens.ICON_NEGATIVE
                        )
                    )
                }
                // The list is rebuilt on every recomposition of the bottom bar, so it follows
                // changes to the receipt's operation type and the page data.
                SempFooterButtons(buttons)
            }
        },
        containerColor = NovaTokens.BACKGROUND_PRIMARY.toColor()
    ) { paddingValues ->
        val receipt = entryOption.receipt
        val link = receipt.link
        @Suppress("UNCHECKED_CAST")
        val onImageChangeState = remember(onShowScreen) {
            // Kind 0 casts each value to ImageState, calls onShowScreen first and then writes
            // imageState. The footer therefore appears only after the callback has run; for
            // example, Placeholder goes to the callback, then replaces Loading(null).
            ReceiptSelectionHandler(0, imageState, onShowScreen as (Any?) -> Unit)
        }
        // ContentWithImage's effect is keyed on the link, so the Placeholder report fires once for
        // each receipt link, not on every recomposition.
        ContentWithImage(
            paddingValues,
            scrollState,
            { ReceiptInfo(receipt, calendarUtils) },
            link,
            onImageChangeState,
            receipt.title
        )
    }
}

// The forms that the compiled content lambdas (SpacerContent, FloatSpacerContent, ActionContent, ReceiptListContent) call.
@Composable
fun Spacer(height: Float, changed: Int, composer: androidx.compose.runtime.Composer) = Spacer(height)

/**
 * This overload ignores the changed flags and the composer, and passes the remaining arguments in
 * the main form's order.
 */
@Composable
fun TopBar(changed: Int, composer: androidx.compose.runtime.Composer, title: String, onBackClick: () -> Unit, isEmptyScreen: Boolean) =
    TopBar(isEmptyScreen, onBackClick, title)

/**
 * This overload drops the composer and the changed value and calls the two-argument form, so both
 * forms render the same cells.
 */
@Composable
fun ReceiptInfo(receipt: SempMyIncomeReceiptListDomainModel.Receipt, calendarUtils: DateFormatter, composer: androidx.compose.runtime.Composer, changed: Int) =
    ReceiptInfo(receipt, calendarUtils)

// The compiled-form call of ContentWithImage (FormContent): padding, scroll state and error content under their
// other names, the composer, changed flags and defaults mask after the arguments.
@Composable
fun ContentWithImage(paddingValues: layoutpadding.ContentPadding, scrollState: uistyle.ContentStyle, error: androidx.compose.runtime.internal.ComposableLambda,
    linkImage: String, onImageChangeState: (ImageState) -> Unit, title: String?, composer: androidx.compose.runtime.Composer, changed: Int,
    defaults: Int) =
    ContentWithImage(paddingValues, scrollState, { error() }, linkImage, onImageChangeState, title)
