/*
 * Handles a click by switching on an integer type code: each code fixes which types target and
 * payload are cast to, so a mismatched pair throws ClassCastException. Codes 0, 1 and 3 forward an
 * action or event from the payload to a fragment, a click handler or a service controller. Code 2
 * dismisses a presenter's dialog before passing it the event. Any other code reads RangeParams
 * from the payload and shows a sum-range dialog on the holder's activity.
 */
package adapter

import results.ResultListener
import handlers.ClickHandler
import resourceevents.Event
import services.ServiceController
import statementfilters.FragmentView
import statementfilters.Holder
import statementfilters.RangeParams
import presenters.BackAction
import participants.ParticipantAction
import bundles.BundleFactory
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.efs.statements.ui.fragment.StatementsSumRangeDialogFragment
import ru.melrano.mobile.feature.efs.governmentregistration.impl.presentation.view.wf2.widgets.govrichdialog.fragments.GovRichDialogFragment
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants.TalroNexParticipantInfoFragment

class ActionClickListener(
    val type: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                (target as TalroNexParticipantInfoFragment).handleAction((payload as ParticipantAction).action)
            }

            1 -> {
                (target as ClickHandler).callback.invoke(payload as Event)
            }
            // Code 3 sits before 2, but the branches test distinct constants, so their order
            // changes nothing.
            3 -> {
                (target as ServiceController).actions.onAction((payload as ContentBlockType.ServiceBlock.ServiceItem).action)
            }
            2 -> {
                val dialog = (target as GovRichDialogFragment).presenter
                // The dialog is dismissed first, and only then does the presenter receive the
                // ResourceEvent together with BackAction.
                dialog.dialog.dismiss()
                dialog.handleEvent(payload as ResourceEvent, BackAction)
            }
            else -> {
                // The fragment manager is reached through the holder's fragment view, whose
                // context must be a FragmentActivity or the cast fails.
                val controller = (((target as Holder).fragment() as FragmentView).view.context as FragmentActivity).supportFragmentManager

                with(controller) {
                    val shouldSkip = W()
                    // When W() returns true, wrapper is null and the whole run block is skipped,
                    // so no dialog is shown.
                    val wrapper = if (shouldSkip) null else controller
                    wrapper?.run {
                        val rangeParams = payload as RangeParams

                        // The currency argument becomes an empty string when the product or its
                        // currency is null.
                        val bundle = BundleFactory.create(
                                "title",
                                rangeParams.title,
                                "currency",
                                rangeParams.product?.currency?.symbolOrIsoCode.orEmpty()
                        ).apply {
                            putString("limit:low:title", rangeParams.lowTitle)
                            putString("limit:high:title", rangeParams.highTitle)
                            // Both limits are stored as strings through toString rather than as
                            // numeric bundle entries.
                            putString("limit:low", rangeParams.lowLimit.toString())
                            putString("limit:high", rangeParams.highLimit.toString())
                        }

                        StatementsSumRangeDialogFragment()
                                .also {
                                    it.arguments = bundle
                                }
                                .show(controller, "StatementsSumRangeDialogFragment")

                        // q0 gets the same tag used by show above, the host activity, and a
                        // ResultListener built from these RangeParams.
                        controller.q0(
                                "StatementsSumRangeDialogFragment",
                                ((target.fragment() as FragmentView).view.context as FragmentActivity),
                                ResultListener(rangeParams, 24)
                        )
                    }
                }
            }
        }
    }
}
