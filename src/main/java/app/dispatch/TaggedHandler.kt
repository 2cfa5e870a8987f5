/*
 * Wraps one target in many callback interfaces, with an integer tag selecting, for accept and
 * test, whether the target is called as a function or cast to a presenter, view model or filter.
 * The other methods ignore the tag, and each expects its own target type: workflow controllers,
 * camera sessions, a product selection fragment or a settings presenter. This object holds no
 * state of its own. All state changes land on the target, such as a view model's live data or a
 * fragment's selected products map.
 */
package app.dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData

import camera.CameraSession
import camera.CameraTask

import chat.ChatOpener

import components.FeatureComponent

import content.ContentViewModel

import contentdata.ContentData

import conversations.ConversationEvent

import events.EventHandler

import features.FeatureComponentImpl

import filteritems.FilterableProduct

import filters.ProductFilter

import java.util.concurrent.RejectedExecutionException

import productlists.ProductsState

import products.ProductsAdapter

import reactive.PairMapper
import reactive.ValueConsumer
import reactive.ValueMapper
import reactive.ValuePredicate

import refresh.RefreshablePresenter

import registry.ComponentRegistry

import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductMultiSelectionFragment

import screens.ReloadablePresenter

import settings.SettingsPresenter

import statements.StatementsRequestViewModel

import statuses.WorkflowEvent

import toggles.ToggleListener

import workflow.WorkflowController

// Shared callback: [tag] selects what [target] is and how the call is handled.
class TaggedHandler(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : ValueConsumer,
    EventHandler,
    ValueMapper,
    ComponentRegistry.Provider,
    CallbackToFutureAdapter.Resolver<Any?>,
    ValuePredicate,
    ProductsAdapter.ProductClickListener,
    ToggleListener,
    PairMapper {

    /**
     * Tags without their own branch, including those not listed, invoke the target as a
     * one-argument function.
     */
    override fun accept(o: Any?) {
        when (tag) {
            0 -> (target as LoadErrorHandler).onLoadError()
            2 -> (target as (Any?) -> Unit)(o)
            4 -> (target as ReloadablePresenter).reload()
            8 -> {
                val error = o as Throwable
                val viewModel = target as StatementsRequestViewModel
                // Connection failures go to their own channel; every other error ends up in
                // errorMessage.
                if (error is ConnectorException) {
                    viewModel.connectionError.m(error)
                } else {
                    val isServerError = error is EfsServerException
                    val errorMessage = viewModel.errorMessage
                    if (isServerError) {
                        val serverError = error as EfsServerException
                        // A server error with a mapped message publishes that message and returns.
                        // Otherwise control falls through to the generic message, built from a
                        // string resource and the exception text, which may be null.
                        if (StatementsRequestViewModel.serverErrorOf(serverError) != null) {
                            errorMessage.m(StatementsRequestViewModel.serverErrorOf(serverError))
                            return
                        }
                    }
                    errorMessage.m(
                        StatementsRequestViewModel.errorOf(viewModel.resources.getString(2132031442), error.message)
                    )
                }
            }
            10 -> (target as (Any?) -> Unit)(o)
            12 -> (target as RefreshablePresenter).refresh()
            // Replaces the whole item list with the emitted one.
            13 -> (target as ProductsState).items = o as List<Nothing>
            14 -> (target as ChatOpener).navigator.openChat((o as ConversationEvent).conversationId)
            15 -> (target as (Any?) -> Unit)(o)
            16 -> (target as (Any?) -> Unit)(o)
            21 -> (target as (Any?) -> Unit)(o)
            24 -> {
                val data = o as ContentData
                val viewModel = target as ContentViewModel
                viewModel.content = data
                (viewModel.title as MutableLiveData<Any?>).postValue(data.title)
                viewModel.events.emit(null)
            }
            27 -> (target as (Any?) -> Unit)(o)
            else -> (target as (Any?) -> Unit)(o)
        }
    }

    override fun test(o: Any?): Boolean = when (tag) {
        3 -> (target as (Any?) -> Boolean)(o)
        5 -> (target as (Any?) -> Boolean)(o)
        // Only tag 17 filters through ProductFilter; every other tag calls the target as a
        // predicate.
        17 -> (target as ProductFilter).matches(o as FilterableProduct)
        else -> (target as (Any?) -> Boolean)(o)
    }

    /**
     * All tags behave the same: the target function's return value is passed through.
     */
    override fun apply(o: Any?): Any? = when (tag) {
        9 -> (target as (Any?) -> Any?)(o)
        11 -> (target as (Any?) -> Any?)(o)
        18 -> (target as (Any?) -> Any?)(o)
        23 -> (target as (Any?) -> Any?)(o)
        25 -> (target as (Any?) -> Any?)(o)
        else -> (target as (Any?) -> Any?)(o)
    }

    override fun apply(o: Any?, o1: Any?): Any? {
        // Two-argument variant that combines two values through the target function; the tag is
        // ignored.
        return (target as (Any?, Any?) -> Any?)(o, o1)
    }

    /**
     * The incoming value must be a WorkflowEvent, or the cast throws before any processing.
     */
    override fun handle(o: Any?) {
        (target as WorkflowController).processEvent(o as WorkflowEvent)
    }

    override fun provide(type: Class<*>): FeatureComponent {
        return (target as FeatureComponentImpl) as FeatureComponent
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val session = target as CameraSession
        try {
            // The check runs on the camera executor, and the task completes the completer. If the
            // executor is shut down, the future fails at once instead of never resolving.
            session.executor.execute(CameraTask(0, session, completer))
        } catch (e: RejectedExecutionException) {
            completer.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
        }
        // The returned string is only a label for the future, used in its debug description.
        return "isMeteringRepeatingAttached"
    }

    override fun onProductClick(product: StatementsEfsBankProduct) {
        val fragment = target as StatementsProductMultiSelectionFragment
        // Toggles selection by product id. A selected product is removed and the all-selected flag
        // cleared, an unselected one is added, and updateSelection runs in both cases.
        val contains = fragment.selectedProducts.keys.contains(product.productId)
        val productId = product.productId
        if (contains) {
            fragment.allSelected = false
            fragment.selectedProducts.remove(productId)
        } else {
            fragment.selectedProducts[productId] = product
        }
        fragment.updateSelection()
    }

    override fun onToggled(enabled: Boolean) {
        // Only switching off unchecks the view's switch; enabling does nothing here.
        if (!enabled) {
            (target as SettingsPresenter).view.setSwitchChecked(false)
        }
    }
}
