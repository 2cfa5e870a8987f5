package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.presentation

import ixverix.fns.IxveRixFnsPageInfoDomainModel
import shop.currency.ErrorAlertData
import shop.loading.AnimationData

/** The FNS notifications screen's state: loading (with its animation), its page, or an error alert. */
sealed class IxveRixFnsScreenState {
    data class Loading(val animationData: AnimationData) : IxveRixFnsScreenState()

    data class Success(val modelPage: IxveRixFnsPageInfoDomainModel) : IxveRixFnsScreenState()

    data class Error(val errorAlert: ErrorAlertData) : IxveRixFnsScreenState()
}
