/*
 * Dispatches like CallbackAdapter: one target held as Any? and a callType that picks the cast and
 * call in the single-argument apply and accept, while the other interface methods each assume one
 * fixed target type. It covers choosing the selected service and then calling the repository,
 * presenter error and progress events, catalog LiveData updates, syncing a search widget's text,
 * confirming an amount choice, and a Play services Task continuation that waits on two config
 * caches. A target that does not match its callType throws ClassCastException when the callback
 * fires.
 */
package app.dispatch

import androidx.lifecycle.MutableLiveData
import callbackapi.ValueBiFunction
import callbackapi.ValueConsumer
import callbackapi.ValueFunction
import catalog.CatalogViewModel
import catalogui.CatalogState
import checks.Preconditions
import clickhandlers.ClickHandler
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.ConfigActivation
import config.ConfigManager
import cppmodel.CppEntryState
import cppnavigation.CppEntryNavigation
import cppview.CppEntryView
import docorder.DocumentsOrderState
import editor.EditorFragment
import flows.FlowFactory
import formatting.TextFormatting
import functions.PairFunction
import handlers.EntryMapper
import handlers.EventHandlers
import listloaders.ListLoader
import messaging.ErrorEvent
import messaging.MessagePresenter
import messaging.ProgressEvent
import observers.ConsumerObserver
import operations.OperationFactory
import refresh.RefreshableView
import repositorycalls.RepositoryCall
import resultlisteners.ResultListener
import ru.sber.nova.components.activity.BottomSheetWithListDialogFragment
import ru.melrano.mobile.core.workflow2.widgets.api.utils.TextChangeListener
import ru.melrano.mobile.feature.efs.accounts.open.impl.widgets.ChooseIrreducibleAmountBottomSheet
import rxcallbacks.ActionInvoker
import rxcallbacks.ServicesConsumer
import rxsingle.CallableSingle
import search.SearchWidget
import servicelist.ServicesResponse
import stateactions.StateAction
import tracking.EventTracker

/**
 * Адаптер колбэков: вызов передаётся целевому объекту [_this] в зависимости от [callType].
 */
