package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A click handler for the self-employed screens' cards and tiles. */
fun Modifier.safeClickable(showRipple: Boolean = false, role: Role? = null, onClick: () -> Unit): Modifier =
    clickable(role = role, onClick = onClick)
