package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Dims what lies under the element with a translucent dark layer. */
fun Modifier.overlay(): Modifier = background(Color(0x66000000))
