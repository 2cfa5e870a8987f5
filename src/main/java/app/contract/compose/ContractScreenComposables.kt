/*
 * Compose UI for the contract card screen. ScreenContent reads the CardState and shows
 * ContractCard for content, LoadingIndicator while idle, or ButtonBar on error. ContractCard
 * builds a collapsing top bar and a LazyColumn whose rows the CompoundRenderer draws through
 * ListItemContent. One scroll behaviour is shared by the Scaffold's nestedScroll modifier and the
 * top bar, so list scrolling drives the bar. StatusBarColorEffect runs in every ContractCard
 * composition.
 */
@file:JvmName("ContractScreenComposables")

package app.contract.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import listitems.ItemAction
import listitems.ListItemModel
import listrender.CompoundRenderer
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.o
import state.CardState
import textcheck.TextChecks

/**
 * Passes the error status fields straight through. Each of m, n and o is wrapped with the same
 * onFeatureToggleEnabled callback, and a null field stays null.
 */
@Composable
fun ButtonBar(
    status: fl0.b.a,
    onFeatureToggleEnabled: () -> Unit
) {
    bw.k_2.c(
        {},
        status.g,
        status.h,
        status.i,
        status.m?.let { bw.e(it, onFeatureToggleEnabled) },
        status.n?.let { bw.c(it, onFeatureToggleEnabled) },
        status.o?.let { bw.d_2(it, onFeatureToggleEnabled) },
        status.k,
        Int.MAX_VALUE,
        status.p
    )
}

/**
 * Reading screenState.value here makes this recompose on every state change. actionListener and
 * backListener reach only the content case, and buttonListener reaches only the error case.
 */
@Composable
fun ScreenContent(
    screenState: State<CardState>,
    compoundRenderer: CompoundRenderer,
    actionListener: (ItemAction) -> Unit,
    backListener: () -> Unit,
    buttonListener: () -> Unit
) {
    when (val currentState = screenState.value) {
        is CardState.Content -> ContractCard(
            messageMain = currentState.messageMain,
            messageBox = currentState.messageBox,
            tariffName = currentState.tariffName,
            operationIcon = currentState.operationIcon,
            itemRenderer = compoundRenderer,
            onClickListener = actionListener,
            goBack = backListener,
            listItems = currentState.items.toImmutableList()
        )

        is CardState.Idle -> LoadingIndicator()
        is CardState.Error -> ButtonBar(currentState.status, buttonListener)
    }
}

@Composable
fun LoadingIndicator() {
    Box(
        modifier = Cb5.d_2.h(androidx.compose.foundation.layout.i.d(Modifier, 1f)),
        contentAlignment = t4.b.a.e
    ) {
        CircularProgressIndicator(color = NovaTokens.K3.k2())
    }
}

@Composable
fun StatusBarColorEffect() {
    val systemUiController = Sx.d_2.a()
    val context = LocalContext.current
    val statusBarColor = NovaTokens.z.k2()
    // Keyed on all three inputs, so a new color or context yields a fresh kind-0 ContentLambda.
    val effect = remember(systemUiController, statusBarColor, context) {
        ContentLambda(systemUiController, statusBarColor, context)
    }
    // The cast holds because ContentLambda is a Function1 whose kind-0 branch ignores its receiver
    // and returns a DisposableEffectResult. The effect is keyed only on the controller, so it
    // re-runs when the controller changes but not when only the color does.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(
        systemUiController,
        effect as DisposableEffectScope.() -> DisposableEffectResult
    )
}

@Composable
fun ContractCard(
    messageMain: String,
    messageBox: String,
    tariffName: String?,
    operationIcon: String,
    itemRenderer: CompoundRenderer,
    onClickListener: (ItemAction) -> Unit,
    goBack: () -> Unit,
    listItems: ImmutableList<ListItemModel>
) {

    // Passed both to nestedScroll and to the top bar; they must share this one instance for the
    // bar to collapse with the list.
    val scrollBehavior = c4.G7_2.c(c4.x.f())

    val iconPainter = Vt0.g.d(
        L21.q.b(operationIcon),
        contentScale = Q4.j_2.a.b,
        filterQuality = 0
    )

    // PainterDrawable draws an overlay over the loaded icon.
    val mappedIcon = Image.b(PainterDrawable(iconPainter.a))

    StatusBarColorEffect()

    // Container and content colors both use NovaTokens.b. A null tariffName falls back to
    // Text.SimpleText.R as the description.
    Scaffold(

        modifier = Modifier.nestedScroll(scrollBehavior.e),

        topBar = {

            hw.g.a(

                title = messageBox.o(),

                icon = mappedIcon,

                onActionClick = goBack,

                style = gw.a.b.a,

                size = Q4.j_2.a.a,

                subtitle = messageMain.o(),

                description = tariffName?.o() ?: Text.SimpleText.R,

                isDescriptionInSpecificLocalization = TextChecks.isSpecificLocalization(tariffName),

                showDivider = false,

                scrollBehavior = scrollBehavior

            )

        },

        containerColor = NovaTokens.b.k2(),

        contentColor = NovaTokens.b.k2()

    ) { paddingValues ->

        LazyColumn(

            modifier = androidx.compose.foundation.layout.i.d(Modifier, 1f)

                .padding(paddingValues)

        ) {

            // One lazy item per model. Indices run from 0 to size minus one, so ListItemContent's
            // lookup stays in bounds.
            items(listItems.size) { itemIndex ->

                ListItemContent(listItems, itemRenderer, onClickListener)(this, itemIndex)

            }

        }

    }

}

/**
 * The compiled form of [ContractCard] that its restart lambda (ServiceOperationScreenLambda) calls: the feature's
 * tracker is the rows' renderer (see ServiceOperationContent).
 */
@Composable
fun ContractCard(
    messageMain: String, messageBox: String, tariffName: String?, operationIcon: String, itemRenderer: tracking.Tracker,
    onClickListener: (ItemAction) -> Unit, goBack: () -> Unit, listItems: ImmutableList<ListItemModel>,
    composer: androidx.compose.runtime.Composer?, changed: Int,
) = ContractCard(messageMain, messageBox, tariffName, operationIcon, itemRenderer as CompoundRenderer, onClickListener, goBack, listItems)
