package ru.melrano.mobile.personaldata.api.di

import android.app.Activity

/** Opens the personal-data feature's editor of an address of [addressType]. */
fun interface AddressEditorLauncher {
    fun openEditor(activity: Activity, addressType: String, address: String?, requestCode: Int)
}
