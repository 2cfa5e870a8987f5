package widgetconfig

import widgets.api.ComponentKey

/** Gives a feature's workflow widgets, configured, as the feature's component key. */
interface ConfigProvider {
    fun buildWidgets(): ComponentKey
}
