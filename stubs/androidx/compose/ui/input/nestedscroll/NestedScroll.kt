// Stand-in for androidx.compose.ui.input.nestedscroll (Jetpack Compose UI, served only as an AAR).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

interface NestedScrollConnection

class NestedScrollDispatcher

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): Modifier = this
