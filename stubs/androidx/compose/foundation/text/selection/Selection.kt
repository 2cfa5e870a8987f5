// Stand-in for androidx.compose.foundation.text.selection (Jetpack Compose Foundation, served only as an AAR).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

data class TextSelectionColors(val handleColor: Color, val backgroundColor: Color)

val LocalTextSelectionColors = compositionLocalOf { TextSelectionColors(Color(0xFF4286F4), Color(0x664286F4)) }
