package details

import android.content.Context
import entries.Entry

/** The view model of a details list: opens the entry the client pressed. */
interface DetailsViewModel {
    fun openItem(entry: Entry, context: Context)
}
