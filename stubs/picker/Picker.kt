// Stand-in for picker.Picker, PickerContent and PickerColumn, the design system's Compose wheel picker (served only
// as an AAR): each column shows its entries' labels; tapping one selects it in the column's state and reports
// the column and the new index.
package picker

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import pickerstate.PickerState

class PickerColumn(val state: PickerState, val looped: Boolean)

/** The picker's reported choice: the value picked. */
class Picker private constructor() {
    data class Data(val value: Any?)
}

sealed class PickerContent {
    abstract val columns: List<PickerColumn>

    class Single(val column: PickerColumn) : PickerContent() {
        override val columns: List<PickerColumn> get() = listOf(column)
    }
}

fun Picker(content: PickerContent, modifier: Modifier?, onValueChange: (Int, Int) -> Unit) {
    Column(modifier = modifier ?: Modifier) {
        content.columns.forEachIndexed { columnIndex, column ->
            column.state.items.forEachIndexed { index, (label, _) ->
                UiNodes.container("PickerItem", null, onClick = {
                    column.state.selectedIndex = index
                    onValueChange(columnIndex, index)
                }) {
                    Text(text = label)
                }
            }
        }
    }
}
