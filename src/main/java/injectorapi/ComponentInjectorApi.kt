package injectorapi

import injector.ComponentInjector

/** The feature API that hands out the component injector's factory. */
interface ComponentInjectorApi {
    fun getComponentInjectorFactory(): ComponentInjector.Factory
}
