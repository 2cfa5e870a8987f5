/*
 * Handles results coming back from the phone cell bottom sheet. Only the
 * ServicePackagesPhoneCellBottomSheetFragment tag is handled and a null intent is ignored; the
 * parcelable item is checked and its value is sent to the presenter in a ResourceEvent with
 * BackAction.
 */
package servicepackages.phonecell

import android.content.Intent
import intents.readParcelable
import presenter.BasePresenter
import navigation.IntentResultHandler
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.phonecell.ServicePackagesPhoneCellBottomSheetData

class PhoneCellResultHandler(
    private val presenter: ServicePackagesPhoneCellPresenter
) : IntentResultHandler {

    override fun onResult(result: Intent?, fragmentTag: String) {
        when (fragmentTag) {
            "ServicePackagesPhoneCellBottomSheetFragment" -> {
                result?.let { intent ->
                    val data = intent.readParcelable<ServicePackagesPhoneCellBottomSheetData>(
                        "ServicePackagesPhoneCellBottomSheetFragment.value"
                    )

                    // Any type other than PackagesPhoneItem throws IllegalArgumentException, so no
                    // event is sent.
                    require(data.type == "PackagesPhoneItem") { "Can't parse item type - ${data.type}" }

                    presenter.sendEvent(
                        ResourceEvent(null, null, null, null, null, data.value),
                        BasePresenter.BackAction
                    )
                }
            }
        }
    }
}
