// Stand-in for unnamed.h, the minified composite-key-hash helper of Jetpack Compose's runtime (served only as
// an AAR): d() remembers a new layout node's key hash, as ComposeRestartHelper does.
package unnamed

object h {
    @JvmStatic
    fun d(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) = ComposeRestartHelper.apply(composer, value, setter)
}
