package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click handler without the ripple; [enabled] false leaves the element unclickable. */
fun Modifier.clickableNoIndication(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)
