// Stand-in for fl0.b, the minified model of the design system's status screen (served only as an AAR), as compiled
// Compose code reads it: a is the error status, with g its title and h its text (each a design system Text or a
// string resource), i its image, k its card style, m, n and o the texts of its primary, secondary and link
// buttons (null where it has none) and p its image size.
package fl0

sealed class b {
    class a(
        @JvmField val g: Any,
        @JvmField val h: Any?,
        @JvmField val i: Any?,
        @JvmField val k: Any?,
        @JvmField val m: Any?,
        @JvmField val n: Any? = null,
        @JvmField val o: Any? = null,
        @JvmField val p: Any? = null,
    ) : b()
}
