/*
 * Builds the composite field converter for one screen when the injector asks for it. Each get()
 * call takes a FieldConverterFactory from dataProvider and an ActivityProvider from
 * activityProvider, then opens a fresh builder from the factory. It sets the factory's default
 * converter and adds the converters for the chosen screen, then wraps the builder in a
 * CompositeConverter. Nothing is cached, so every call resolves both providers again and returns a
 * new converter; create() fixes the index at 5.
 */
package app.builders

import actionfields.ActionConverter
import activityprovider.ActivityProvider
import converters.CompositeConverter
import detailfields.DetailConverter
import documentfields.DocumentConverter
import fieldfilters.FieldFilter
import fieldpredicates.FieldPredicate
import fieldrules.FieldRule
import fields.FieldConverterFactory
import inject.Provider
import provider.InstanceProvider
import linkfields.LinkConverter
import locator.ServiceLocator
import navigationfields.ActivityLinkConverter
import presentation.PresentationMode
import scope.ScopeProviders
import servicefields.ServiceActionConverter
import servicefields.ServiceFieldConverter
import servicefields.ServiceValueConverter

/**
 * caseIndex is not range-checked: 0 to 4 pick their own branch, and any other value (5 from
 * create(), or -1, or 99) takes the else branch.
 */
class ComponentFactory(
    @JvmField val dataProvider: InstanceProvider,
    @JvmField val activityProvider: ScopeProviders.ActivityProviderSupplier,
    @JvmField val caseIndex: Int,
) : Provider {

    // Each index selects the converter set of one screen.
    override fun get(): Any {
        // Every branch follows the same order: resolve the factory, resolve the activity provider,
        // open a builder, set the default, add the screen's converters, and wrap. Only the added
        // converters differ between branches.
        when (this.caseIndex) {
            0 -> {
                // get() on the injected providers is untyped, so a provider bound to another type
                // fails here with ClassCastException before any converter is built.
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                // The default is set on each new builder before any add call, so every screen's
                // composite carries the factory default plus its own additions.
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldTypeMatcher(0)))
                builder.add(ActivityLinkConverter(provider))
                return CompositeConverter(builder)
            }

            1 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                // The locator passed on is the ServiceLocator companion object itself, not a
                // service looked up from it.
                val locator = ServiceLocator.Companion
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.commonConverter())
                builder.add(LinkConverter(provider, locator))
                return CompositeConverter(builder)
            }

            2 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.basicConverter())
                builder.add(factory.commonConverter())
                // This screen gets the most converters, four added ones: basic, common, the
                // FieldFilter(1) converter and the action converter.
                builder.add(factory.converterFor(FieldFilter(1)))
                builder.add(ActionConverter(provider, 1))
                return CompositeConverter(builder)
            }

            3 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val locator = ServiceLocator.Companion
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldPredicate(6)))
                builder.add(ServiceFieldConverter(locator))
                builder.add(ServiceValueConverter(locator))
                // The presentation mode is fixed to STANDARD here rather than taken from any
                // input.
                val mode = PresentationMode.STANDARD
                builder.add(ServiceActionConverter(locator, mode, provider))
                return CompositeConverter(builder)
            }

            4 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldRule(5)))
                builder.add(DocumentConverter(provider))
                return CompositeConverter(builder)
            }

            else -> {
                // This branch serves create(), which always passes index 5, and also any index
                // outside 0 to 4.
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.commonConverter())
                builder.add(factory.converterFor(FieldRule(6)))
                builder.add(DetailConverter(provider, 1))
                return CompositeConverter(builder)
            }
        }
    }

    companion object {
        /**
         * The parameter order is the reverse of the constructor's: activityProvider comes first
         * here and dataProvider second. The fixed index 5 routes get() to the else branch, which
         * adds the common converter, the FieldRule(6) converter and DetailConverter(provider, 1).
         */
        @JvmStatic
        fun create(
            activityProvider: ScopeProviders.ActivityProviderSupplier,
            dataProvider: InstanceProvider,
        ): ComponentFactory = ComponentFactory(dataProvider, activityProvider, 5)
    }
}
