package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/** Marks the element as an overlay over the screen's content (it takes the clicks under it). */
fun Modifier.overlay(): Modifier = semantics { testTag = "overlay" }
