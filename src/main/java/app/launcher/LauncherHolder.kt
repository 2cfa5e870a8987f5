package app.launcher

import launcher.LauncherData

/**
 * Обёртка для хранения данных лончера
 */
class LauncherHolder(
    val launcherData: LauncherData,
)
