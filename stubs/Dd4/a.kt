// Stand-in for Dd4.a, a minified text helper of the design system's Compose components (served only as an
// AAR), as compiled Compose code calls it: c gives the line limit of a text for the running content (the
// given number: nothing is scaled here).
package Dd4

object a {
    @JvmStatic
    fun c(lines: Int, composer: Any?): Int = lines
}
