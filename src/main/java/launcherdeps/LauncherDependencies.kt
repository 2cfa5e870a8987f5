package launcherdeps

import launcher.LauncherData

/** Gives the launch parameters (remote settings) that the features read. */
interface LauncherDependencies {
    fun getLauncherData(): LauncherData
}
