// Stand-in for ow.a, the minified card styles of the design system's Compose cards (served only as an AAR),
// as compiled Compose code reads them: c is the promo card's style.
package ow

object a {
    @JvmField val c: Any = CardStyle("promo")
}

/** A named card style: nothing is drawn here, so only its name is kept. */
class CardStyle(val name: String) {
    override fun toString(): String = name
}
