package tags

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import labels.LabelModels
import androidx.compose.runtime.State

/**
 * A tag as a chip, selected while [state] holds true; a press hands the tag and its new selection to
 * [onClick] while [enabled]. In the compiled form the expenses' LabelLambda runs it again.
 */
fun renderTag(
    tag: LabelModels.Tag,
    onClick: (LabelModels.Tag, Boolean) -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    state: State<*>,
    enabled: Boolean,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val selected = state.value == true
    FilterChip(
        selected = selected,
        onClick = { onClick(tag, !selected) },
        label = { Text(tag.title) },
        modifier = modifier as? Modifier ?: Modifier,
        enabled = enabled,
    )
}
