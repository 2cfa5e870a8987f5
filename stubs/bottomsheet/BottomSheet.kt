// Stand-in for bottomsheet.BottomSheet and SheetSize, the design system's Compose bottom sheet (served only as an
// AAR): the sheet's content is shown in place; nothing is drawn, and the sheet is dismissed through onDismiss.
package bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import sheetstate.BottomSheetState

sealed class SheetSize {
    /** A sheet as tall as this part of the screen. */
    data class Fraction(val fraction: Float) : SheetSize()
}

fun BottomSheet(
    state: BottomSheetState,
    size: SheetSize,
    onDismiss: () -> Unit,
    content: ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier) { content() }
}
