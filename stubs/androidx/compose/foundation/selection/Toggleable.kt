// Stand-in for androidx.compose.foundation.selection (Jetpack Compose Foundation, served only as an AAR): a
// toggleable or selectable element carries a click action that flips or selects its value.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.semantics.Role

fun Modifier.toggleable(
    value: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onValueChange: (Boolean) -> Unit,
): Modifier = then(ClickElement(enabled, null, role?.toString(), { onValueChange(!value) }))

fun Modifier.selectable(
    selected: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, null, role?.toString(), onClick))
