package app.buildconfig

/** Tells which kind of build the app is. */
interface BuildConfigWrapper {
    /** Whether the app is a build of [flavor]. */
    fun isEnabled(flavor: BuildFlavor): Boolean
}
