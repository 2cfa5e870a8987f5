package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills the element with the light grey of a loading placeholder, in the given shape. */
fun Modifier.placeholderBackground(shape: Shape): Modifier = background(Color(0xFFE6E6EB), shape)
