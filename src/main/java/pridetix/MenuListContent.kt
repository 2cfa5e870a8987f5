/*
 * Lays out the editable widget menu. It shows a top spacer and, when the widget list in the shared
 * state is non-empty, a padded list below it. Reorder and visibility events from that list go to
 * the view model, and each row is drawn per widget.
 */
package pridetix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.errors.MenuViewModel
import pageloader.PageLoader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import widgetlist.MenuWidgetList

class MenuListContent(
    private val state: MutableState<List<PrideTixDomainModel.Widget>>,
    private val viewModel: MenuViewModel,
    private val repository: PageLoader,
    private val showHeader: Boolean,
) {
    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(padding)
                .background(NovaTokens.ScreenBackground.color()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(16.dp))
            // Reading state.value inside the composable makes this block recompose whenever the
            // state is replaced; with an empty list only the 16 dp spacer is shown.
            val currentData = state.value
            if (currentData.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .background(NovaTokens.ScreenBackground.color())
                        .padding(horizontal = 16.dp)
                ) {
                    // The list gets the current widgets, a remembered scroll state, and two
                    // callbacks that forward (from, to) moves and (id, visible) changes to the
                    // view model; the trailing lambda builds each row with a new
                    // WidgetItemContent.
                    MenuWidgetList(
                        currentData,
                        rememberLazyListState(),
                        { from, to -> viewModel.onWidgetMoved(from, to) },
                        { id, visible -> viewModel.onWidgetVisibilityChanged(id, visible) },
                    ) { widget ->
                        WidgetItemContent(viewModel, repository, showHeader).Content(widget)
                    }
                }
            }
        }
    }
}
