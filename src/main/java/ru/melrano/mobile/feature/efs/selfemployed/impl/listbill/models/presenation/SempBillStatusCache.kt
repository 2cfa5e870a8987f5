/*
 * Parcelable holder for a bill status: its id, status id, status name and content description, so
 * it can travel in Bundles.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.models.presenation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SempBillStatusCache(
    val id: String,
    val statusId: String,
    val statusName: String,
    val contentDescription: String,
) : Parcelable
