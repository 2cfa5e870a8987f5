/*
 * Renders the document period selection screen from the view model's UI state: a spinner while
 * loading, an alert screen for alert events, and finishing the host activity on close. Once items
 * are loaded, it shows a full-height bottom sheet with a single-column picker and a continue
 * button. The sheet opens itself on first composition, and dismissing either the sheet or the
 * alert calls the view model's finish. The continue button hands the loaded state and the picker
 * state back to the view model, which resolves the chosen item.
 */
package app.compose.wrapper

import alert.AlertScreen
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import bottomsheet.BottomSheet
import bottomsheet.SheetSize
import button.ButtonStyle
import button.NovaButton
import ru.melrano.mobile.R
import screen.AlertEvent
import screen.ClosedEvent as SempFinishState
import screen.SempLoadedState
import screen.LoadingEvent as SempLoadingState
import flowstate.collectState
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.launch
import loader.Spinner
import picker.Picker
import picker.PickerColumn
import picker.PickerContent
import pickerstate.rememberPickerState
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.textResource
import sheetstate.rememberBottomSheetState

@Composable
internal fun showSempScreen(viewModel: DocumentFnsViewModel) {
    Box(
        modifier = androidx.compose.foundation.layout.i.d(Modifier, 1.0f).background(
            A4.r0.i,
            A4.X0.a,
        )
    ) {
        // Each new state emission recomposes this when block, and any state type not matched here
        // draws nothing inside the background box.
        when (val state = collectState(viewModel.uiState).value) {
            is SempLoadingState -> Spinner(color = NovaTokens.loaderColor())
            is SempLoadedState -> {
                val scope = rememberCoroutineScope()
                val sheetState = rememberBottomSheetState()
                // Picker rows pair each item's toString label with its value. The initial
                // selection is the last index, so with three items row 2 starts selected, and
                // toImmutableSet drops pairs that are equal.
                val pickerState = rememberPickerState(
                    state.items.map { it.toString() to it.value }.toImmutableSet(),
                    state.items.lastIndex,
                )
                // Because the effect is keyed on sheetState, show runs once per sheet state rather
                // than on every recomposition.
                LaunchedEffect(sheetState) {
                    // Runs in the composition scope rather than in the effect's own scope
                    scope.launch { sheetState.show() }
                }
                // Dismissing the sheet ends the flow through viewModel.finish.
                BottomSheet(
                    state = sheetState,
                    size = SheetSize.Fraction(1.0f),
                    onDismiss = viewModel::finish,
                ) {
                    Column(
                        modifier = androidx.compose.foundation.layout.d_2.a.b(
                            androidx.compose.foundation.layout.i.B(Modifier, null, 3),
                            t4.b.a.h,
                        ),
                        verticalArrangement = G3.e.c,
                        horizontalAlignment = t4.b.a.n,
                    ) {
                        SectionHeader(textResource(R.string.semp_document_fns_period_title))
                        // The picker's change callback is empty, and the selection is read from
                        // pickerState only when the button is pressed.
                        Picker(PickerContent.Single(PickerColumn(pickerState, false)), null, { _, _ -> })
                        NovaButton(
                            textResource(R.string.semp_document_fns_continue),
                            ButtonStyle.Primary,
                            { viewModel.onItemSelected(state, pickerState) },
                            androidx.compose.foundation.layout.g.f(
                                androidx.compose.foundation.layout.i.B(Modifier, null, 3),
                                10f,
                            ),
                        )
                    }
                }
            }
            is SempFinishState -> (LocalContext.current as? Activity)?.finish()
            is AlertEvent -> AlertScreen(state.alert, viewModel::finish)
            else -> {}
        }
    }
}
