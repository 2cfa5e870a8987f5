/*
 * Bundles the path provider, API client and analytics plugin into one object.
 */
package app.domain.screens

import Pm0.EfsApi
import loanpaths.PathProvider
import iF2.AnalyticsPlugin

class EfsDependencies(
    val pathProvider: PathProvider,
    val efsApi: EfsApi,
    val analyticsPlugin: AnalyticsPlugin,
)
