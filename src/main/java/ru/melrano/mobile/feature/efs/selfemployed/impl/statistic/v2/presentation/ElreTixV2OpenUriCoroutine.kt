/*
 * Navigates to the URI and leaves ElreTixV2Activity open.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation

suspend fun openUri(
    activity: ElreTixV2Activity,
    uri: String
) {
    activity.uriNavigator.navigate(activity, uri)
}
