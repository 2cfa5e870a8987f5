/*
 * Inflates the region value-select field without attaching it to the parent and keeps it in _view
 * for the presenter; createView must run before _view or view is read, or lateinit throws.
 */
package app.efs.selectlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.sber.nova.components.valueselect.DesignValueSelectBaseField
import viewfactory.ViewFactory

/**
 * Создаёт поле выбора значения для виджета выбора из списка.
 */
class RegionViewHolder : ViewFactory {
    lateinit var _view: DesignValueSelectBaseField

    val view: View
        get() = _view

    override fun createView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        _view =
            layoutInflater.inflate(R.layout.efs_region_select_value_field, parent, false) as DesignValueSelectBaseField
        return _view
    }
}
