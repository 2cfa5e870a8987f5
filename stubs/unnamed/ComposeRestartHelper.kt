// Stand-in for unnamed.ComposeRestartHelper, a minified Compose runtime helper (served only as an AAR) that
// compiled Compose code calls to hand a new layout node its composite key hash: it remembers the hash and
// runs the setter on the node, as the real one does. The stand-in's node is a plain holder.
package unnamed

object ComposeRestartHelper {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) = apply(composer, value, setter)

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) = apply(composer, value, setter)

    /**
     * Called when the group is new, or after rememberedValue() gave another hash: a new group takes its
     * slot here, so that each run of the content uses the same slots.
     */
    internal fun apply(composer: Any?, value: Int, setter: Function2<*, *, *>) {
        val c = composer as? androidx.compose.runtime.Composer ?: return
        if (c.inserting) c.rememberedValue()
        c.updateRememberedValue(value)
    }
}
