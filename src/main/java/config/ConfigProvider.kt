package config

import widgets.api.ComponentKey

/** Builds a feature's configuration as its component key. */
interface ConfigProvider {
    fun build(): ComponentKey
}
