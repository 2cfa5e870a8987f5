/*
 * Adapts one target object to several callback interfaces, with an integer tag choosing how accept
 * interprets that target. Most accept tags, and every test and apply call, invoke the target as a
 * Kotlin function with the incoming value. A few tags instead cast the target to a view model or
 * handler and act on it directly. The remaining interface methods ignore the tag and assume a
 * fixed target type, so each instance works only through the interface its target matches.
 */
package app.dispatch

import a11y.A11yBinder

import accessibility.AccessibilityContext
import accessibility.AccessibilityContextProvider

import androidx.lifecycle.MutableLiveData

import base.LoadingViewModel

import components.FeatureComponent

import details.DetailsViewModel

import documents.DocumentsViewModel

import forms.FieldDescriptor

import reactive.ValueConsumer
import reactive.ValueMapper
import reactive.ValuePredicate

import registry.ComponentRegistry

import ru.melrano.mobile.common.affirmationanddocorder.models.presentation.DocumentsOrderDto
import ru.melrano.mobile.feature.efs.accounts.open.impl.widgets.ChooseIrreducibleAmountBottomSheet

import selection.SelectionListener

import statements.StatementsResultViewModel

// Shared callback: [tag] selects what [target] is and how the call is handled.
class TaggedDispatcher(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : ValueConsumer,
    AccessibilityContextProvider,
    ValuePredicate,
    SelectionListener,
    ValueMapper,
    ComponentRegistry.Provider {

    /**
     * Unlisted tags, like the numbered function tags, call the target as a one-argument function.
     * Tags 0, 6, 9 and 15 are the only ones that use a concrete target type.
     */
    override fun accept(o: Any?) {
        when (tag) {
            0 -> (target as LoadErrorHandler).onLoadError()
            1 -> (target as (Any?) -> Unit)(o)
            2 -> (target as (Any?) -> Unit)(o)
            3 -> (target as (Any?) -> Unit)(o)
            5 -> (target as (Any?) -> Unit)(o)
            6 -> (target as StatementsResultViewModel).errorEvent.m(o as Throwable)
            7 -> (target as (Any?) -> Unit)(o)
            // Marks the details screen as loading; the incoming value is not read.
            9 -> (((target as DetailsViewModel) as LoadingViewModel).loading as MutableLiveData<Boolean>).value = true
            11 -> (target as (Any?) -> Unit)(o)
            12 -> (target as (Any?) -> Unit)(o)
            14 -> (target as (Any?) -> Unit)(o)
            15 -> {
                val dto = o as DocumentsOrderDto
                val viewModel = target as DocumentsViewModel
                val documents = dto.documents
                val documentIds = viewModel.documentIds
                // The map is cleared first so it holds only the latest order. Each non-empty
                // document id is stored as both key and value, so duplicates collapse and empty
                // ids are skipped.
                documentIds.clear()
                for (document in documents) {
                    val id = document.documentId
                    if (id.isNotEmpty()) {
                        documentIds[id] = id
                    }
                }
            }
            17 -> (target as (Any?) -> Unit)(o)
            20 -> (target as (Any?) -> Unit)(o)
            21 -> (target as (Any?) -> Unit)(o)
            24 -> (target as (Any?) -> Unit)(o)
            else -> (target as (Any?) -> Unit)(o)
        }
    }

    /**
     * The tag is ignored here; the target must be a one-argument boolean function.
     */
    override fun test(o: Any?): Boolean = (target as (Any?) -> Boolean)(o)

    /**
     * Every tag, listed or not, makes the same call, so the result is whatever the target function
     * returns.
     */
    override fun apply(o: Any?): Any? = when (tag) {
        8 -> (target as (Any?) -> Any?)(o)
        10 -> (target as (Any?) -> Any?)(o)
        13 -> (target as (Any?) -> Any?)(o)
        18 -> (target as (Any?) -> Any?)(o)
        19 -> (target as (Any?) -> Any?)(o)
        22 -> (target as (Any?) -> Any?)(o)
        23 -> (target as (Any?) -> Any?)(o)
        else -> (target as (Any?) -> Any?)(o)
    }

    override fun getContext(): AccessibilityContext {
        // Builds a fresh context from the strategy last bound on the target each time it is asked.
        return (target as A11yBinder).lastBoundA11yStrategy.createContext()
    }

    override fun provide(type: Class<*>): FeatureComponent {
        // The requested type is not checked; the target itself is returned.
        return target as FeatureComponent
    }

    override fun onAmountSelected(o: Any?) {
        val selection = o as ChooseIrreducibleAmountBottomSheet.AmountSelection?
        val sheet = target as ChooseIrreducibleAmountBottomSheet
        // A null selection does nothing. Otherwise the field value is set under its descriptor id,
        // and a click analytics event is sent with the currency and the deposit group.
        if (selection != null) {
            val amountField = sheet.amountField
            val newValue = selection.amount
            amountField.setValue((amountField.descriptor as FieldDescriptor).id(), newValue)
            val analytics = sheet.analytics
            val currency = sheet.viewModel.currency()
            val deposit = sheet.viewModel.depositData.get()
            analytics.trackEvent(
                currency,
                deposit.groupId,
                path = arrayOf("Deposit", "Open", "ChoiceDeposit", "Minimum", "BottomSheet", "Select", "Click"),
            )
        }
    }
}
