package app.voice

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The text a voice assistant reads for this element; a null text leaves the element's own
 * description as it is.
 */
fun Modifier.voiceHint(text: String?): Modifier =
    if (text == null) this else semantics { contentDescription = text }
