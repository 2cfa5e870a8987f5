// Stand-in for unnamed.s, a minified helper of Jetpack Compose's runtime (served only as an AAR) that compiled
// code calls between two remembered values: g(key, composer) closes the open group, opens the next under key
// and gives back the value remembered there.
package unnamed

object s {
    @JvmStatic
    fun g(key: Int, composer: g4.j_2): Any? {
        composer.f()
        composer.B(key)
        return composer.q()
    }
}
