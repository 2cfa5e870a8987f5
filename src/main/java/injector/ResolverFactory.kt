package injector

/**
 * The injectors a workflow's select widgets are set up with, by key (a sheet's "injectorKey"; "Default"
 * when it names none): a screen registers them, a sheet resolves its own.
 */
object ResolverFactory {

    private val injectors = HashMap<String, Any>()

    @JvmStatic
    fun register(key: String, injector: Any) {
        injectors[key] = injector
    }

    /** The injector registered under [key], or null. */
    @JvmStatic
    fun resolve(key: String): Any? = injectors[key]
}
