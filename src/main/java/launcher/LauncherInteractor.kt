package launcher

/**
 * The launcher's configured modules, as the workflows that send their versions, parameters and
 * feature switches read them.
 */
interface LauncherInteractor {
    /** The configured modules, by module key. */
    val modulesRepository: ModulesRepository

    /** The version of the module [moduleKey], or null when it isn't configured. */
    fun getModuleVersion(moduleKey: String): String?

    /** The parameter [name] of the module [moduleKey], or null when it isn't set. */
    fun getModuleParam(moduleKey: String, name: String): String?

    interface ModulesRepository {
        fun getModules(): Map<String, Module>
    }

    /** A configured module and its feature switches. */
    class Module(val features: Features?)

    /** The module's features by name. */
    class Features(val featureMap: Map<String, Feature>?)

    /** One feature's configured value. */
    class Feature(val value: String?)
}
