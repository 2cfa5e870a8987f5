// Stand-in for DO.b, a minified Compose runtime helper (served only as an AAR) that compiled Compose code calls
// when the composer has no applier to emit a node with: j() fails, as the real one does.
package DO

object b {
    @JvmStatic
    fun j(): Nothing = throw IllegalStateException("Invalid applier")
}
