// Stand-in for keyhash.CompositeKeyHashHelper, a minified Compose runtime helper (served only as an AAR) that
// compiled Compose code calls to hand a new layout node its composite key hash; the same work as
// unnamed.ComposeRestartHelper's.
package keyhash

import unnamed.ComposeRestartHelper

object CompositeKeyHashHelper {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        ComposeRestartHelper.applyKeyHash(hash, composer, value, setter)
}
