package ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher

import java.io.Serializable

/** Adding the first document of the vehicle profile [profileId]. */
data class EfsCreateDocumentLaunchParams(val profileId: String, val byDeeplink: Boolean) : Serializable
