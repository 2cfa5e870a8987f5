// Stand-in for runtime.DisposableEffectResult, a minified name of Jetpack Compose's DisposableEffectResult
// (served only as an AAR), as compiled Compose code implements it.
package runtime

interface DisposableEffectResult : androidx.compose.runtime.DisposableEffectResult
