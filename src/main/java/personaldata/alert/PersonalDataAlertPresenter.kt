/*
 * On bind, shows the alert that PersonalDataAlertState built through the dialog host. On unbind,
 * sends a back action with the stored event, so the widget finishes when it is unbound.
 */
package personaldata.alert

import alertholder.PersonalDataAlertHolder
import basepresenter.BasePresenter
import ru.melrano.mobile.core.designsystem.alert.behavior.RichAlertDialogFragment
import widget.BaseViewHolderWidgetResultVisualPresenter

class PersonalDataAlertPresenter : BaseViewHolderWidgetResultVisualPresenter<PersonalDataAlertHolder, PersonalDataAlertState>() {

    override fun bind(presenter: PersonalDataAlertState) {
        val dialogHost = presenter.dialogHost()
        val description = presenter.description
        val richAlertDialogFragment = RichAlertDialogFragment.newInstance(description)
        dialogHost.showFragment(richAlertDialogFragment, "PersonalDataAlertWidgetPresenter", "PersonalDataAlertWidgetPresenter")
    }

    override fun unbind(presenter: PersonalDataAlertState) {
        val eventData = presenter.actionData
        if (eventData != null) {
            // The back action only fires if initialize stored an event.
            presenter.performAction(eventData, BasePresenter.BackAction.BACK)
        }
    }
}
