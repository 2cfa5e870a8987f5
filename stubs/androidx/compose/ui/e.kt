// Stand-in for androidx.compose.ui.e, the minified ComposedModifier helpers of Jetpack Compose UI (served
// only as an AAR): c() materializes a modifier for a composer. The stand-in's modifiers need no
// materializing, so the chain is given back as it is.
package androidx.compose.ui

object e {
    @JvmStatic
    fun c(modifier: Modifier, composer: Any?): Modifier = modifier as? Modifier ?: Modifier
}
