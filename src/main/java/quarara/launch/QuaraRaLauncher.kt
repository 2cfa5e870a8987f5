/*
 * Opens the QuaraRa feature for an EFS bean whose form matches, looked up through the service
 * locator, but only when both QuaraRa toggles are enabled and the EFS id is non-blank.
 */
package quarara.launch

import android.app.Activity
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import app.efs.EfsActionContract
import app.efs.EfsBean
import toggles.SalaryCardFeatureToggle

internal class QuaraRaLauncher(
    private val featureToggle: SalaryCardFeatureToggle,
) : EfsActionContract {

    fun tryOpenQuaraRa(activity: Activity, bean: EfsBean): Boolean {
        val isQuaraRa = bean.form == "UfsCalvaVelClient"
        val efsId = bean.efsId
        if (isQuaraRa) {
            if (featureToggle.isQuaraRaEnabled() &&
                featureToggle.isQuaraRaEfsEnabled() &&
                !efsId.isNullOrBlank()
            ) {
                ServiceLocator.featureLocator
                    .getFeature(EfsQuaraRaApi::class.java)
                    .getQuaraRaComponent()
                    .open(activity, efsId, "OH", null)
            }
        }

        // True for any matching form, even if toggles or a blank id prevented opening.
        return isQuaraRa
    }
}
