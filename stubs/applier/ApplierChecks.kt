// Stand-in for applier.ApplierChecks, a Compose runtime helper (served only as an AAR) that compiled Compose code
// calls when the composer has no applier to emit a node with: invalid() fails, as the real one does.
package applier

object ApplierChecks {
    @JvmStatic
    fun invalid(): Nothing = throw IllegalStateException("Invalid applier")
}
