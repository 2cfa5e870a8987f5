/*
 * Routes workflow steps of type "POSQualavelScreen" to a PosQualavelFragment and forwards
 * everything else to the wrapped ReceiptStatusApi. showQualavelScreen uses the companion lookups
 * to collect the header event, the footer button event, the nav bar title, four address fields and
 * the host string of the POSQualavel widget. It packs them into a PosQualavelArgument inside a
 * Bundle and passes the fragment to a BackStackRecord built on the given FragmentManager. The
 * lookups report missing data only by throwing PosNoWorkflowParamsException, and one catch turns
 * any gap into a delegate call before any fragment is created. showScreen always forwards to the
 * delegate.
 */
package app.qualavel

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import utils.CollectionUtils
import app.address.AddressField
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.common.PosNoWorkflowParamsException
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.qualavel.PosQualavelFragment
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.qualavel.model.PosQualavelArgument
import screenrouting.ReceiptStatusApi
import screenrouting.ScreenRequest
import screenrouting.WorkflowStep

class PosQualavelScreenRouter(private val delegate: ReceiptStatusApi) : ReceiptStatusApi {
    /**
     * Handles only steps of type "POSQualavelScreen". Any other type, or any missing workflow
     * parameter, is passed to the delegate.
     */
    override fun showQualavelScreen(step: WorkflowStep, fragmentManager: FragmentManager) {
        if ("POSQualavelScreen" == step.screen.type) {
            try {
                // The lookups run in this order, so the first missing piece decides which message
                // is thrown. For example, an empty header fails here before the footer is read.
                // Exceptions other than PosNoWorkflowParamsException are not caught and leave the
                // method.
                val navigateUpEvent = findFirstHeaderEvent(step)
                val navigateNextEvent = findPaymentEvent(step)
                val title = findHeaderTitle(step)
                val qualavelWidget = findQualavelWidget(step)
                val addressField = AddressField.CITY
                val cityField =
                    findFieldById((qualavelWidget), "CoreAddress:citySettlement")
                val streetField = findFieldById(findQualavelWidget(step), "CoreAddress:streetFull")
                val houseField = findFieldById(findQualavelWidget(step), "CoreAddress:houseFull")
                val flatField = findFieldById(findQualavelWidget(step), "CoreAddress:flat")
                // A missing "qualavelHost" property, or one with no string value, sends the step to
                // the delegate.
                val qualavelHostProp =
                    findQualavelWidget(step).property["qualavelHost"] as PropertyValue?
                if (qualavelHostProp == null || qualavelHostProp.strValue == null) {
                    throw PosNoWorkflowParamsException("qualavel host is null!")
                }
                val qualavelHost = qualavelHostProp.strValue
                val argument = PosQualavelArgument(
                    navigateUpEvent,
                    navigateNextEvent,
                    title,
                    cityField,
                    streetField,
                    houseField,
                    flatField,
                    requireNotNull(qualavelHost)
                )

                val fragment = PosQualavelFragment()
                val args = Bundle().apply {
                    // The argument is stored under "arguments_key", and the Bundle is set on the
                    // fragment before the fragment goes to the transaction.
                    putParcelable("arguments_key", argument)
                }
                fragment.arguments = args

                val id: Int = R.id.main_activity_fragment_container

                val transaction = androidx.fragment.app.BackStackRecord(fragmentManager)
                transaction.j(
                    fragment,
                    "PointOfSaleQualavelFragment",
                    id
                )
                transaction.r()
            } catch (e: PosNoWorkflowParamsException) {
                // Fallback: the delegate receives the same step and FragmentManager, exactly as it
                // does for a step of another type.
                delegate.showQualavelScreen(step, fragmentManager)
            }
        } else {
            delegate.showQualavelScreen(step, fragmentManager)
        }
    }

    override fun showScreen(screen: ScreenRequest, fragmentManager: FragmentManager) {
        delegate.showScreen(screen, fragmentManager)
    }

    /**
     * Each lookup throws PosNoWorkflowParamsException rather than returning null. showQualavelScreen
     * relies on this to choose the delegate fallback.
     */
    companion object {
        @JvmStatic
        @Throws(PosNoWorkflowParamsException::class)
        fun findPaymentEvent(step: WorkflowStep): ResourceEvent {
            // Reads step.screen.footer. The first CoreButtons widget found there is used, and
            // within it the first event whose command is "EVENT"; events with any other command
            // are skipped.
            val headerWidgets = step.screen.footer
            if (CollectionUtils.isEmpty(headerWidgets)) {
                throw PosNoWorkflowParamsException("No widgets found in the header!")
            }

            val navBar = headerWidgets.find { it.type == "CoreButtons" }

            if (navBar == null) {
                throw PosNoWorkflowParamsException("Widget of type CoreButtons was not found in widgets list!")
            }

            val navigateNextEvent = navBar.events.find { it.command != null && it.command == "EVENT" }
            if (navigateNextEvent == null) {
                throw PosNoWorkflowParamsException("Event of type EVENT was not found in the widget!")
            }
            return navigateNextEvent
        }

        @JvmStatic
        @Throws(PosNoWorkflowParamsException::class)
        fun findFirstHeaderEvent(step: WorkflowStep): ResourceEvent {
            val headerWidgets = step.screen.header

            if (CollectionUtils.isEmpty(headerWidgets)) {
                throw PosNoWorkflowParamsException("No widgets found in the header!")
            }

            // Only the first header widget and its first event are used, whatever their types. For
            // example, header [CoreNavBar{events=[e1, e2]}] returns e1.
            val headerEvents = headerWidgets[0].events

            if (CollectionUtils.isEmpty(headerEvents)) {
                throw PosNoWorkflowParamsException("No events found in the header!")
            }

            return headerEvents[0]
        }

        @JvmStatic
        @Throws(PosNoWorkflowParamsException::class)
        fun findQualavelWidget(step: WorkflowStep): WorkflowWidget {
            val widgets = step.screen.widgets

            // An empty body fails here, while a non-empty body with no POSQualavel widget fails
            // below with a different message.
            if (widgets.size == 0) {
                throw PosNoWorkflowParamsException("No widgets found in the body!")
            }

            // The last matching widget wins
            val field = widgets.findLast { it.type == "POSQualavel" }

            if (field == null) {
                throw PosNoWorkflowParamsException("Widget of type POSQualavel was not found in the body!")
            }
            return field
        }

        @JvmStatic
        @Throws(PosNoWorkflowParamsException::class)
        fun findHeaderTitle(step: WorkflowStep): String {
            val headerWidgets = step.screen.header

            if (CollectionUtils.isEmpty(headerWidgets)) {
                throw PosNoWorkflowParamsException("No widgets found in the header!")
            }

            // This selects the first CoreNavBar by type, so the title and the header event can
            // come from different header widgets.
            val navBar = headerWidgets.find { it.type == "CoreNavBar" }

            if (navBar == null) {
                throw PosNoWorkflowParamsException("Widget of type CoreNavBar was not found in widgets list!")
            }

            val value = navBar.title
            // A nav bar with a null title counts as missing data and triggers the delegate
            // fallback.
            if (value == null) {
                throw PosNoWorkflowParamsException("Title is not found in the header!")
            }
            return value
        }

        @JvmStatic
        @Throws(PosNoWorkflowParamsException::class)
        fun findFieldById(qualavelWidget: WorkflowWidget, id: String): WorkflowField {
            // The last field with a matching id wins
            val field = qualavelWidget.fields.findLast { it.id == id }
            if (field == null) {
                throw PosNoWorkflowParamsException("Field with id $id was not found in the widget!")
            }
            return field
        }
    }
}
