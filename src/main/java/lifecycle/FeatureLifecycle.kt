package lifecycle

/** A feature's hooks into its own life: [init] when it is set up, [detach] when it is let go. */
interface FeatureLifecycle {
    fun init()

    fun detach()
}
