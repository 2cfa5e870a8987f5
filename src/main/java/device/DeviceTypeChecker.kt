package device

import toggles.ToggleSettings

/**
 * Tells whether this install is of a given [DeviceType]; features check it to switch themselves
 * off on restricted installs. The types come from the shipped settings (`device.type`, a
 * comma-separated list), [DeviceType.PHONE] where none is set.
 */
open class DeviceTypeChecker @JvmOverloads constructor(
    private val types: () -> Set<DeviceType> = { fromSettings() },
) {
    private var tracker: Any? = null

    open fun matches(type: DeviceType): Boolean = type in types()

    fun isCurrent(type: DeviceType): Boolean = matches(type)

    fun isDeviceType(type: DeviceType): Boolean = matches(type)

    fun isActive(type: DeviceType): Boolean = matches(type)

    fun isSupported(type: DeviceType): Boolean = matches(type)

    /** Whether the features that are off for [type] are off here. */
    fun isExcluded(type: DeviceType): Boolean = matches(type)

    /** Keeps the tracker that the caller reports device checks to. */
    fun attach(tracker: Any?) {
        this.tracker = tracker
    }

    companion object {
        @JvmStatic
        fun fromSettings(): Set<DeviceType> {
            val configured = ToggleSettings.value("device.type") ?: return setOf(DeviceType.PHONE)
            return configured.split(',').mapNotNull { name ->
                DeviceType.entries.firstOrNull { it.name == name.trim() }
            }.toSet()
        }

        /** The app's checker, over the shipped settings. */
        @JvmField
        val DEFAULT = DeviceTypeChecker()
    }
}
