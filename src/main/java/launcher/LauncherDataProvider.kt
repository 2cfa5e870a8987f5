package launcher

/** Gives the launch parameters ([LauncherData]) as `settings`. */
open class LauncherDataProvider @JvmOverloads constructor(
    val settings: LauncherData = LauncherData.DEFAULT,
) {
    /** The name some callers use for [settings]. */
    val storage: LauncherData get() = settings
}
