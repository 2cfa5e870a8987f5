// Stand-in for sheetstate.BottomSheetState and rememberBottomSheetState, the design system's Compose bottom-sheet
// state (served only as an AAR): whether the sheet is shown.
package sheetstate

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class BottomSheetState {
    private val visible = mutableStateOf(false)

    val isVisible: Boolean get() = visible.value

    suspend fun show() {
        visible.value = true
    }

    suspend fun hide() {
        visible.value = false
    }
}

fun rememberBottomSheetState(): BottomSheetState = remember { BottomSheetState() }
