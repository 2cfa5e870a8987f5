package ru.melrano.mobile.feature.efs.pointofsale.api.di

import android.app.Activity

/** Opens the point of sale screen from outside the feature. */
fun interface ExternalNavigator {
    fun open(activity: Activity)
}
