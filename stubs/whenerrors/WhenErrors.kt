// Stand-in for whenerrors.WhenErrors, a minified name of the Compose runtime's helper (served only as an AAR)
// that compiled Compose code throws when a `when` matches no branch.
package whenerrors

object WhenErrors {
    @JvmStatic
    fun noBranch(key: Int, composer: Any?): RuntimeException = NoWhenBranchMatchedException()
}
