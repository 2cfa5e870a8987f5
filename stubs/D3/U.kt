// Stand-in for D3.U / D3.L, minified drag-gesture helpers of Jetpack Compose Foundation (served only as an
// AAR), as compiled Compose code calls them: U.h is detectDragGestures, L.a the default (empty) cancel
// callback. No pointer events reach the stand-in, so the detector waits for none and returns.
package D3

object U {
    @JvmStatic
    suspend fun h(
        scope: M4.E,
        onDragStart: (z4.c) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (M4.y, z4.c) -> Unit,
    ) {
    }
}

object L {
    @JvmField
    val a: () -> Unit = {}
}
