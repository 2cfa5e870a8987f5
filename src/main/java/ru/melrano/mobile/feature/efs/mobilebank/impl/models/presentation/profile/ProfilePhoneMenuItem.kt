/*
 * Common Parcelable type for the entries held in ProfilePhoneMenuModel.items.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile

import android.os.Parcelable

sealed interface ProfilePhoneMenuItem : Parcelable
