// Stand-in for nodekeys.NodeKeyHash, a Compose runtime helper (served only as an AAR) that compiled Compose code
// calls to hand a new layout node its composite key hash: update() remembers it, as ComposeRestartHelper does.
package nodekeys

import unnamed.ComposeRestartHelper

object NodeKeyHash {
    @JvmStatic
    fun update(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        ComposeRestartHelper.applyKeyHash(hash, composer, value, setter)
}
