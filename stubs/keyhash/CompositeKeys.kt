// Stand-in for keyhash.CompositeKeys, a Compose runtime helper (served only as an AAR) under the name compiled
// Compose code calls it by to hand a new layout node its composite key hash; the same as CompositeKeyHashHelper.
package keyhash

import unnamed.ComposeRestartHelper

object CompositeKeys {
    @JvmStatic
    fun update(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        ComposeRestartHelper.applyKeyHash(hash, composer, value, setter)
}
