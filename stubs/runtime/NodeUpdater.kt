// Stand-in for runtime.NodeUpdater, Jetpack Compose runtime's Updater.set (served only as an AAR) under the name
// compiled Compose code calls it by; as the minified g4.t1, it only remembers the value in its slot.
package runtime

object NodeUpdater {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) {
        if (composer.rememberedValue() != value) composer.updateRememberedValue(value)
    }
}
