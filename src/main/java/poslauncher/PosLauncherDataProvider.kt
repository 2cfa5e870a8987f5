package poslauncher

import launcher.LauncherData

/** The point of sale's launch parameters (the `MobilePOS` module's settings). */
open class PosLauncherDataProvider(val launcherData: LauncherData = LauncherData.DEFAULT)
