package launcher

/** Gives the launch parameters ([LauncherData]) as `settings`. */
open class LauncherDataProvider @JvmOverloads constructor(
    val settings: LauncherData = LauncherData.DEFAULT,
)
