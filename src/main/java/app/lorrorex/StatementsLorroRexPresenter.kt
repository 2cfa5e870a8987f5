/*
 * Turns workflow widget data into StatementsLorroRexModel values for display. bindWidget reads
 * only the widget's first field and the widget's own properties, building lorroRexModel and
 * recording referenceId, the first event and bottomSheetButtonText. bindReferences depends on that
 * referenceId: it looks up the matching reference list and appends one model per reference to
 * items, which this class never clears.
 */
package app.lorrorex

import java.util.ArrayList

import icons.IconRequest
import icons.IconResolver
import presenter.BasePresenter
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel

internal class StatementsLorroRexPresenter(
    private val iconResolver: IconResolver
) : BasePresenter() {

    var referenceId: String? = null
    var firstEvent: ResourceEvent? = null

    var lorroRexModel: StatementsLorroRexModel = StatementsLorroRexModel()
    val items: ArrayList<StatementsLorroRexModel> = arrayListOf()

    var bottomSheetButtonText: String? = null

    override fun bindWidget(data: WorkflowWidgetData, tag: String?) {
        super.bindWidget(data, tag)
        data.widget.apply {
            // With no fields nothing is assigned, so the model, referenceId, event and button text
            // keep their earlier values.
            fields.firstOrNull()?.run {
                this@StatementsLorroRexPresenter.referenceId = referenceId

                val iconProp = this@apply.property["icon"]
                val iconRequest = IconRequest(iconProp?.strValue, null)

                // The field's title becomes id and its description becomes title; a null in either
                // becomes "".
                this@StatementsLorroRexPresenter.lorroRexModel =
                    StatementsLorroRexModel(
                        id = title ?: "",
                        title = description ?: "",
                        subtitle = this@apply.property["buttonText"]?.strValue,
                        icon = iconResolver.findIcon(iconRequest)?.iconResId
                    )
                this@StatementsLorroRexPresenter.firstEvent = this@apply.events.firstOrNull()
                bottomSheetButtonText = this@apply.property["bottomSheetButtonText"]?.strValue
            }
        }
    }

    fun bindReferences(newReferences: ReferenceRegistry) {
        // Does nothing unless bindWidget stored a referenceId and the registry holds an entry with
        // references for it.
        referenceId?.let { refId ->
            newReferences.getReferenceByKey(refId)?.references?.let { refList ->
                refList.forEach { ref ->
                    val iconRequest = IconRequest(ref.properties["icon"]?.strValue, null)
                    val title = ref.title
                    val subtitle = ref.properties["subtitle"]?.strValue
                    // The reference title becomes id and its "subtitle" property becomes title,
                    // e.g. title "A", subtitle null gives id "A", title ""; subtitle is left to
                    // the model's default.
                    val model = StatementsLorroRexModel(
                        id = title,
                        title = subtitle ?: "",
                        icon = iconResolver.findIcon(iconRequest)?.iconResId
                    )
                    items.add(model)
                }
            }
        }
    }
}
