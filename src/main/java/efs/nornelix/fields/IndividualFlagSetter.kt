/*
 * Whatever position is selected, sets the presenter's individualBuyer flag, which is false for a
 * null personType; the cast throws unless that LiveData is mutable.
 */
package efs.nornelix.fields

import androidx.lifecycle.MutableLiveData
import selection.ItemSelectListener

class IndividualFlagSetter(
    val presenter: NorneLixViewModel,
    val personType: String?
) : ItemSelectListener {
    override fun onItemSelected(position: Int) {
        // "fiz" marks an individual buyer
        (presenter.individualBuyer as MutableLiveData<Boolean>).value = "fiz" == personType
    }
}
