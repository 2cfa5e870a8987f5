/*
 * Passes an alert description to the activity's showAlert; a null description returns early, so no
 * alert is shown.
 */
package myincome

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.SempMyIncomeActivity

class AlertDescriptionCollector(private val activity: SempMyIncomeActivity) {

    suspend fun emit(description: RichAlertDescription?) {
        description ?: return
        activity.showAlert(description)
    }
}
