package toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes

/** The on/off switch of a self-employed menu row: a tap while [enabled] asks for the other state. */
object MenuSwitch {
    @Composable
    fun Show(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
        val click = if (enabled) ({ onCheckedChange(!checked) }) else null
        UiNodes.emit("Switch", modifier, text = null, onClick = click, role = "Switch")
    }
}
