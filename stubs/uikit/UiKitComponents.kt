@file:JvmName("UiKitComponentsKt")
// Stand-in for the UI kit's compiled composable uikit.UiKitComponentsKt.ModifierBox (served only as an AAR), as
// compiled Compose code restarts it: a plain box over the given modifier; the stand-in draws nothing.
package uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun ModifierBox(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    Box(modifier = modifier) {}
}
