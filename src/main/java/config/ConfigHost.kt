package config

import androidx.lifecycle.MutableLiveData

/** Something that holds a [Config], set through [configValue]. */
interface ConfigHost {
    val configValue: MutableLiveData<Config>
}
