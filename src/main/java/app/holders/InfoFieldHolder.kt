/*
 * Holds a list row whose root view is a DesignInfoField, cast once at construction.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.sber.nova.components.cell.product.DesignInfoField

class InfoFieldHolder(view: View) : RecyclerView.ViewHolder(view) {

    val infoField: DesignInfoField = view as DesignInfoField

}
