// Stand-in for toggles.HorizontalToggleGroup and ToggleModel, the design system's row of toggle chips
// (Compose, served only as an AAR).
package toggles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One toggle chip: its title. */
data class ToggleModel(val title: String)

/**
 * A row of [toggles]; [selectedIndices] holds the chosen ones. A tap on a chip selects it (dropping the
 * oldest choice past [maxSelectedCount]) or, when chosen, clears it, and hands the index and its new
 * state to [onToggled].
 */
@Composable
fun HorizontalToggleGroup(
    toggles: List<ToggleModel>,
    modifier: Modifier = Modifier,
    selectedIndices: MutableList<Int>,
    maxSelectedCount: Int = Int.MAX_VALUE,
    fillWidth: Boolean = false,
    onToggled: (Int, Boolean) -> Unit,
) {
    Row(modifier = modifier) {
        toggles.forEachIndexed { index, toggle ->
            val selected = index in selectedIndices
            Text(
                text = toggle.title,
                modifier = Modifier.clickable {
                    if (selected) {
                        selectedIndices.remove(index)
                    } else {
                        selectedIndices.add(index)
                        while (selectedIndices.size > maxSelectedCount) selectedIndices.removeAt(0)
                    }
                    onToggled(index, !selected)
                },
            )
        }
    }
}
