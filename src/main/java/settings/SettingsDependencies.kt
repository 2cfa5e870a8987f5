package settings

/** The settings feature's dependencies, as a feature's component is handed them. */
interface SettingsDependencies
