package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation

// Opens the given uri and closes the menu once navigation is done
internal suspend fun navigateToUri(
    activity: PrideTixActivity,
    uri: String,
) {
    activity.uriNavigator.navigate(activity, uri)
    // finish runs only after navigate returns. If navigate throws, the menu stays open.
    activity.finish()
}
