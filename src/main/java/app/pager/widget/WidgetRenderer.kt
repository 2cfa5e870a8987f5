package app.pager.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * One row of the menu configuration list: the widget's settings title and a checkbox that shows
 * whether the widget is visible. Where the widget's visibility may change, a tap flips the box and
 * reports the widget's id with the new state to [onItemChecked].
 */
@Composable
fun PrideTixDomainModel.Widget.renderWidget(onItemChecked: (String, Boolean) -> Unit) {
    val checked = remember(id) { mutableStateOf(isVisible) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = settingsTitle)
        Checkbox(
            checked = checked.value,
            onCheckedChange = { value ->
                checked.value = value
                onItemChecked(id, value)
            },
            enabled = canChangeVisibility,
        )
    }
}
