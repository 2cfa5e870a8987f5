package dependencies

import android.app.Activity
import loanflow.TelraLiaFlow.FlowMode
import ru.melrano.mobile.feature.efs.telralia.impl.wf2.TelraLiaWorkflowActivity
import survey.CustomerSurveyFactory

/** What the loan restructuring feature takes from the app: among it, the customer survey. */
interface Dependencies : CustomerSurveyFactory {

    /** Opens the restructuring request made under the EFS document [efsId]. */
    fun open(activity: Activity, efsId: String) = startFlow(activity, FlowMode.RESTRUCTURING_REQUEST_BY_DOCUMENT, efsId)

    /** Goes on with the restructuring calculation of the EFS document [efsId]. */
    fun startEfs(activity: Activity, efsId: String) = startFlow(activity, FlowMode.RESTRUCTURING_CALCULATION_BY_DOCUMENT, efsId)

    /** Opens the loan troubles (help) flow of the EFS document [efsId]. */
    fun openHelp(activity: Activity, efsId: String) = startFlow(activity, FlowMode.LOAN_TROUBLES_BY_DOCUMENT, efsId)

    /** Opens the restructuring request of the EFS document [efsId], where it can be withdrawn. */
    fun cancel(activity: Activity, efsId: String) = startFlow(activity, FlowMode.RESTRUCTURING_REQUEST_BY_DOCUMENT, efsId)

    private fun startFlow(activity: Activity, mode: FlowMode, efsId: String) {
        activity.startActivity(TelraLiaWorkflowActivity.Launcher.createIntent(activity, mode, efsId))
    }
}
