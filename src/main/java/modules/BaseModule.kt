package modules

import featureapi.FeatureApi
import locator.ServiceLocator
import java.lang.reflect.ParameterizedType

/**
 * A feature module: builds the component of the feature API [T] it is typed with, from the
 * other feature APIs it asks for with [getApi]. The Application registers each module with the
 * service locator, which calls [createComponent] on the first lookup of [T].
 */
abstract class BaseModule<T> @JvmOverloads constructor(
    /** The parent the module was made with (none for most). */
    protected val parent: Any? = null,
) : ModuleRegistry {

    /** Builds the component; a module that names it buildComponent overrides that instead. */
    open fun createComponent(): FeatureApi = buildComponent() as FeatureApi

    /** The other name of [createComponent] that some modules override. */
    open fun buildComponent(): Any = throw IllegalStateException("${javaClass.name} builds no component")

    /** A feature API this module's component depends on, or null where none is registered. */
    override fun <D> getApi(apiClass: Class<D>): D? = ServiceLocator.getOrNull(apiClass)

    override fun <D> get(apiClass: Class<D>): D? = getApi(apiClass)

    /** The name some modules use for [getApi]. */
    override fun <D> getDependency(apiClass: Class<D>): D? = getApi(apiClass)

    /** The feature API class this module builds, read from its type argument. */
    val apiClass: Class<*> by lazy { resolveApiClass() }

    private fun resolveApiClass(): Class<*> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && (generic.rawType == BaseModule::class.java || generic.rawType == BaseInnerModule::class.java)) {
                val argument = generic.actualTypeArguments[0]
                if (argument is Class<*>) return argument
                if (argument is ParameterizedType) return argument.rawType as Class<*>
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} does not name the feature API it builds")
    }
}
