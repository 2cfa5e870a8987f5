/*
 * Routes calls from several callback interfaces (Rx-style functions and consumers, fragment
 * results, show-state changes, future completers) to one target object held as Any?. The callType
 * fixed at construction picks which cast and call the single-argument apply and accept make, so
 * target and callType must match, or a ClassCastException is thrown when the callback fires. The
 * other interface methods ignore callType and each assume one fixed target type. Case 8 of apply
 * returns Pair(CatalogState, List), the same shape ResultCallbackAdapter unpacks with callType 14.
 */
package app.dispatch

import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.MutableLiveData
import boundfunctions.BoundFunction
import callbackapi.ValueBiFunction
import callbackapi.ValueConsumer
import callbackapi.ValueFunction
import catalog.CatalogViewModel
import catalogmapper.ItemMappingFunction
import catalogmodel.CatalogEntry
import catalogmodel.CatalogResponse
import catalogui.CatalogState
import com.sdkit.platform.layer.domain.U
import cppmodel.CppEntryState
import cppnavigation.CppEntryNavigation
import cppview.CppEntryView
import docorder.DocumentsOrderState
import documentmodel.DocumentModel
import documents.DocumentConverter
import effects.EffectHandler
import functions.ListFunction
import handlers.EntryMapper
import handlers.EventHandlers
import io.reactivex.Single
import java.util.Collections
import linkhandlers.LinkFunction
import messaging.MessagePresenter
import observers.ConsumerObserver
import requests.RequestFactory
import resultlisteners.ResultListener
import ru.melrano.mobile.common.affirmationanddocorder.models.presentation.DocumentsOrderDto
import ru.melrano.mobile.feature.prime.impl.showcase.presentation.view.MsPrimePromoBottomSheet
import ru.melrano.mobile.feature.sbolshop.impl.presentation.mainscreen.view.ShopMainActivity
import rxcallbacks.ErrorConsumer
import rxcallbacks.SuccessAction
import rxcallbacks.SuccessConsumer
import rxsingle.DoOnSuccessSingle
import rxsingle.FlatMapSingle
import screenevents.ScreenEventCallback
import screenmodel.ContentMapper
import servicestatus.OperationError
import servicestatus.OperationResult
import servicestatus.OperationType
import session.SessionConfigurator
import sessiontasks.SessionConfigTask
import showstate.ShowStateListener
import statusconverter.StatusConverter
import statusmodel.StatusModel
import utils.CollectionUtils
import valuehandlers.ValueHandler
import viewevents.EventCallback

/**
 * Адаптер колбэков: вызов передаётся целевому объекту [_this] в зависимости от [callType].
 */
