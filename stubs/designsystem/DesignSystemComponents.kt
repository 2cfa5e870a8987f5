@file:JvmName("DesignSystemComponentsKt")
// Stand-in for the design system's compiled composable designsystem.DesignSystemComponentsKt.ModifierContent
// (served only as an AAR), as compiled Compose code restarts it: a plain box over the given modifier; the
// stand-in draws nothing.
package designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun ModifierContent(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    Box(modifier = modifier) {}
}
