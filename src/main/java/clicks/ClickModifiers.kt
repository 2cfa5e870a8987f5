package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element clickable without a pressed-state indication. */
fun Modifier.clickableNoIndication(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)
