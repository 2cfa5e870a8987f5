package ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.models.presentation

import app.dashboard.model.ClientDashboard
import common.ShortErrorInfo

/** The client details screen: loading, the client's page, or why it could not be loaded. */
sealed interface SempClientDetailScreenState {
    data object Loading : SempClientDetailScreenState

    data class Success(val item: ClientDashboard) : SempClientDetailScreenState

    data class Error(val item: LoadError?) : SempClientDetailScreenState

    /** The client whose page failed to load, and why. */
    data class LoadError(val clientId: String, override val message: String) : ShortErrorInfo
}
