package ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher

import java.io.Serializable

/** How the fines feature is launched: whether by a deeplink, and for which vehicle profile. */
sealed class EfsPenaltiesLaunchParams : Serializable {
    abstract val byDeeplink: Boolean

    /** No profile: the vehicles' split page; [fromPreload] when the preload screen sends it there. */
    data class Default(override val byDeeplink: Boolean, val fromPreload: Boolean) : EfsPenaltiesLaunchParams()

    /** The vehicle profile [profileId]. */
    data class WithProfile(val profileId: String, override val byDeeplink: Boolean) : EfsPenaltiesLaunchParams()
}
