/*
 * Registers a dependency-injection setup under one fixed injector id each time it is invoked with
 * a component context. It fetches that injector from the container and sets its reflector from the
 * supplied source. It then adds a single StrategyFactory built from the order settings and
 * declares the four component keys in the order they were passed to the constructor.
 */
package app.cardorder

import app.analytics.order.ViewActions
import app.component.ComponentContext
import widgets.api.ComponentKey
import app.lookup3.StrategyFactory
import app.reflector.ReflectorSource

class PhysicalCardOrderInjector(
    private val reflectorSource: ReflectorSource,
    private val orderSettings: ViewActions,
    private val primaryDependency: ComponentKey,
    private val secondaryDependency: ComponentKey,
    private val tertiaryDependency: ComponentKey,
    private val quaternaryDependency: ComponentKey
) : Function1<ComponentContext, Unit> {

    companion object {
        /**
         * Every invocation asks the container for the injector under this same id.
         */
        const val INJECTOR_ID = "physical.card.order.injector"
    }

    override fun invoke(container: ComponentContext) {
        container.injector(INJECTOR_ID).apply {
            reflector = reflectorSource.reflector()

            modules(
                StrategyFactory(orderSettings)
            )

            keys(
                primaryDependency,
                secondaryDependency,
                tertiaryDependency,
                quaternaryDependency
            )
        }
    }
}
