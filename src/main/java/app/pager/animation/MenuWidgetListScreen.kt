/*
 * Shows a spaced, centered lazy list of menu widgets that can be reordered, slid, deleted and
 * restored. The list is copied into local state, and a map keyed by widget tracks each item's
 * slide state. Items report slides through onSlide and reorders through onMove; onMove updates the
 * local order first and then forwards the indices to onSwap.
 */
@file:JvmName("MenuWidgetListScreen")

package app.pager.animation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

@Composable
fun MenuWidgetList(
    list: List<PrideTixDomainModel.Widget>,
    lazyListState: LazyListState,
    onSwap: (Int, Int) -> Unit,
    onDeleteWidget: (PrideTixDomainModel.Widget, Int) -> Unit,
    onRestoreWidget: (PrideTixDomainModel.Widget, Int) -> Unit
) {
    val widgets = list.toMutableStateList()
    // Starts with every initial widget at NONE; entries for other widgets are added only when
    // onSlide or onMove writes them.
    var slideStates = remember {
        widgets.map {
            it to SlideState.NONE
        }.toMutableStateMap()
    }
    // Drops an update whose index is outside the current list, so index 5 with three widgets
    // changes nothing.
    val onSlide: (Int, PrideTixDomainModel.Widget, SlideState) -> Unit = remember(widgets) {
        { index, widget, state ->
            if (index in widgets.indices) slideStates[widget] = state
        }
    }
    // The target index applies after removal; with [A,B,C], moving 0 to 2 gives [B,C] and then
    // [B,C,A].
    val onMove: (Int, Int) -> Unit = remember(widgets, onSwap) {
        { from, to ->
            val widget = widgets.removeAt(from)
            widgets.add(to, widget)
            // Clears the slide state so the moved widget does not keep its offset at the new
            // position.
            slideStates[widget] = SlideState.NONE
            onSwap(from, to)
        }
    }
    // Converts 72dp to pixels and truncates the result; at density 2.0 this gives 144.
    val swipeThreshold = with(LocalDensity.current) { 72.dp.toPx() }.toInt()
    LazyColumn(
        modifier = Modifier.pointerInput(Unit) { detectTapGestures() },
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The delete and restore callbacks capture the index from this composition pass.
        itemsIndexed(widgets) { index, widget ->
            MenuWidgetItem(
                widget = widget,
                index = index,
                slideState = slideStates[widget] ?: SlideState.NONE,
                swipeThreshold = swipeThreshold,
                onSlide = onSlide,
                onMove = onMove,
                onDeleteWidget = { onDeleteWidget(widget, index) },
                onRestoreWidget = { onRestoreWidget(widget, index) }
            )
        }
    }
}

// The compiled-form call of MenuWidgetList (ContentRecomposeAction): the list state under its other name, the
// composer and changed flags after the arguments.
@Composable
fun MenuWidgetList(list: List<PrideTixDomainModel.Widget>, lazyListState: screen.ScreenData, onSwap: (Int, Int) -> Unit,
    onDeleteWidget: (PrideTixDomainModel.Widget, Int) -> Unit, onRestoreWidget: (PrideTixDomainModel.Widget, Int) -> Unit,
    composer: g4.j_2, changed: Int) = MenuWidgetList(list, lazyListState, onSwap, onDeleteWidget, onRestoreWidget)
