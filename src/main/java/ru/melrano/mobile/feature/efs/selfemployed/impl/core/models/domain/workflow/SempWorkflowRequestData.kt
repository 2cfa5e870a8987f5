package ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow

import android.os.Parcelable

/**
 * Data which need to be used for workflow request
 */
public sealed class SempWorkflowRequestData : Parcelable
