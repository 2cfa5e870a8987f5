/*
 * Bundles the tips source and the launcher data provider into one dependency holder.
 */
package app.tips

import launcher.LauncherDataProvider
import source.TipsSource

class TipsDependencies (
    val repository: TipsSource,
    val launcherDataProvider: LauncherDataProvider,
)
