/*
 * Holds a list row whose root view is a DesignHeaderBasicField and exposes its action button for
 * binding.
 */
package app.holders

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.sber.nova.components.readonly.DesignHeaderBasicField

class HeaderBasicHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws when the row's root is any other view type.
     */
    val headerField: DesignHeaderBasicField = view as DesignHeaderBasicField

    val actionButton: Button = view.findViewById(R.id.action_button)

}
