// Stand-in for Am5.d_2, the minified composite-key-hash helper of Jetpack Compose's runtime (served only as
// an AAR): c() remembers a new layout node's key hash, as unnamed.ComposeRestartHelper does.
package Am5

object d_2 {
    @JvmStatic
    fun c(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        unnamed.ComposeRestartHelper.apply(composer, value, setter)
}
