package ru.melrano.mobile.feature.efs.pension.constructor.impl.di

import app.search.SearchFactory
import app.structure.CardModel
import icons.Icon
import icons.IconResolver
import icons.IconStyle
import androidx.lifecycle.LifecycleOwner
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.pension.constructor.api.di.PensionViewConstructorApi
import viewconstructor.ViewConstructorProvider
import viewconstructor.WidgetAdapter
import viewconstructor.WidgetAdapterFactory

/**
 * The pension view constructor feature, as the pension screens locate it: their widget lists.
 * It knows no icons of its own (every icon resolves to none).
 */
object PensionViewConstructorComponent : PensionViewConstructorApi {

    private val widgetAdapterFactory = WidgetAdapterFactory()

    override fun iconResolver(): IconResolver = object : IconResolver {
        override fun findIcon(iconStyle: IconStyle): Icon? = null
    }

    /** The constructor lists: the cards among [items], whose actions are left to their screen. */
    override fun searchFactory(): SearchFactory = object : SearchFactory {
        override fun create(items: List<*>?, lifecycleOwner: LifecycleOwner?): Any =
            WidgetAdapter(items.orEmpty().filterIsInstance<CardModel>()) { _, _ -> }
    }

    override fun viewConstructorProvider(): ViewConstructorProvider = object : ViewConstructorProvider {}

    override fun getWidgetAdapterFactory(): WidgetAdapterFactory = widgetAdapterFactory

    fun register() {
        if (!ServiceLocator.isRegistered(PensionViewConstructorApi::class.java)) {
            ServiceLocator.registerInstance(PensionViewConstructorApi::class.java, this)
        }
    }
}
