package pridetix

import androidx.compose.runtime.Composable
import app.errors.MenuViewModel
import pageloader.PageLoader
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** One widget's row of the menu configuration list; its switch shows or hides the widget through [viewModel]. */
class WidgetItemContent(
    private val viewModel: MenuViewModel,
    private val repository: PageLoader,
    private val showHeader: Boolean,
) {
    @Composable
    fun Content(widget: PrideTixDomainModel.Widget) {
        SempWidgetItem.renderWidget(widget) { id, visible -> viewModel.onWidgetVisibilityChanged(id, visible) }
    }
}
