package componentmoduleimpl

import componentmodule.ComponentModule
import componentmoduleconfig.ComponentModuleConfig

/** The flow configuration made from [config]. */
class DefaultComponentModule(val config: ComponentModuleConfig) : ComponentModule
