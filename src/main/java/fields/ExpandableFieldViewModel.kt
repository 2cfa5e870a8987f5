package fields

import android.view.View
import androidx.lifecycle.MutableLiveData
import blocks.BlockViewModel

/**
 * A list block that opens or closes the text under its title when tapped (a question of an FAQ):
 * [tap] handles the tap, [visibility] is the visibility of the divider under the block.
 */
class ExpandableFieldViewModel(
    val tap: View.OnClickListener,
    val visibility: Int,
) : BlockViewModel() {
    val titleText = MutableLiveData<String>()
    val expanded = MutableLiveData<Boolean>()
}
