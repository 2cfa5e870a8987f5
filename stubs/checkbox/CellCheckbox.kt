// Stand-in for checkbox.CellCheckbox, the design system's check box of a cell (served only as an AAR): a plain
// check box that shows its state and, when tapped, reports the flipped state.
package checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CellCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
