/*
 * Packs several unrelated callbacks into one function object. caseIndex chooses the body, and
 * target and input are cast to whatever that body expects, so a mismatched pairing throws
 * ClassCastException. Case 0 fills a ComponentBuilder with component, UI and presenter-factory
 * registrations. The other cases react to a keyboard flag, choose an edit mode, show an actions
 * dialog, or forward a list selection. Only case 2 returns a value; every other case returns Unit.
 */
package app.di4

import reflector.ComponentBuilder
import locator.ServiceLocator
import dispatchers.CoroutineDispatchersProvider
import workflow.button.ButtonDelegate
import workflow.button.WorkflowButtonPresenter
import workflow.profile.ProfilePresenter
import workflow.profile.ProfileWidget
import widget.Presenter
import notifying.NotifyingActivityFactory
import editmode.EditModeOwner
import editmode.EditableMode
import editmode.ReadOnlyMode
import inputform.InputFormEvent
import android.os.Bundle
import ru.melrano.mobile.common.messenger.presentation.bottomsheet.ActionsBottomSheetDialog
import ru.melrano.mobile.common.messenger.presentation.keyboard.BottomSheetWithKeyboardAnimationFragment
import ru.melrano.mobile.feature.digitalrublepasswordinput.api.di.DigitalRublePasswordInputApi
import ru.melrano.mobile.feature.messenger.profile.impl.presentation.ProfileActivity
import ru.melrano.mobile.feature.messenger.profile.impl.presentation.models.DialogDescription
import ru.melrano.mobile.feature.riskprofile.models.presentation.select.SelectViewModel
import ru.melrano.mobile.feature.riskprofile.presentation.view.fragment.InputFormBottomSheetFragment
import ru.melrano.mobile.transfers.digital.ruble.common.lib.di.TransfersDigitalRubCommonApi

// Holds several lambda bodies; caseIndex selects the one that runs.
class ReflectorConfigBlock(val target: Any, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val builder = input as ComponentBuilder
            (target as FeatureModule).javaClass
            // Registrations use string keys in componentMap and class keys in uiMap and
            // factoryMap.
            builder.componentMap["ButtonNotifyingActivity"] = NotifyingActivityFactory(1)
            builder.uiMap[ButtonDelegate::class.java] = WidgetFactory()
            builder.factoryMap[WorkflowButtonPresenter::class.java] = ChatFactory<Presenter>()
            // These three dependencies are fetched from the locator each time this case runs and
            // are then handed to WorkflowWidgetMapper.
            val coroutineDispatchers = (ServiceLocator.locator.getApi<CoroutineDispatchersProvider>(
                CoroutineDispatchersProvider::class.java)).coroutineDispatchers()
            val transfersDigitalRubCommonApi = (ServiceLocator.locator.getApi<TransfersDigitalRubCommonApi>(
                TransfersDigitalRubCommonApi::class.java)).transfersRepository()
            val digitalRublePasswordInputApi = (ServiceLocator.locator.getApi<DigitalRublePasswordInputApi>(
                DigitalRublePasswordInputApi::class.java)).passwordInputRouter()
            builder.componentMap["HandleFingerprintLoader"] = WorkflowWidgetMapper(
                transfersDigitalRubCommonApi, digitalRublePasswordInputApi, coroutineDispatchers)
            builder.uiMap[ProfileWidget::class.java] = ClientsListResponse()
            builder.factoryMap[ProfilePresenter::class.java] = ProfileFactory<Presenter>()
            Unit
        }
        1 -> {
            val any = input
            // Only a true input sets the flag; false leaves it unchanged rather than clearing it.
            if (any as Boolean) {
                (target as BottomSheetWithKeyboardAnimationFragment).isKeyboardShown = true
            }
            Unit
        }
        2 -> {
            val it = input
            // True gives ReadOnlyMode; false gives EditableMode seeded with the owner's current
            // value.
            if (it as Boolean) ReadOnlyMode() else EditableMode((target as EditModeOwner).value)
        }
        3 -> {
            val description = input as DialogDescription
            val supportFragmentManager = (target as ProfileActivity).supportFragmentManager
            val dialog = ActionsBottomSheetDialog()
            dialog.title = description.title
            dialog.subtitle = description.subtitle
            val bundle = Bundle()
            val fields = description.actionFields.toTypedArray()
            // Action fields travel under ARGS_FIELDS and the dismiss action is explicitly null;
            // arguments are set before show so the dialog can read them.
            bundle.putParcelableArrayList("ARGS_FIELDS", arrayListOf(*fields))
            bundle.putParcelable("ARGS_DISMISS_ACTION", null)
            dialog.arguments = bundle
            // The tag identifies this dialog within the activity's fragment manager.
            dialog.show(supportFragmentManager, "ActionsBottomSheetDialog")
            Unit
        }
        else -> {
            // Any caseIndex other than 0 to 3 lands here and passes the selected item's id to the
            // fragment's view model as an ItemSelected event.
            val it = input as SelectViewModel
            (target as InputFormBottomSheetFragment).viewModel.handleEvent(InputFormEvent.UserAction.ItemSelected(it.id))
            Unit
        }
    }
}
