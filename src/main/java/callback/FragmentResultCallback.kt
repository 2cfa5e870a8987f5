package callback

import android.content.Intent
import androidx.fragment.app.Fragment

/** A screen that takes the result a sheet or dialog [fragment] delivers as [data] when it closes or an item is picked. */
interface FragmentResultCallback {
    fun onFragmentResult(fragment: Fragment, data: Intent)
}
