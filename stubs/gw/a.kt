// Stand-in for gw.a, the minified style of the design system's collapsing top bar (served only as an AAR): b.a is
// the style the contract screens use.
package gw

class a internal constructor(@JvmField val name: String) {
    object b {
        @JvmField
        val a: gw.a = gw.a("Large")
    }
}
