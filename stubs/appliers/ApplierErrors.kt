// Stand-in for appliers.ApplierErrors, Jetpack Compose runtime's invalidApplier() (served only as an AAR) under
// the name compiled Compose code calls it by: a node emitted where no applier is fails.
package appliers

object ApplierErrors {
    @JvmStatic
    fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")
}
