package composeflags

/**
 * The "changed" flags a composable passes on when it calls itself again for a recomposition.
 * The app's composers always recompose in full (they never skip), so the flags pass unchanged.
 */
object ComposeFlagsUtil {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
    @JvmStatic fun updateFlags(flags: Int): Int = flags
}
