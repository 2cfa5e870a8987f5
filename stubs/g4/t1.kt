// Stand-in for g4.t1, the minified Updater of Jetpack Compose's runtime (served only as an AAR), as compiled
// Compose code calls it to hand a layout node its measure policy, locals and modifier. The stand-in keeps
// no layout nodes (nothing is measured or drawn), so it only remembers the value in its slot, as the real
// one does.
package g4

object t1 {
    @JvmStatic
    fun a(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        if (composer.q() != value) composer.G(value)
    }
}
