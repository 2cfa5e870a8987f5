package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Runs [onStart] once when the content starts. */
@Composable
fun OnStartEffect(onStart: () -> Unit) {
    LaunchedEffect(Unit) { onStart() }
}
