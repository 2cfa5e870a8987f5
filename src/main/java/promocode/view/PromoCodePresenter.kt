package promocode.view

import app.ui.recycler.getFirstField
import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * Презентер динамического виджета промокода
 *
 * @property title Текст заголовка блока с промокодом
 * @property value Текст промокода
 */
internal class PromoCodePresenter : BasePresenter() {

    var title: String? = null
    var value: String? = null

    override fun bindData(data: WorkflowWidgetData, layout: String?) {
        super.bindData(data, layout)
        // Only the first field is read; if there is none, title and value keep their earlier
        // values.
        data.widget.getFirstField()?.apply {
            // Qualified receivers are needed because the field's own title and value shadow the
            // presenter's inside apply.
            this@PromoCodePresenter.title = title
            this@PromoCodePresenter.value = value
        }
    }
}
