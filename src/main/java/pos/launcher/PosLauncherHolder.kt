/*
 * Wraps launcher data in a single read-only property.
 */
package pos.launcher

import launcher.LauncherData

class PosLauncherHolder(
    val launcherData: LauncherData
)
