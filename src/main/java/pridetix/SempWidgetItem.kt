/*
 * Draws one settings row for a widget: its title, a visibility switch and a trailing icon inside a
 * 72 dp rounded card. The switch keeps its own local state and reports each toggle to the caller
 * together with the widget id.
 */
package pridetix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import c4.u3
import menutext.MenuText
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import toggle.MenuSwitch

object SempWidgetItem {
    @Composable
    fun renderWidget(
        item: PrideTixDomainModel.Widget,
        onItemVisibilityChanged: (String, Boolean) -> Unit
    ) {
        // remember has no key, so the value is taken from item.isVisible on first composition
        // only; after that only the switch callback changes it.
        val visibleState = remember { mutableStateOf(item.isVisible) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(NovaTokens.CardBackground.color(), RoundedCornerShape(20.dp))
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take all width left after the fixed spacers, the switch
            // and the icon, which pushes those to the end of the row.
            MenuText.Show(
                text = item.settingsTitle,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.width(8.dp))
            // The switch is disabled when item.canChangeVisibility is false.
            MenuSwitch.Show(
                visibleState.value,
                { checked ->
                    visibleState.value = checked
                    // Local state is set before the callback, so the switch shows its new position
                    // even if the caller never recomposes this row with an updated item.
                    onItemVisibilityChanged(item.id, checked)
                },
                Modifier,
                item.canChangeVisibility,
            )
            Spacer(Modifier.width(12.dp))
            // Trailing icon of the row
            u3.a(
                painterResource(2131233585),
                null,
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 6.dp),
                NovaTokens.IconTint.color(),
            )
            Spacer(Modifier.width(10.dp))
        }
    }
}
