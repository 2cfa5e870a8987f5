package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The app's click handler: a click with its accessibility [role]. */
fun Modifier.appClickable(role: Role? = null, onClick: () -> Unit): Modifier = clickable(role = role, onClick = onClick)
