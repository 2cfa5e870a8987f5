/*
 * Renders the coverage screen from the view model's state flow, with one layout for each content
 * state. Loaded content shows a scaffold with a title bar and a lazy list of insurance items drawn
 * by the compound renderer. The failure and error states both show the same banner, and every
 * button on it calls the single button listener. While loading, the screen shows a centered
 * progress indicator.
 */
package app.insurance.coverage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banner.BannerState.BannerData
import bannerui.BannerView
import bannerui.PrimaryButton
import bannerui.SecondaryButton
import bannerui.TertiaryButton
import compound.ActionInterface
import compound.InsuranceItem
import coveragestate.ContentState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import modifiers.screenModifier
import listrender.CompoundRenderer
import ru.sber.nova.composecore.theming.NovaTokens
import screen.Content

@Composable
internal fun InsuranceScreen(
    viewModel: CoverageViewModel,
    compoundRenderer: CompoundRenderer,
    actionListener: (ActionInterface) -> Unit,
    backListener: () -> Unit,
    buttonListener: () -> Unit,
) = Content {
    // The flow is read only while the lifecycle is at least started, and each new value recomposes
    // this block.
    val contentState = viewModel.stateFlow.collectAsStateWithLifecycle().value
    // The loaded items are converted to an immutable list so Compose can treat the argument as
    // stable.
    when (contentState) {
        is ContentState.ContentLoadedState -> InsuranceItemsContent(
            contentState.title,
            contentState.subtitle,
            backListener = backListener,
            actionListener = actionListener,
            items = contentState.items.toImmutableList(),
            compoundRenderer = compoundRenderer,
        )
        is ContentState.FailureState -> {
            ErrorContent(contentState.data, buttonListener)
        }
        is ContentState.ErrorState -> {
            ErrorContent(contentState.data, buttonListener)
        }
        is ContentState.LoadingState -> Separator()
    }
}

/**
 * Shows banner data in a banner view. Each button appears only when its text is non-null, and all
 * three share one listener. Closing does nothing, and the description is never cut off by a line
 * limit.
 */
@Composable
fun ErrorContent(data: BannerData, buttonListener: () -> Unit) {
    with(data) {
        BannerView(
            onClose = {},
            title = title,
            description = description,
            image = image,
            primaryButtonState = (primaryButtonText)?.let { PrimaryButton(it, buttonListener) },
            secondaryButtonState = (secondaryButtonText)?.let { SecondaryButton(it, buttonListener) },
            tertiaryButtonState = (tertiaryButtonText)?.let { TertiaryButton(it, buttonListener) },
            iconSize = iconSize,
            maxLines = Int.MAX_VALUE,
            specFlags = specFlags,
        )
    }
}

/**
 * Shows a full-width box with a centered progress indicator, which is used for the loading state.
 */
@Composable
fun Separator() {
    Box(
        modifier = screenModifier(
            modifier = Modifier.Companion.fillMaxWidth(),
        ),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = NovaTokens.Default.primaryColor,
        )
    }
}

/**
 * The top bar shows the title, the optional subtitle and a back action. The lazy list is padded by
 * the scaffold's insets so that items do not sit under the bar.
 */
@Composable
fun InsuranceItemsContent(
    title: String,
    subtitle: String?,
    backListener: () -> Unit,
    actionListener: (ActionInterface) -> Unit,
    items: ImmutableList<InsuranceItem>,
    compoundRenderer: CompoundRenderer,
) {
    Scaffold(
        modifier = Modifier.Companion.fillMaxWidth(),
        topBar = {
            TextDialogContent(
                title,
                subtitle,
                backListener,
            ).invoke(currentComposer, 0)
        },
        containerColor = NovaTokens.Base.backgroundColor,
        contentColor = NovaTokens.Base.primaryColor,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.Companion.padding(paddingValues),
        ) {
            // InsuranceItemsList adds the item rows to the lazy list scope and also receives the
            // action listener.
            InsuranceItemsList(items, compoundRenderer, actionListener)
        }
    }
}
