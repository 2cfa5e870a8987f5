// Stand-in for androidx.compose.ui.state.ToggleableState (Jetpack Compose UI, served only as an AAR).
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }

fun ToggleableState(value: Boolean): ToggleableState = if (value) ToggleableState.On else ToggleableState.Off
