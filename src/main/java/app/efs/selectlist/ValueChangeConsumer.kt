/*
 * A value change listener whose kind picks the reaction. Kind 0 asks a RegionPresenter to redraw
 * from a SelectListWidgetViewModel. Any other kind shows a resource in a resource widget's view.
 * In that case the new value is the key into the presenter's resources, and the field's label
 * comes from the presenter's selectedValue rather than from the change itself.
 */
package app.efs.selectlist

import observable.ValueChangeListener

import resourcewidget.ResourcePresenter
import resourceview.ResourceChooseView
import resourceview.ResourceWidgetView

import ru.sber.nova.components.valueselect.DesignValueSelectRichField
import ru.sber.nova.core.utils.CharSequenceProvider
import ru.melrano.mobile.core.workflow2.widgets.api.resource.beans.EfsResource

internal class ValueChangeConsumer(val kind: Int, val target: Any?, val payload: Any?) :
    ValueChangeListener<String> {

    override fun onChanged(oldValue: String?, newValue: String?) {
        when (kind) {
            0 -> { // RegionsPresenter::updateView
                val presenter = target as RegionPresenter
                val viewModel = payload as SelectListWidgetViewModel

                presenter.updateView(viewModel)
            }
            else -> {
                val refKey = newValue
                val presenter = target as ResourcePresenter
                val data = presenter.resources[refKey] as EfsResource?
                val prevValue = presenter.selectedValue
                val tag = payload as ResourceWidgetView

                // Resets each part of the rich field to empty and hidden; the label is only
                // replaced when value is non-null, and otherwise keeps its text.
                fun clearView(
                    view: DesignValueSelectRichField,
                    value: String?
                ) {
                    view.setFilled(false)
                    view.setValueText(null)
                    view.setTitleNameText(CharSequenceProvider(""))
                    view.setTitleIdText(null)
                    view.setTitleIdVisible(false)
                    view.setTitleTypeText(null)
                    view.setTitleTypeVisible(false)
                    view.setStatusText(null)
                    view.setStatusVisible(false)
                    view.setIconDrawable(null)
                    view.setIconVisible(false)
                    view.setSubtitleText(null)
                    view.setSubtitleVisible(false)
                    value?.let {
                        view.setLabelText(CharSequenceProvider(value))
                    }
                }

                fun fillView(
                    view: ResourceChooseView,
                    resource: EfsResource,
                    value: String?
                ) {
                    // A null label becomes empty text, then the resource and the details the
                    // presenter derives from it fill the view.
                    view.setLabel(value ?: "")
                    view.setResource(resource)
                    view.setResourceDetails(presenter.getResourceDetails(resource))
                }

                // A null or empty key, or a key with no resource, clears the field; for example,
                // key "" and an unknown key both clear it.
                if (refKey.isNullOrEmpty() || data == null) {
                    clearView(
                        (tag.getView() as ResourceChooseView).resourceChooseField,
                        prevValue.currentValue as String?
                    )
                } else {
                    fillView(
                        tag.getView() as ResourceChooseView,
                        data,
                        prevValue.currentValue as String?
                    )
                }
            }
        }
    }
}
