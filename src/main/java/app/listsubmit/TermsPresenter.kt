/*
 * Keeps a term-choice widget's state in observable flows that the screen and binders read.
 * onDataLoaded must run first: it sets field and initialTermIds, seeds title and value, and
 * forwards later value changes. updateTerms then builds the full list and the shortlist from a
 * reference registry. Both updateTerms and onDividerUpdated recompute whether the all-terms button
 * and its spacer show, and save writes the chosen value to the field and logs analytics only when
 * it changed.
 */
package app.listsubmit

import utils.SubscriptionUtils
import workflowdata.DataUtils
import properties.SubtitleLookup
import workflowparsing.BundleFactory
import mapper.PosTermsModelMapper
import actionhandling.ActionHandler
import looking.LookingWidget
import statehandling.StateHandler
import references.ReferenceRegistry
import wrappers.ValueChangeWrapper
import adapters.ValueListenerAdapter
import styles.Divider
import styles.DesignSpacer
import completion.CompleteInfo
import widget.Presenter
import observable.DisposableBag
import observable.MutableStateFlowString
import observable.MutableStateFlowUnit
import observable.Subscription
import observable.ValueChangeListener
import actions.Action
import actions.ActionTracker
import actions.TextAction
import pos.analytics.PosLoanFlowAnalytics
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel
import valuehandling.ValueHandler
import dividers.DividerUpdate

class TermsPresenter(
    val workflowAnalyticPlugin: PosLoanFlowAnalytics,
    val posTermsModelMapper: PosTermsModelMapper
) : Presenter(), ActionHandler, LookingWidget, StateHandler, ValueHandler {

    val actionTracker = ActionTracker()
    val subscriptions = DisposableBag()

    val titleState = MutableStateFlowString<String>()
    val dividerState = MutableStateFlowUnit<Divider>(Divider.NONE)
    val spacerState = MutableStateFlowUnit<DesignSpacer>(DesignSpacer.NONE)
    val termsState = MutableStateFlowString<List<PosTermModel>>()
    val selectedTermsState = MutableStateFlowString<List<PosTermModel>>()
    /**
     * Starts true, so a divider update arriving before any terms applies the spacer style.
     */
    val allTermsVisibleState = MutableStateFlowUnit<Boolean>(true)
    /**
     * Selected term value, read by getValue, save and type-5 actions.
     */
    val valueState = MutableStateFlowString<String>()
    lateinit var field: WorkflowField
    lateinit var initialTermIds: List<String>
    var analyticsName: String? = null

    /**
     * The base class gets the action first; only an action it leaves unhandled reaches the type
     * check.
     */
    override fun handleAction(action: Action): Boolean {
        var handled = super.handleAction(action)

        // Action type 5 carries an input that receives the selected term
        if (!handled && action.type() == 5) {
            val textAction = action as TextAction
            val input = textAction.getInput()
            actionTracker.track(input)
            input.setValue("${valueState.get()}")
            handled = true
        }

        return handled
    }

    /**
     * Stops when nothing is selected. Analytics fire only if the value differs from field.value: a
     * plain event under analyticsName when present, otherwise a Change event named after the
     * screen plus " term".
     */
    fun save(onCompleteInfo: CompleteInfo) {
        val terms = valueState.get() ?: return
        updateFieldValue(field.id, terms)
        analyticsName?.let {
            if (terms != field.value) {
                workflowAnalyticPlugin.trackPlainEvent(it, sortedMapOf("term" to terms))
            }
        } ?: run {
            if (terms != field.value) {
                workflowAnalyticPlugin.trackEvent(
                    workflowAnalyticPlugin.flowName,
                    workflowAnalyticPlugin.screenName + " term",
                    "Change",
                    sortedMapOf("term" to terms)
                )
            }
        }
    }

    /**
     * Each return below skips the rest: without the 'terms' string list, initialTermIds stays
     * unset and title and value are not seeded, though field is already replaced.
     */
    override fun onDataLoaded(data: WorkflowWidgetData, analyticName: String?) {
        super.onDataLoaded(data, analyticName)

        val field = BundleFactory.extractField(data) ?: return
        this.field = field

        val properties: PropertyValue = DataUtils.getProperty(data, "terms") ?: return
        properties.getListStrValues()?.let {
            initialTermIds = it
        } ?: return

        analyticsName = SubtitleLookup.lookup(data, "analytics")

        SubscriptionUtils.update(titleState, field.title)
        SubscriptionUtils.update(valueState, field.value)
        // Later value changes are forwarded through ValueListenerAdapter with code 3; the
        // subscription lives in the bag cleared by onCleared.
        SubscriptionUtils.addSubscription(
            subscriptions,
            valueState.subscribeToAllChanges(ValueListenerAdapter(this, 3))
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
        actionTracker.reset()
    }

    fun getSelectedTerm(): String? = valueState.get()

    fun getTitle(): String? = titleState.get()

    fun subscribeToTitle(onTitleChanged: ValueChangeListener<String>): Subscription =
        titleState.subscribeToAllChanges(onTitleChanged)

    override fun getValue(): String? = valueState.get()

    override fun subscribeToValue(onValueChanged: ValueChangeListener<String>): Subscription =
        valueState.subscribeToAllChanges(ValueChangeWrapper(onValueChanged, 5))

    /**
     * Does nothing if the registry lacks the field's reference id. Example: 5 references, 2 in
     * initialTermIds and the selected value a third, give 5 items with 3 shortlisted, so the
     * button shows.
     */
    fun updateTerms(newReferences: ReferenceRegistry) {
        newReferences.getReferenceByKey(field.referenceId)?.let {
            val terms = it.references
            val selectedTerm = getSelectedTerm()
            // An item is marked selected when its value equals the current value; its formatted
            // title comes from the mapper's ruble replacement and a missing subtitle becomes
            // empty.
            val termsItems = terms.map { term ->
                PosTermModel(
                    term.value,
                    term.title,
                    posTermsModelMapper.formatter.replaceRubleAmounts(term.title),
                    term.properties["subtitle"]?.strValue ?: "",
                    selectedTerm == term.value
                )
            }
            // Both lists are set before updateDividerVisibility, which reads their sizes.
            termsState.set(termsItems)
            selectedTermsState.set(termsItems.filter {
                initialTermIds.any { termId ->
                    termId == it.term
                } || it.term == getSelectedTerm()
            })
            updateDividerVisibility()
        }
    }

    /**
     * Spacer style from the last divider update, reapplied whenever the all-terms button becomes
     * visible.
     */
    var spacerStyle: DesignSpacer = DesignSpacer.NONE
    fun updateDividerVisibility() {
        val terms = termsState.get()
        // Missing lists count as 0; equal sizes, such as 4 and 4, hide the button and set the
        // spacer to NONE.
        val allTermsVisible = (terms?.size ?: 0) > (selectedTermsState.get()?.size ?: 0)
        allTermsVisibleState.set(allTermsVisible)
        spacerState.set(if (allTermsVisible) spacerStyle else DesignSpacer.NONE)
    }

    fun onDividerUpdated(divider: DividerUpdate) {
        dividerState.set(Divider.of(divider.dividerCode))
        spacerStyle = DesignSpacer.of(divider.spacerCode)
        // Uses the visibility last computed, so the new spacer style shows only while the button
        // is visible.
        spacerState.set(if (allTermsVisibleState.get()) spacerStyle else DesignSpacer.NONE)
    }

    override fun setTitle(title: String?) {
        SubscriptionUtils.update(titleState, title)
    }

    override fun setValue(value: String?) {
        SubscriptionUtils.update(valueState, value)
    }

}
