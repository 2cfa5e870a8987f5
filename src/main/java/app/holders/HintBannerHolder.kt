/*
 * Holds a list row whose root view is itself a DesignHintBannerField, cast once at construction.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.sber.nova.components.readonly.DesignHintBannerField

class HintBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    val hintBannerField: DesignHintBannerField = view as DesignHintBannerField

}
