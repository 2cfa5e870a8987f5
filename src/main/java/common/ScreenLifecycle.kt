package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Runs [onCreate] once, when the screen is first composed (not again when it recomposes). */
@Composable
fun ScreenLifecycle(onCreate: () -> Unit) {
    LaunchedEffect(Unit) { onCreate() }
}
