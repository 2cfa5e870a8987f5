/*
 * Presents a bottom sheet of cards for a workflow widget. bindData stores the reference id and the
 * widget's events. applyReferences then looks up that reference, reads the header texts and
 * converts its entries into cards, hiding the widget whenever a piece is missing. showSheet opens
 * the sheet with those cards and registers for its result, and onSheetResult performs the event at
 * the clicked card's index. The calls must come in the order bind, apply references, show, because
 * the lateinit fields are set only along that path.
 */
package servicepackages

import android.content.Intent
import bundles.createBundle
import intents.getParcelableExtraCompat
import navigation.FragmentHost
import navigation.IntentResultHandler
import observable.MutableStateFlowString
import observable.Subscription
import observable.ValueChangeListener
import presenter.BasePresenter
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.sheet.ServicePackagesBottomSheet
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.sheet.SheetCardItem
import widgets.LookingWidget
import workflowdata.toDataClass

internal class ServicePackagesSheetPresenter : BasePresenter(), LookingWidget, IntentResultHandler {

    private lateinit var referenceId: String
    private lateinit var headerTitle: String
    private var headerSubtitle: String? = null
    /**
     * These events are matched to cards by position, so the event at index i runs when card i is
     * clicked.
     */
    private lateinit var cardClickEvents: List<ResourceEvent>
    private var cards: List<SheetCardItem> = emptyList()

    private val converter = SheetCardConverter()
    private val valueChanges = MutableStateFlowString<String>()

    override fun bindData(data: WorkflowWidgetData, tag: String?) {
        super.bindData(data, tag)
        val workflowField = data.toDataClass<WorkflowField>()
        // Falls back to an empty string when the data does not parse into a WorkflowField.
        this.referenceId = workflowField?.referenceId.orEmpty()
        this.cardClickEvents = data.widget.events
    }

    override fun applyReferences(newReferences: ReferenceRegistry) {
        val reference = newReferences.getReferenceByKey(referenceId)
        val items = reference?.references
        if (reference == null || items.isNullOrEmpty()) {
            hide()
            return
        }
        // The run block returns from applyReferences itself, so a missing title hides the widget
        // and leaves the earlier cards unchanged.
        headerTitle = reference.property["headerTitle"]?.strValue ?: run {
            hide()
            return
        }
        headerSubtitle =
            reference.property["headerSubtitle"]?.strValue
        // The converter returns null when any entry lacks a required property, so one bad entry
        // hides the whole sheet.
        val convertedItems = converter.convert(reference.references)
        if (convertedItems.isNullOrEmpty()) {
            hide()
            return
        } else {
            cards = convertedItems
        }
    }

    override fun onSheetResult(intent: Intent?, fragmentTag: String) {
        if (fragmentTag == SHEET_TAG && intent != null && intent.hasExtra(CLICKED_CARD)) {
            val clickedCard = intent.getParcelableExtraCompat<SheetCardItem>(CLICKED_CARD)
                ?: return
            // indexOf compares by equals because the card read from the intent is a separate
            // instance. An unmatched card gives -1, and getOrNull then skips the action.
            val clickedIndex = cards.indexOf(clickedCard)

            cardClickEvents.getOrNull(clickedIndex)?.let {
                performAction(it, BasePresenter.BackAction.NONE)
            }
        }
    }

    override fun subscribeToChanges(onValueChanged: ValueChangeListener<String>): Subscription {
        return valueChanges.subscribeToAllChanges(onValueChanged)
    }

    override fun getValue(): String = valueChanges.value

    override fun showSheet(tag: String?) {
        // A hidden widget shows no sheet.
        if (isHidden()) return

        // The subtitle may be null, and the cards are copied into an ArrayList because
        // putParcelableArrayList accepts only that type.
        val sheet = ServicePackagesBottomSheet().apply {
            arguments = createBundle("title", headerTitle, "subtitle", headerSubtitle).apply {
                putParcelableArrayList("items", ArrayList(cards))
            }
        }
        (hostChannel() as FragmentHost).showDialog(sheet, SHEET_TAG, SHEET_TAG)

        // the clicked card comes back through onSheetResult
        (hostChannel() as FragmentHost).addResultHandler(this)
    }

    companion object {
        private const val CLICKED_CARD = "clicked_card"
        /**
         * Used both as the dialog tag and as the fragmentTag that onSheetResult accepts, so
         * results from other fragments are ignored.
         */
        private const val SHEET_TAG = "servicepackages.ServicePackagesPieceOfSheetPresenter.sheet"
    }
}
