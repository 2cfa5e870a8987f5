/*
 * Navigates to the URI through the activity's UriNavigator and then finishes the activity.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation

suspend fun openUriAndFinish(
    activity: ElreTixV2Activity,
    uri: String
) {
    activity.uriNavigator.navigate(activity, uri)

    activity.finish()
}
