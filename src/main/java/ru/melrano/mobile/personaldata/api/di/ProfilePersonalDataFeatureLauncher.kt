package ru.melrano.mobile.personaldata.api.di

import android.app.Activity

/** Opens the client's profile and personal data screens. */
interface ProfilePersonalDataFeatureLauncher {
    fun openProfile(activity: Activity, requestCode: Int)

    fun openPersonalData(activity: Activity)
}
