package owners

import android.app.Activity
import androidx.lifecycle.ViewModelStoreOwner

/** Finds the view model owner behind an activity: the activity itself when it keeps view models. */
object ViewModelOwners {
    fun findOwner(activity: Activity): ViewModelStoreOwner? = activity as? ViewModelStoreOwner
}
