package widgetlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * The self-employed menu's widgets in their order, one [itemContent] row each, in a list kept by
 * [state]. [onMove] is told of a row moved from one position to another and [onVisibilityChanged]
 * of a widget shown or hidden.
 */
@Composable
fun MenuWidgetList(
    widgets: List<PrideTixDomainModel.Widget>,
    state: LazyListState,
    onMove: (Int, Int) -> Unit,
    onVisibilityChanged: (String, Boolean) -> Unit,
    itemContent: @Composable (PrideTixDomainModel.Widget) -> Unit,
) {
    LazyColumn(state = state) {
        items(widgets) { widget -> itemContent(widget) }
    }
}
