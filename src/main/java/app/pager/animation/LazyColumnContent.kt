/*
 * Renders a reorderable list of widgets as lazy-column items. Each widget becomes a draggable item
 * keyed by the widget itself. Its horizontal slide is read from the shared slideStates map, and
 * the slide and position callbacks are passed through unchanged. Drags are limited to the span
 * between the first and the last draggable widget.
 */
package app.pager.animation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.pager.widget.renderWidget
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * This is an extension on LazyListScope, so it runs inside a lazy column's content block. Because
 * widgets and slideStates are snapshot state, changes to either recompose the affected items.
 */
fun LazyListScope.renderLazyColumnContent(
    widgets: SnapshotStateList<PrideTixDomainModel.Widget>,
    emptyContent: (@Composable () -> Unit)?,
    slideStates: SnapshotStateMap<PrideTixDomainModel.Widget, SlideState>,
    updateSlideState: (Int, Int, slideState: SlideState) -> Unit,
    updateItemPosition: (Int, Int) -> Unit,
    maxSlideDistance: Int,
    onItemChecked: (String, Boolean) -> Unit
) {
    // One slot more than there are widgets: indexes without a widget show emptyContent
    items(widgets.size + 1) { index ->
        widgets
            .getOrNull(index)
            ?.let { widget ->
                key(widget) {
                    // A widget with no slideStates entry rests at NONE. When no widget is
                    // draggable, find and lastOrNull give null and indexOf(null) gives -1, so the
                    // bounds fall back to 0 and size - 1. For example, [A fixed, B, C, D fixed]
                    // gives startIndex 1 and endIndex 2.
                    SempDraggableListItem(
                        slideState = slideStates[widget] ?: SlideState.NONE,
                        anchor = widgets.indexOf(widget),
                        startIndex = widgets.indexOf(widgets.find { it.isDraggable }).takeIf { it >= 0 } ?: 0,
                        endIndex = widgets.indexOf(widgets.lastOrNull { it.isDraggable }).takeIf { it >= 0 } ?: (widgets.size - 1),
                        updateSlideState = updateSlideState,
                        updateItemPosition = updateItemPosition,
                        spacing = maxSlideDistance,
                        enabled = widget.isDraggable,
                        shadowShape = RoundedCornerShape(20),
                        itemContent = { widget.renderWidget(onItemChecked) }
                    )
                }
            }
            ?: emptyContent?.invoke()
    }
}
