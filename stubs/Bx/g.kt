// Stand-in for Bx.g, a minified helper of Jetpack Compose UI (served only as an AAR) that compiled composed
// modifiers call first: d(changed, modifier, receiverName, composer, key) checks the changed argument and opens
// the modifier's group under key, which the modifier's last composer.f() closes.
package Bx

object g {
    @JvmStatic
    fun d(changed: Int?, modifier: androidx.compose.ui.Modifier?, receiverName: String, composer: g4.j_2, key: Int) {
        changed!!
        composer.B(key)
    }
}
