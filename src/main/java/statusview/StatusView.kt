package statusview

import android.content.Context
import android.widget.TextView
import statusmodel.StatusModel

/** Stand-in for a status widget's view, of a feature the first commit doesn't hold: shows its state's text. */
class StatusView(context: Context) : TextView(context) {
    var state: StatusModel? = null
}
