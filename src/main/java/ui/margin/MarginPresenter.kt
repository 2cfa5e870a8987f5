package ui.margin

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * The presenter of a container widget whose side margins and background follow its "style"
 * property: "xl" gives the wide (XL) look, anything else the default one.
 */
class MarginPresenter : BasePresenter() {

    enum class Style { DEFAULT, XL }

    var style: Style = Style.DEFAULT
        private set

    override fun bindData(data: WorkflowWidgetData, id: String?) {
        super.bindData(data, id)
        style = if (data.widget.property["style"]?.value.equals("xl", ignoreCase = true)) Style.XL else Style.DEFAULT
    }
}
