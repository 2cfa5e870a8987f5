package expandableitem

import androidx.lifecycle.MutableLiveData
import contract.InfoExpandableViewModel

/** What an expandable info row shows: its title, subtitle, the text shown while expanded, whether it is expanded and whether its icon shows. */
class ExpandableItemData(@JvmField val style: ExpandableFieldStyle? = null) : InfoExpandableViewModel() {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val text = MutableLiveData<String>()
    @JvmField val expanded = MutableLiveData<Boolean>()
    @JvmField val iconVisible = MutableLiveData<Boolean>()
}
