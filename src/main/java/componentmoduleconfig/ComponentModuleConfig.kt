package componentmoduleconfig

/** The settings a [componentmoduleimpl.DefaultComponentModule] is made with (the defaults). */
class ComponentModuleConfig
