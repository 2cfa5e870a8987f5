package launcher

/** The feature API that hands out the launch parameters ([LauncherData]). */
interface LauncherApi {
    fun getLauncherData(): LauncherData
}
