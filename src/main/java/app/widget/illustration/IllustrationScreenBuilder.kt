/*
 * Registers four widget kinds: service, status, offer and promo. Each kind is a triple of mapper,
 * view factory and result source. The mapper turns workflow widget data into one key paired with a
 * new presenter, the factory creates the matching view, and the source wraps a callable that
 * builds the model or renderer in a CallableSingle. Only the service kind receives the
 * illustration resolver, both as a registered dependency and through its callable reading this
 * builder's field.
 */
package app.widget.illustration

import app.view.actions.LayoutHolder
import app.view.actions.WidgetPresenter
import app.view.actions.WidgetRenderer
import ui.hint.HintPresenter
import ui.hint.HintRenderer
import ui.hint.HintViewHolder
import icons.IllustrationResolver
import io.reactivex.Observable
import java.util.concurrent.Callable
import offerwidget.OfferWidgetPresenter
import offerwidget.OfferWidgetView
import offerwidget.SecondWidgetModel
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import reactive.CallableSingle
import servicewidget.ServiceWidgetModel
import servicewidget.ServiceWidgetPresenter
import servicewidget.ServiceWidgetView
import widgetconfig.ComponentBuilder
import widgets.api.ComponentKey
import widgetconfig.ConfigProvider
import resolver.WidgetDataResolver
import widgetdata.extract
import widgetfactory.PresenterFactoryContract
import widget.Presenter
import widgets.WidgetProviderContract
import widget.WidgetResult
import viewfactory.ViewFactory

/**
 * Провайдер конфигурации виджетов.
 */
