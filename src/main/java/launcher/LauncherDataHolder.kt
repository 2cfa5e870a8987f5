/*
 * Wraps one LauncherData instance in a read-only holder.
 */
package launcher

import launcher.LauncherData

class LauncherDataHolder(
    val launcherData: LauncherData
)
