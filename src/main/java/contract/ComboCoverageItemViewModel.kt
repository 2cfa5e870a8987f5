package contract

import androidx.lifecycle.MutableLiveData

/** One coverage row under a contract's combined coverage title: its title, subtitle, icon and divider visibility. */
class ComboCoverageItemViewModel {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val icon = MutableLiveData<Int>()
    @JvmField val dividerVisibility = MutableLiveData<Int>()
}
