// Stand-in for Q4.j0, the minified Placeable of Jetpack Compose UI layout (served only as an AAR), as compiled
// Compose code calls it: j0.a is the placement scope, j0.a.e(scope, placeable, x, y) places it relative to the
// layout. Nothing is drawn, so placing keeps the position only.
package Q4

open class j0 {
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0

    open class a {
        companion object {
            @JvmStatic
            fun e(scope: a, placeable: j0, x: Int, y: Int) {
                placeable.x = x
                placeable.y = y
            }
        }
    }
}
