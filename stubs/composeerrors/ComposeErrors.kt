// Stand-in for composeerrors.ComposeErrors, a minified name of the Compose runtime's helper (served only as an AAR)
// that compiled Compose code throws when a `when` over a sealed type matches no branch.
package composeerrors

object ComposeErrors {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Any?): RuntimeException = NoWhenBranchMatchedException()
}
