/*
 * Builds one of three objects each time get() is called, picking the branch from the integer type.
 * Type 0 wraps a converter factory and an analytics plugin in a ConverterPlugin, type 1 builds a
 * SpecProcessor, and every other value builds an Engine. Each branch reads both sources and casts
 * their values to the types it needs, so a source holding the wrong kind of object throws
 * ClassCastException.
 */
package app.di2

import action.IndexedAction
import analytics.AnalyticsPlugin
import converter.ConverterFactory
import engine.Engine
import engine.EngineInput
import engine.EngineModule
import inject.Provider
import plugin.ConverterPlugin
import source.ProviderSource
import spec.SpecProviders
import specprocessing.SpecProcessor
import visitor.SpecVisitor

// The type index selects which object this provider builds.
class ProviderFactory(
    val provider: ProviderSource<*>,
    val factory: ProviderSource<*>,
    val type: Int,
) : Provider<Any> {

    /**
     * Nothing is cached, so every call builds a new result object from freshly read source values.
     */
    override fun get(): Any {
        return when (type) {
            0 -> {
                val converterFactory = provider.get() as ConverterFactory<*>
                val factoryValue = factory.get() as AnalyticsPlugin
                ConverterPlugin(IndexedAction(6, factoryValue, converterFactory))
            }

            1 -> {
                val visitor = provider.get() as SpecVisitor
                val specProviders = factory.get() as SpecProviders
                SpecProcessor(visitor, specProviders)
            }

            else -> {
                // Any type other than 0 or 1, including a negative one, reaches this branch.
                val input = provider.get() as EngineInput
                val module = factory.get() as EngineModule
                Engine(input, module)
            }
        }
    }
}
