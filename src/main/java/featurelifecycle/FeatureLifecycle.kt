package featurelifecycle

/** A feature's hooks into the client session: set up, switch of client, and data wipe. */
interface FeatureLifecycle {
    fun init()
    fun resetIdentity()
    fun cleanData()
}
