/*
 * Composable screens for a document flow: showContent reads the store's state as a value inside
 * ScreenContainer and picks one of four renderings for it. A successful load becomes a scrolling
 * list whose rows are drawn by the given CompoundRenderer. An empty result becomes a centered
 * status message, loading becomes a full-screen spinner, and an error becomes a banner. The list
 * and empty screens use the same top bar title, and its navigation action is the back listener in
 * both.
 */
package app.flow.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.loan.state.LoadState
import banner.BottomButton
import banner.LinkButton
import banner.SecondaryButton
import banner.SegmentBanner
import screencontainer.ScreenContainer
import errorstate.BannerState
import flows.collectAsValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import listitems.ItemAction
import listitems.ItemModel
import modifiers.screenStyle
import listrender.CompoundRenderer
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.theming.backgroundColor
import ru.sber.nova.composecore.utils.segment.imageIcon
import ru.sber.nova.composecore.utils.segment.toSimpleText
import ru.sber.nova.composecore.utils.segment.toTextRes
import status.StatusMessage
import topbar.UatTopAppBar

@Composable
fun showMessageWithButton(title: String, subtitle: String, buttonAction: () -> Unit) {
    // Screen tokens supply both the Scaffold background and its content color, the same pair the
    // list screen uses.
    val tokens = NovaTokens.screen
    Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                UatTopAppBar(
                        navigationAction = buttonAction,
                        title = 2132026010.toTextRes(),
                )
            },
            containerColor = tokens.backgroundColor,
            contentColor = tokens.contentColor,
    ) { paddingValues ->
        Row(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Row's vertical centering puts the status message in the middle of the area below
            // the top bar, and the padding values keep it from sliding under the bar.
            StatusMessage(
                    title = title.toSimpleText(),
                    subtitle = subtitle.toSimpleText(),
                    image = imageIcon(icon = 2131234393, tint = null),
                    centered = true,
            )
        }
    }
}

@Composable
fun showSegment(segment: BannerState.Model, action: () -> Unit) {
    // Each button is built only when its text is non-null, so a model without that text passes
    // null for the slot, and every button that is built runs the same action.
    val buttonModel = segment.bottomButtonText?.let { BottomButton(it, action) }
    val loanInterest = segment.secondaryButtonText?.let { SecondaryButton(it, action) }
    val reductionCause = segment.linkText?.let { LinkButton(it, action) }

    // maxLines is set to Int.MAX_VALUE, so no practical line limit is passed to the banner.
    SegmentBanner(
            action = {},
            title = segment.title,
            subtitle = segment.subtitle,
            image = segment.image,
            bottomButton = buttonModel,
            secondaryButton = loanInterest,
            linkButton = reductionCause,
            style = segment.style,
            maxLines = Int.MAX_VALUE,
            specs = segment.specs,
    )
}

@Composable
fun showLoading() {
    Box(
            modifier = Modifier.fillMaxSize().screenStyle(),
            contentAlignment = Alignment.Center,
    ) {
        // fillMaxSize with Center alignment on the Box puts the spinner in the middle of the whole
        // screen.
        CircularProgressIndicator(color = NovaTokens.loader.contentColor)
    }
}

@Composable
internal fun showContent(
        viewModel: DradaLioStore,
        compoundRenderer: CompoundRenderer,
        actionListener: (ItemAction) -> Unit,
        backListener: () -> Unit,
        buttonListener: () -> Unit,
) {
    ScreenContainer {
        // collectAsValue turns the store's state into a value read during composition, so each
        // newly emitted state recomposes this when and swaps the whole screen; for example,
        // loadDocumentCoroutine emitting Loading and then Error moves the screen from the spinner
        // to the banner.
        when (val state = viewModel.state.collectAsValue()) {
            is LoadState.Success -> {
                // Converting to an ImmutableList gives showItemList a parameter type that Compose
                // treats as stable.
                val renderModels = state.renderModels.toImmutableList()
                showItemList(compoundRenderer, actionListener, backListener, renderModels)
            }

            is LoadState.Empty -> {
                // In the empty state the back listener is the top bar's navigation action, so
                // leaving the screen is the only action offered.
                showMessageWithButton(
                        title = state.title,
                        subtitle = state.subtitle,
                        buttonAction = backListener,
                )
            }

            is LoadState.Loading -> {
                showLoading()
            }

            is LoadState.Error -> {
                // Every button built for the error banner calls buttonListener.
                showSegment(state.error, buttonListener)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showItemList(
        compoundRenderer: CompoundRenderer,
        statementItemAction: (ItemAction) -> Unit,
        buttonAction: () -> Unit,
        renderModels: ImmutableList<ItemModel>,
) {
    // enterAlwaysScrollBehavior hides the top bar as the list scrolls down and shows it again on
    // any upward scroll; this works only because the same behavior is passed to the bar and to the
    // list's nestedScroll below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val tokens = NovaTokens.screen

    Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                UatTopAppBar(
                        navigationAction = buttonAction,
                        title = 2132026010.toTextRes(),
                        scrollBehavior = scrollBehavior
                )
            },
            containerColor = tokens.backgroundColor,
            contentColor = tokens.contentColor,
            content = { paddingValues ->
            LazyColumn(
                    modifier = Modifier.padding(paddingValues)
                            .nestedScroll(scrollBehavior.nestedScrollConnection),
            ) {
                // Each model goes to CompoundRenderer together with statementItemAction, so the
                // renderer decides each row's layout and receives the listener for its row
                // actions.
                items(renderModels) { item ->
                    compoundRenderer.render(item, statementItemAction)
                }
            }
        })

}

// The compiled-form call of showContent (BottomSheetContentLambda): the composer and changed flags
// after the arguments, the renderer under its other name.
@Composable
fun showContent(viewModel: DradaLioStore, source: sources.SourceModel, onSelect: (ItemAction) -> Unit,
    onDismiss: () -> Unit, onRetry: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    showContent(viewModel, source, onSelect, onDismiss, onRetry)