class IllustrationScreenBuilder(
    private val illustrationResolver: IllustrationResolver
) : ConfigProvider {

    override fun provideConfig(): ComponentKey {
        // Type arguments follow mapper, factory, source order for every kind. Only the service
        // registration passes a dependency block, and that block returns the resolver held by this
        // builder.
        val block: ComponentBuilder.() -> Unit = {
            providesWidget<ServiceWidgetMapper, ServiceWidgetFactory, ServiceWidgetSource<Presenter>>(
                dependency<IllustrationResolver> { illustrationResolver }
            )

            providesWidget<StatusWidgetMapper, StatusWidgetFactory, StatusWidgetSource<Presenter>>()

            providesWidget<OfferWidgetMapper, OfferWidgetFactory, OfferWidgetSource<Presenter>>()

            providesWidget<PromoWidgetMapper, PromoWidgetFactory, PromoWidgetSource<Presenter>>()
        }
        // The registrations run only when the block is applied to this fresh builder, so build()
        // must come after that call.
        val builder = ComponentBuilder()
        builder.block()
        return builder.build()
    }

    // --- Service Widget ---

    class ServiceWidgetSource<T : Presenter>(
        private val builder: IllustrationScreenBuilder
    ) : PresenterFactoryContract {
        /**
         * Each call wraps a new ServiceWidgetCallable holding this source's builder, which gives
         * the callable access to the builder's private resolver.
         */
        override fun createResult(presenter: T): Observable<WidgetResult<*, *>> =
            CallableSingle(ServiceWidgetCallable<Any>(builder))

        internal class ServiceWidgetCallable<V : Any>(
            private val builder: IllustrationScreenBuilder
        ) : Callable<ServiceWidgetModel> {
            // A new model is created per call, and all of them share the outer builder's single
            // resolver instance.
            override fun call(): ServiceWidgetModel =
                ServiceWidgetModel(builder.illustrationResolver)
        }
    }

    /**
     * Each call returns a new ServiceWidgetView as the view factory.
     */
    class ServiceWidgetFactory : WidgetProviderContract<ServiceWidgetView> {
        override fun createViewFactory(): ViewFactory = ServiceWidgetView()
    }

    class ServiceWidgetMapper : WidgetDataResolver {
        /**
         * Example: if the extracted field has id "banner", the result is one pair of "banner" and
         * a new ServiceWidgetPresenter. If extract returns no field, the key falls back to
         * widgetData.toString().
         */
        override fun resolve(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
            val field = widgetData.extract<WorkflowField>("widgetData")
            val layoutData = field?.id ?: widgetData.toString()
            val presenter = ServiceWidgetPresenter()
            return listOf(layoutData to presenter)
        }
    }

    // --- Status Widget ---

    class StatusWidgetSource<T : Presenter> : PresenterFactoryContract {
        /**
         * Unlike the service source, this one holds no builder; its callable produces a fresh
         * HintRenderer each time.
         */
        override fun createResult(presenter: T): Observable<WidgetResult<*, *>> =
            CallableSingle(StatusWidgetCallable<Any>())

        internal class StatusWidgetCallable<V : Any> : Callable<HintRenderer> {
            override fun call(): HintRenderer = HintRenderer()
        }
    }

    class StatusWidgetFactory : WidgetProviderContract<HintViewHolder> {
        override fun createViewFactory(): ViewFactory = HintViewHolder()
    }

    /**
     * Keys exactly like the service mapper and pairs that key with a new HintPresenter.
     */
    class StatusWidgetMapper : WidgetDataResolver {
        override fun resolve(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
            val field = widgetData.extract<WorkflowField>("widgetData")
            val layoutData = field?.id ?: widgetData.toString()
            val presenter = HintPresenter()
            return listOf(layoutData to presenter)
        }
    }

    // --- Offer Widget ---

    class OfferWidgetSource<T : Presenter> : PresenterFactoryContract {
        /**
         * Each call wraps a new OfferWidgetCallable, which builds a SecondWidgetModel with no
         * arguments.
         */
        override fun createResult(presenter: T): Observable<WidgetResult<*, *>> =
            CallableSingle(OfferWidgetCallable<Any>())

        internal class OfferWidgetCallable<V : Any> : Callable<SecondWidgetModel> {
            override fun call(): SecondWidgetModel = SecondWidgetModel()
        }
    }

    class OfferWidgetFactory : WidgetProviderContract<OfferWidgetView> {
        override fun createViewFactory(): ViewFactory = OfferWidgetView()
    }

    /**
     * Uses the same keying rule as the other mappers, paired with a new OfferWidgetPresenter. The
     * list always holds exactly one pair.
     */
    class OfferWidgetMapper : WidgetDataResolver {
        override fun resolve(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
            val field = widgetData.extract<WorkflowField>("widgetData")
            val layoutData = field?.id ?: widgetData.toString()
            val presenter = OfferWidgetPresenter()
            return listOf(layoutData to presenter)
        }
    }

    // --- Promo Widget ---

    class PromoWidgetSource<T : Presenter> : PresenterFactoryContract {
        /**
         * Each call wraps a new PromoWidgetCallable whose call() builds a fresh WidgetRenderer.
         */
        override fun createResult(presenter: T): Observable<WidgetResult<*, *>> =
            CallableSingle(PromoWidgetCallable<Any>())

        internal class PromoWidgetCallable<V : Any> : Callable<WidgetRenderer> {
            override fun call(): WidgetRenderer = WidgetRenderer()
        }
    }

    /**
     * LayoutHolder is returned as the promo widget's view factory, matching the type argument.
     */
    class PromoWidgetFactory : WidgetProviderContract<LayoutHolder> {
        override fun createViewFactory(): ViewFactory = LayoutHolder()
    }

    /**
     * Promo keys follow the same fallback rule, and the presenter is a new WidgetPresenter each
     * time.
     */
    class PromoWidgetMapper : WidgetDataResolver {
        override fun resolve(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
            val field = widgetData.extract<WorkflowField>("widgetData")
            val layoutData = field?.id ?: widgetData.toString()
            val presenter = WidgetPresenter()
            return listOf(layoutData to presenter)
        }
    }
}
