// Stand-in for nodes.UiNodes, Jetpack Compose UI's ComposeUiNode companion (served only as an AAR) under the
// name compiled Compose code reads it by: the layout node factory and its setters, as the minified S4.g.a.
package nodes

object UiNodes {
    object Setters {
        val nodeFactory = S4.g.a.b
        val setModifier = S4.g.a.d
        val setLocals = S4.g.a.e
        val setMeasurePolicy = S4.g.a.f
        val setKeyHash = S4.g.a.g
    }
}
