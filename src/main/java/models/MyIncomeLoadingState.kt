package models

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel

/** The loading of the "My income" page: in progress, loaded with the page's info, or failed with an alert. */
sealed class MyIncomeLoadingState {
    object ProgressState : MyIncomeLoadingState()
    data class ContentState(val myIncomeInfo: SempMyIncomePageInfoDomainModel) : MyIncomeLoadingState()
    data class ErrorState(val richAlertDescription: RichAlertDescription) : MyIncomeLoadingState()
}
