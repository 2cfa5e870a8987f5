package mapper

import launcher.LauncherData
import launcher.LauncherDataProvider

/** The point of sale's launch parameters: the screens read their settings (pictures, limits) from it. */
open class PosMapper(settings: LauncherData = LauncherData.DEFAULT) : LauncherDataProvider(settings)
