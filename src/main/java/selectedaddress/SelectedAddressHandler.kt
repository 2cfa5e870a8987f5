package selectedaddress

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment

/** Hands the address chosen in the search back to the screen that opened it (under [EXTRA_ADDRESS]) and closes the search. */
class SelectedAddressHandler(private val target: Any?, private val kind: Int) : Observer<AddressObject> {
    override fun onChanged(value: AddressObject) {
        val activity = (target as ElriVexSearchFragment).requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, value))
        activity.finish()
    }

    companion object {
        const val EXTRA_ADDRESS = "selected_address"
    }
}
