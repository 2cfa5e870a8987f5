/*
 * Builds the composite field converter for one of seven screens, chosen by caseIndex, whenever the
 * injector calls get(). Each call resolves a FieldConverterFactory from dataProvider and an
 * ActivityProvider from activityProvider, then opens a fresh builder. It sets the factory's
 * default converter, adds a factory-made matching converter and one or two screen-specific
 * converters, and wraps the builder in a CompositeConverter. No state is kept between calls, and
 * there is no factory method, so the index always comes from the caller.
 */
package app.builders

import activityprovider.ActivityProvider
import bannerfields.BannerConverter
import cardfields.CardConverter
import converters.CompositeConverter
import fieldpredicates.FieldTypePredicate
import fieldrules.FieldKindRule
import fieldrules.FieldRule
import fieldrules.FieldStateRule
import fields.FieldConverterFactory
import fieldselectors.FieldSelector
import fieldstyle.FieldStyle
import infofields.InfoConverter
import inject.Provider
import provider.InstanceProvider
import locator.ServiceLocator
import navigationfields.ActivityScreenConverter
import offerfields.OfferConverter
import receiptfields.ReceiptConverter
import resultfields.ResultConverter
import scope.ScopeProviders
import selectfields.SelectConverter
import statusfields.StatusMatcher

/**
 * Indexes 0 to 5 have their own branches; every other value, negative ones included, falls to the
 * else branch.
 */
class ComponentProvider(
    @JvmField val dataProvider: InstanceProvider,
    @JvmField val activityProvider: ScopeProviders.ActivityProviderSupplier,
    @JvmField val caseIndex: Int,
) : Provider {

    // Each index selects the converter set of one screen.
    override fun get(): Any {
        // Each branch repeats the same steps in the same order; only the matcher and the screen
        // converters passed to add differ.
        when (this.caseIndex) {
            0 -> {
                // The untyped provider result is cast at once, so a provider bound to the wrong
                // type throws ClassCastException here.
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                // The default converter goes onto each new builder before the additions, so every
                // resulting composite includes it.
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldKindMatcher(0)))
                builder.add(ActivityScreenConverter(provider))
                return CompositeConverter(builder)
            }

            1 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.commonConverter())
                // Here the common converter is added before the FieldTypePredicate(0) converter,
                // and InfoConverter comes last.
                builder.add(factory.converterFor(FieldTypePredicate(0)))
                builder.add(InfoConverter(provider, 1))
                return CompositeConverter(builder)
            }

            2 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldStateRule(2)))
                builder.add(CardConverter(provider, 0))
                return CompositeConverter(builder)
            }

            3 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                // The locator handed to SelectConverter is the ServiceLocator companion object
                // itself.
                val locator = ServiceLocator.Companion
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldSelector(0)))
                // The first argument is 0 and comes before provider and locator, unlike the other
                // screen converters, which take provider first.
                builder.add(SelectConverter(0, provider, locator))
                return CompositeConverter(builder)
            }

            4 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.basicConverter())
                builder.add(factory.converterFor(FieldKindRule(4)))
                builder.add(BannerConverter(provider, 1))
                return CompositeConverter(builder)
            }

            5 -> {
                val factory = this.dataProvider.get() as FieldConverterFactory
                val locator = ServiceLocator.Companion
                val provider = this.activityProvider.get() as ActivityProvider
                // The four integers are passed to FieldStyle exactly as written; this is the only
                // branch that styles its matching converter.
                val style = FieldStyle(2132021414, 2132034200, 2132025379, 2131234380)
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                // styledConverterFor takes the style alongside the StatusMatcher(3) matcher, where
                // the other branches use converterFor with a matcher alone.
                builder.add(factory.styledConverterFor(StatusMatcher(3), style))
                // The result and receipt converters both receive the same locator and provider,
                // which keeps the screen-converter pair consistent.
                builder.add(ResultConverter(locator, provider))
                builder.add(ReceiptConverter(locator, provider))
                return CompositeConverter(builder)
            }

            else -> {
                // The else branch serves index 6 and any other value outside 0 to 5.
                val factory = this.dataProvider.get() as FieldConverterFactory
                val provider = this.activityProvider.get() as ActivityProvider
                val builder = factory.newBuilder()
                builder.setDefault(factory.defaultConverter())
                builder.add(factory.converterFor(FieldRule(4)))
                builder.add(OfferConverter(provider))
                return CompositeConverter(builder)
            }
        }
    }
}
