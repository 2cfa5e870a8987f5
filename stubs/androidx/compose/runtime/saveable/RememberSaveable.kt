// Stand-in for androidx.compose.runtime.saveable.rememberSaveable (Jetpack Compose, served only as an AAR): the
// stand-in keeps no saved instance state, so the value is remembered as remember keeps it.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs, calculation = init)
