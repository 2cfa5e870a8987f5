package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton

import android.os.Parcelable

/** A resource (card, account) the service-package card sheet offers: its value is what is chosen. */
interface PackagesCardResource : Parcelable {
    val value: String?
}
