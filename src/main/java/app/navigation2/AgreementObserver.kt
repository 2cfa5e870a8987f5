/*
 * Navigates when the observed value changes, and the kind fixed at construction decides how the
 * untyped target and value are cast. Kind 0 treats the target as the safe boxes fragment and the
 * value as an agreement number, reports the selection to the tracker and starts the workflow
 * activity. Any other kind ignores the value and opens the profile from the confirmed contacts
 * activity. A target or value of the wrong type throws ClassCastException.
 */
package app.navigation2

import android.content.Intent
import androidx.lifecycle.Observer
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.appeals.presentation.view.activity.forms.ext.confirm.ConfirmedContactsActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.SafeBoxesWorkflowActivity
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi

class AgreementObserver(private val target: Any?, private val kind: Int) : Observer<Any?> {


    override fun onChanged(agreement: Any?) {
        when (kind) {
            0 -> {
                val agreementNum = agreement as String
                val fragment = target as SafeBoxesInfoContentFragment
                fragment.tracker.onAgreementSelected()
                val context = fragment.requireContext()
                val intent = Intent(context, SafeBoxesWorkflowActivity::class.java)
                // The agreement number is passed to the workflow activity under this exact extra
                // key.
                intent.putExtra("AGREEMENT_NUM_EXTRA", agreementNum)
                fragment.startActivity(intent)
            }
            else -> {
                val activity = target as ConfirmedContactsActivity
                val launcher = ServiceLocator.instance.get(PersonalDataApi::class.java).profilePersonalDataFeatureLauncher()
                launcher.openProfile(activity, 0)
            }
        }
    }
}
