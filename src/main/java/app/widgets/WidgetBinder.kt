/*
 * Pairs a LookingWidgetBase with a LookUpWidget by giving the former a value-change listener that
 * holds the latter and this binder.
 */
package app.widgets

import android.content.Context
import app.base.BaseWidgetBinder

internal class WidgetBinder(val context: Context) : BaseWidgetBinder<LookingWidgetBase, LookUpWidget>(
    listOf(LookingWidgetBase::class),
    listOf(LookUpWidget::class)
) {

    override fun bind(lookingWidget: LookingWidgetBase, lookUpWidget: LookUpWidget) {
        lookingWidget.setValueChangeListener(LookUpValueListener(lookUpWidget, this))
    }
}