internal class ResultCallbackAdapter(
    private val _this: Any?,
    private val callType: Int,
) : ValueFunction, ResultListener, TextChangeListener, ValueConsumer, ValueBiFunction,
    BottomSheetWithListDialogFragment.Callback, SuccessContinuation<Void?, Any?> {

    /**
     * Codes 11 and 18 and every unlisted code all end up at ListLoader.
     */
    override fun apply(value: Any?): Any? {
        when (callType) {
            11 -> return (_this as ListLoader).invoke(value)
            13 -> return (_this as FlowFactory).invoke(value)
            15 -> return (_this as StateAction).invoke(value)
            18 -> return (_this as ListLoader).invoke(value)
            19 -> return (_this as OperationFactory).invoke(value)
            25 -> return (_this as TextFormatting.Formatter).invoke(value)
            else -> return (_this as ListLoader).invoke(value)
        }
    }

    /**
     * Ignores callType; both arguments go to the PairFunction target.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return (_this as PairFunction).invoke(first, second)
    }

    override fun onResult(value: Any?) {
        CppEntryNavigation.Dispatcher.dispatch(_this as CppEntryView, value as CppEntryState)
    }

    override fun onTextChanged(s: String) {
        val widget = _this as SearchWidget
        // A read-only widget never takes external text, and text equal to the field's current text
        // is not written again.
        if (s != widget.searchField.text && !widget.settings.readOnly) {
            widget.searchField.setText(s)
        }
    }

    /**
     * Codes not listed, such as 6, 8, 11 or 13, fall to the EditorFragment branch and require a
     * String value.
     */
    override fun accept(value: Any?) {
        when (callType) {
            0 -> {
                val response = value as ServicesResponse
                val viewModel = _this as ServiceSettingsViewModel
                val items = response.services
                // Guards against a null service list before it is searched.
                Preconditions.requireNonNull(items, "Iterable<T> items is required")
                // Only the first service flagged isSelected is used; if two are flagged, the later
                // one is ignored.
                val selected = items.firstOrNull { it.isSelected }
                if (selected != null) {
                    val id = selected.id
                    viewModel.selectedServiceId = id
                    // The chosen id is stored and formatted into a name, which is cached on the
                    // view model and published to selectedNameData.
                    val name = viewModel.nameFormatter.format(id)
                    viewModel.selectedServiceName = name
                    (viewModel.selectedNameData as MutableLiveData<Any?>).value = name
                    val repository = viewModel.repository
                    // The repository call is wrapped in a Single so it runs on io after
                    // subscribeOn, with results observed on ui.
                    val single = CallableSingle(RepositoryCall(repository, 1))
                    val schedulers = viewModel.schedulers
                    val observed = single.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                    val observer = ConsumerObserver(ServicesConsumer(viewModel, 1), ServiceErrorConsumer(viewModel, 0))
                    observed.subscribe(observer)
                    viewModel.disposables.add(observer)
                } else {
                    // With no selected service the stored id and name stay unchanged and the
                    // empty-selection state is shown.
                    viewModel.showEmptySelection()
                }
            }
            1 -> (_this as StateAction).invoke(value)
            2 -> (_this as EventHandlers.ResultHandler).invoke(value)
            3 -> (_this as ActionInvoker).invoke(value)
            4 -> (_this as EntryMapper).invoke(value)
            5 -> (_this as ListLoader).invoke(value)
            // Ignores the value and returns the view to its content state, with its actions
            // refreshed.
            7 -> {
                val view = _this as RefreshableView
                view.hideLoading()
                view.hideError()
                view.showContent()
                view.refreshActions()
            }
            9 -> (_this as EventTracker).invoke(value)
            // The error event is sent before ProgressEvent(0), so receivers see the failure before
            // progress resets.
            10 -> {
                val error = value as Throwable
                val presenter = _this as MessagePresenter
                presenter.sendEvent(ErrorEvent(error))
                presenter.sendEvent(ProgressEvent(0))
            }
            12 -> (_this as ListLoader).invoke(value)
            // Unpacks the Pair built by CallbackAdapter case 8: first is the CatalogState and
            // second the mapped items; the state is published before the items.
            14 -> {
                val pair = value as Pair<*, *>
                val viewModel = _this as CatalogViewModel
                (viewModel.stateData as MutableLiveData<CatalogState>).value = pair.first as CatalogState
                (viewModel.itemsData as MutableLiveData<List<*>>).value = pair.second as List<*>
            }
            // Here the target is a plain one-argument Kotlin function.
            16 -> (_this as (Any?) -> Any?).invoke(value)
            // Here the target is the LiveData itself, and the error becomes its value.
            17 -> (_this as MutableLiveData<Throwable>).value = value as Throwable
            21 -> (_this as StateAction).invoke(value)
            22 -> (_this as ClickHandler).invoke(value)
            // Needs documentsOrder already set, as CallbackAdapter case 13 does, and a non-empty
            // document list; on an empty list get(0) throws IndexOutOfBoundsException.
            23 -> {
                val state = _this as DocumentsOrderState
                state.firstDocument = state.documentsOrder.documents.get(0) as String
            }
            26 -> (_this as StateAction).invoke(value)
            else -> (_this as EditorFragment).presenter.onTextEntered(value as String)
        }
    }

    /**
     * Dismisses the sheet before reporting the selected amount and the current account's currency
     * code to the listener.
     */
    override fun onConfirm() {
        val sheet = _this as ChooseIrreducibleAmountBottomSheet
        sheet.dismiss()
        sheet.amountListener.onAmountChosen(
            sheet.viewModel.getSelectedAmount(),
            sheet.viewModel.accountState.current().currencyCode,
        )
    }

    /**
     * The incoming Void is unused; whenAllComplete waits until both cache tasks finish, whether
     * they succeed or fail, and then ConfigActivation runs on the config executor.
     */
    override fun then(result: Void?): Task<Any?> {
        val config = _this as ConfigManager
        val activeTask = config.activeCache.get()
        val defaultTask = config.defaultCache.get()
        val allTask = Tasks.whenAllComplete(activeTask, defaultTask)
        val activation = ConfigActivation(config, activeTask, defaultTask)
        return allTask.continueWithTask(config.executor, activation)
    }
}
