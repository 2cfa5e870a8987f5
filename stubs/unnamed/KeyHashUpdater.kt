// Stand-in for unnamed.KeyHashUpdater, a minified Compose runtime helper (served only as an AAR) that compiled
// Compose code calls to hand a new layout node its composite key hash; the same as ComposeRestartHelper's.
package unnamed

object KeyHashUpdater {
    @JvmStatic
    fun apply(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) = ComposeRestartHelper.apply(composer, value, setter)
}
