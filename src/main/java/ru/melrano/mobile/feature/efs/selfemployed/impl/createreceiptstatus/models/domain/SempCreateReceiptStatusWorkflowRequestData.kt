/*
 * Parcelable root whose subclasses are this workflow's request variants.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain

import android.os.Parcelable

sealed class SempCreateReceiptStatusWorkflowRequestData : Parcelable
