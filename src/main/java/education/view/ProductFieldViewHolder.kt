/*
 * Inflates the product field layout with the divider hidden and status style set, keeping it in
 * field.
 */
package education.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.sber.nova.components.readonly.DesignProductResourceField
import viewfactory.ViewFactory

class ProductFieldViewHolder : ViewFactory {
    lateinit var field: DesignProductResourceField

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        return layoutInflater.inflate(
            2131625364, parent,
            false
        ).apply {
            // The root must be this view type, else the cast throws.
            this as DesignProductResourceField
            setDividerVisibility(View.GONE)
            setStatusTextStyle(1)
            field = this
        }
    }
}
