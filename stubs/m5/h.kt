// Stand-in for m5.h, the minified TextAlign of Jetpack Compose UI text (served only as an AAR), as compiled
// Compose code makes it from its packed value (3 is Center).
package m5

class h(@JvmField val value: Int) {
    override fun toString(): String = "TextAlign($value)"
}
