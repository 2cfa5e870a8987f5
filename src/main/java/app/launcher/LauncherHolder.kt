package app.launcher

import app.launcher.data.LauncherData

/**
 * Обёртка для хранения данных лончера
 */
internal class LauncherHolder(
    val launcherData: LauncherData,
)
