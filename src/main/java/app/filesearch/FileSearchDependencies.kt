/*
 * Plain holder for a path provider, EFS API and analytics plugin.
 */
package app.filesearch

import loanpaths.PathProvider
import app.efs.api.EfsApi
import analytics.AnalyticsPlugin

class FileSearchDependencies(
  val pathProvider: PathProvider,
  val efsApi: EfsApi,
  val analyticPlugin: AnalyticsPlugin,
)
