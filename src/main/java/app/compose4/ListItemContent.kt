/*
 * Builds a lazy-list item lambda that shows a page state in a full-width ContentCard with 8dp top
 * padding. The onboarding view model is handed to the card as its view model, and false is passed
 * as the last argument.
 */
package app.compose4

import app.list2.PageState
import app.loader.OnboardingViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

internal fun listItem(widgetSource: PageState, listener: OnboardingViewModel): @Composable LazyItemScope.() -> Unit = {
    ContentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        item = widgetSource,
        viewModel = listener,
        false
    )
}
