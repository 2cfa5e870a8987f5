/*
 * Holds an empty-state list row whose root view is a DesignZeroContentField, cast once at
 * construction.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.sber.nova.components.readonly.DesignZeroContentField

class ZeroContentHolder(view: View) : RecyclerView.ViewHolder(view) {

    val zeroContentField: DesignZeroContentField = view as DesignZeroContentField

}