class CallbackAdapter(
    private val _this: Any?,
    private val callType: Int,
) : ValueFunction, ValueConsumer, ResultListener, CallbackToFutureAdapter.Resolver<Any?>, ValueBiFunction, FragmentResultListener,
    ShowStateListener {

    /**
     * Fixes callType to 8, the catalog-response mapping in apply; every other case is reached only
     * through the primary constructor.
     */
    constructor(_this: CatalogViewModel) : this(_this, 8)

    /**
     * Each callType casts the target to a different type and returns its result; any code not
     * listed, such as 0 or 3, falls to the ContentMapper branch.
     */
    override fun apply(value: Any?): Any? {
        when (callType) {
            2 -> return (_this as EntryMapper).invoke(value)
            8 -> {
                val response = value as CatalogResponse
                val viewModel = _this as CatalogViewModel
                val header = response.header
                var hasEnoughItems = false
                if (header != null) {
                    val items = header.items
                    // The header counts as sufficient only when it is non-null, its items pass
                    // CollectionUtils.isNotEmpty and their count reaches minItemsCount; with
                    // minItemsCount 5, three items give false and five give true.
                    if (CollectionUtils.isNotEmpty(items) && items.size >= response.minItemsCount) {
                        hasEnoughItems = true
                    }
                }
                val groups = response.groups
                // Groups are mapped as SECONDARY entries whether or not the header check passed.
                val groupsModel = viewModel.groupMapper.map(groups, CatalogEntry.Type.SECONDARY)
                val state = CatalogState(header, groupsModel, hasEnoughItems)
                val itemMapper = viewModel.itemMapper
                // Starting from an empty list means a missing header or empty items still yields a
                // usable second element of the Pair.
                var list: List<*> = Collections.emptyList<Any?>()
                val currentHeader = response.header
                if (currentHeader != null) {
                    val items = currentHeader.items
                    if (CollectionUtils.isNotEmpty(items)) {
                        list = CollectionUtils.map(items, ItemMappingFunction(itemMapper))
                    }
                }
                // The state keeps the raw header, while the list holds items converted through the
                // view model's itemMapper.
                return Pair(state, list)
            }
            9 -> return (_this as LinkFunction).invoke(value)
            10 -> return (_this as RequestFactory).invoke(value)
            15 -> return (_this as ListFunction).invoke(value)
            18 -> return (_this as DocumentConverter).convert(value as DocumentModel)
            19 -> return (_this as StatusConverter).convert(value as StatusModel)
            else -> return (_this as ContentMapper).invoke(value)
        }
    }

    /**
     * Ignores callType, so this form behaves the same for every instance.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return (_this as U).invoke(first, second)
    }

    /**
     * Ignores callType; the target must be a CppEntryView and the value a CppEntryState.
     */
    override fun onResult(value: Any?) {
        CppEntryNavigation.Dispatcher.dispatch(_this as CppEntryView, value as CppEntryState)
    }

    /**
     * Side-effect counterpart of apply; codes not listed, such as 4 or 7, go to ListFunction.
     */
    override fun accept(value: Any?) {
        when (callType) {
            0 -> {
                val result = value as OperationResult
                val viewModel = _this as ServiceSettingsViewModel
                // On success the settings for the view model's serviceCode are loaded again on the
                // io scheduler.
                if (result.isSuccess) {
                    val single = viewModel.repository.load(viewModel.serviceCode) as Single<Any?>
                    val schedulers = viewModel.schedulers
                    val scheduled = single.subscribeOn(schedulers.io())
                    // SuccessAction sits upstream of observeOn, so it is not moved to the ui
                    // scheduler; only the SuccessConsumer and ErrorConsumer pair is.
                    val observed = DoOnSuccessSingle(scheduled, SuccessAction(viewModel, 1)).observeOn(schedulers.ui())
                    val observer = ConsumerObserver(SuccessConsumer(viewModel, 1), ErrorConsumer(viewModel, 1))
                    observed.subscribe(observer)
                    // Adding the observer to the view model's disposables lets the subscription be
                    // disposed together with that collection.
                    viewModel.disposables.add(observer)
                } else {
                    // A failed result is reported as a DISABLE operation error and also ends the
                    // progress indicator.
                    val error = OperationError(result, OperationType.DISABLE)
                    viewModel.analytics.logError(error, "Disable")
                    (viewModel.errorData as MutableLiveData<Any?>).value = viewModel.toErrorMessage(error)
                    (viewModel.progressData as MutableLiveData<Boolean>).value = false
                }
            }
            1 -> (_this as EventHandlers.StateHandler).invoke(value)
            3 -> (_this as EffectHandler).invoke(value)
            5 -> {
                val presenter = _this as MessagePresenter
                // Case 5 ignores the incoming value, loads messages again and moves emissions to
                // the main scheduler before flat-mapping them through messageHandler.
                val single = (presenter.messageSource.load() as Single<Any?>).observeOn(presenter.schedulers.main())
                val handler = presenter.messageHandler
                val mapped = FlatMapSingle(single, BoundFunction(handler, 1))
                // Errors go to ResultCallbackAdapter with callType 10, which sends an ErrorEvent
                // and then ProgressEvent(0) to the same presenter.
                val observer = ConsumerObserver(SuccessConsumer(presenter, 8), ResultCallbackAdapter(presenter, 10))
                mapped.subscribe(observer)
                presenter.addDisposable(observer)
            }
            6 -> (_this as LinkFunction).invoke(value)
            11 -> (_this as ListFunction).invoke(value)
            12 -> (_this as ListFunction).invoke(value)
            // Stores the order as given; ResultCallbackAdapter case 23 later reads the first
            // document from this field.
            13 -> {
                (_this as DocumentsOrderState).documentsOrder = value as DocumentsOrderDto
            }
            14 -> (_this as EventCallback).invoke(value)
            21 -> (_this as ScreenEventCallback).invoke(value)
            22 -> (_this as ValueHandler).invoke(value)
            23 -> (_this as ListFunction).invoke(value)
            else -> (_this as ListFunction).invoke(value)
        }
    }

    /**
     * Only the change to shown reports analytics; hiding does nothing.
     */
    override fun onShowStateChanged(isShown: Boolean) {
        if (isShown) {
            (_this as MsPrimePromoBottomSheet).analyticsPlugin.onPromoShown()
        }
    }

    /**
     * The completer is passed to a SessionConfigTask queued on the configurator's executor;
     * CallbackToFutureAdapter uses the returned string as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val configurator = _this as SessionConfigurator
        val task = SessionConfigTask(1, configurator, completer)
        configurator.executor.execute(task)
        return "updateSessionConfigAsync"
    }

    /**
     * The key is ignored; without a PAY_ORDER_ACTION string in the bundle the result is dropped
     * and nothing opens.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        val action = bundle.getString("PAY_ORDER_ACTION")
        if (action != null) {
            (_this as ShopMainActivity).shopRouter.openPayOrder(action)
        }
    }
}
