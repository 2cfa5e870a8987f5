/*
 * Copies a workflow widget's chevron flag and its first field's title and value into public state,
 * which TaxResidentRenderer reads when rendering.
 */
package paymentaccount.taxresident

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

public class TaxResidentPresenter : BasePresenter() {

    public lateinit var widget: WorkflowWidget
    public var title: String? = null
    public var value: String? = null
    public var chevronVisible: Boolean = false

    public override fun bindWidget(data: WorkflowWidgetData, text: String?) {
        super.bindWidget(data, text)

        widget = data.widget

        // Without a chevron property the previous value stays, which is false before any bind.
        chevronVisible = widget.property["chevron"]?.boolValue ?: chevronVisible

        // With no fields, title and value keep whatever an earlier bind set, null at first; a
        // present field always leaves title non-null.
        widget.fields.firstOrNull()?.let { field ->
            field.id

            title = field.title ?: ""

            value = field.value
        }
    }
}
