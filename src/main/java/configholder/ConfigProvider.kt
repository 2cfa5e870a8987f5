package configholder

import launcher.LauncherData

/** Hands out the launch parameters ([config]) a loader reads its service urls from. */
interface ConfigProvider {
    val config: LauncherData
}
