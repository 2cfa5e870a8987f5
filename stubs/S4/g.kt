// Stand-in for S4.g, the minified ComposeUiNode of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code uses its companion: a.b makes a layout node; a.d, a.e, a.f and a.g set its modifier,
// composition locals, measure policy and key hash. The stand-in keeps no layout nodes (nothing is measured
// or drawn), so the node is a plain holder and the setters only store the value in it.
package S4

interface g {
    /** A layout node as the stand-in keeps it: the last values handed to it. */
    class Node {
        var modifier: Any? = null
        var locals: Any? = null
        var measurePolicy: Any? = null
        var keyHash: Int = 0
    }

    object a {
        @JvmField
        val b: Function0<Node> = { Node() }

        @JvmField
        val d: Function2<Any?, Any?, Unit> = { node, value -> (node as? Node)?.modifier = value }

        @JvmField
        val e: Function2<Any?, Any?, Unit> = { node, value -> (node as? Node)?.locals = value }

        @JvmField
        val f: Function2<Any?, Any?, Unit> = { node, value -> (node as? Node)?.measurePolicy = value }

        @JvmField
        val g: Function2<Any?, Any?, Unit> = { node, value -> (node as? Node)?.keyHash = value as? Int ?: 0 }
    }
}
