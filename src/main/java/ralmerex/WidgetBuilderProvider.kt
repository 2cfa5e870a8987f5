/*
 * Registers four workflow widgets under one component key, each pairing a presenter factory with a
 * view factory. The first two are registered with component and have no data resolver. The last
 * two use custom with a resolver that turns widget data into one named presenter built from the
 * shared ResourceManager. Every presenter factory ignores the presenter it is given and returns a
 * CallableSingle that creates one new object, cast to the expected Observable type.
 */
package ralmerex

import firstWidget.FirstWidgetResult
import firstWidget.FirstWidgetView
import fourthWidget.FourthWidgetPresenter
import fourthWidget.FourthWidgetResult
import fourthWidget.FourthWidgetView
import io.reactivex.Observable
import java.util.concurrent.Callable
import app.otp.OtpPresenter
import app.otp.OtpView
import app.otp.OtpViewHolder
import reactive.CallableSingle
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetDataContract
import ru.melrano.mobile.core.workflow2.widgets.api.factory.ViewHolderFactory
import ru.melrano.mobile.core.workflow2.widgets.api.factory.WidgetViewHolderFactories
import secondWidget.SecondWidgetResult
import viewholders.ViewHolders
import widgetview.WidgetHolderView
import widgets.api.ComponentKey
import workflowconfig.ConfigProvider
import workflowconfig.WidgetDataResolver
import workflowconfig.componentKey
import workflowdata.WidgetDataExtractor
import workflowpresenter.PresenterFactoryContract
import widget.Presenter
import workflowwidget.WidgetProviderContract
import widget.WidgetResult

/**
 * Регистрирует виджеты workflow: фабрики презентеров, фабрики представлений
 * и разбор данных виджетов.
 */
class WidgetBuilderProvider(
    private val viewHolderFactories: WidgetViewHolderFactories,
    private val resourceManager: ResourceManager
) : ConfigProvider {

    /**
     * The registrations form the pairings: FirstWidgetView with FirstWidgetResult, a view-holder
     * view with SecondWidgetResult, OtpViewHolder with OtpPresenter, and FourthWidgetView with
     * FourthWidgetPresenter.
     */
    override fun provideKey(): ComponentKey = componentKey {
        component(
            presenterFactory = FirstWidgetSupplier<Presenter>(),
            viewFactory = FirstWidgetFactory()
        )
        component(
            presenterFactory = SecondWidgetSupplier<Presenter>(),
            viewFactory = ViewHolderWidgetFactory(viewHolderFactories.entry)
        )
        // Passes this provider so the resolver can reach resourceManager when it builds
        // presenters.
        custom(
            widgetDataResolver = WidgetDataPairProvider(this@WidgetBuilderProvider),
            presenterFactory = FourthWidgetSupplier<Presenter>(),
            viewFactory = ThirdWidgetFactory()
        )
        custom(
            widgetDataResolver = FourthWidgetDataPairProvider(this@WidgetBuilderProvider),
            presenterFactory = FifthWidgetSupplier<Presenter>(),
            viewFactory = SeventhWidgetFactory()
        )
    }

    private class FirstWidgetSupplier<T : Presenter> : PresenterFactoryContract<T> {
        /**
         * The presenter argument is unused, and FirstWidgetResult is built only when the Callable
         * is invoked, not when create is called.
         */
        override fun create(presenter: T): Observable<WidgetResult<*, *>> {
            return CallableSingle(Callable { FirstWidgetResult() }) as Observable<WidgetResult<*, *>>
        }
    }

    private class SecondWidgetSupplier<T : Presenter> : PresenterFactoryContract<T> {
        override fun create(presenter: T): Observable<WidgetResult<*, *>> {
            return CallableSingle(Callable { SecondWidgetResult() }) as Observable<WidgetResult<*, *>>
        }
    }

    private class WidgetDataPairProvider(
        private val provider: WidgetBuilderProvider
    ) : WidgetDataResolver {
        override fun createWidgetPairs(widgetData: WorkflowWidgetDataContract): List<Pair<String, Presenter>> {

            // Looks up the entry named "widgetData". A null result falls back to the name below,
            // and a value of another type fails the cast and throws.
            val widgetDataContract = WidgetDataExtractor.extract(widgetData, "widgetData") as WorkflowWidgetData?

            val names = widgetDataContract?.id ?: widgetData.toString()

            // A new presenter is created on every call, so each resolved widget gets its own
            // instance.
            val presenter = OtpPresenter(provider.resourceManager)
            // Always exactly one pair. Its name is the found data's id, or widgetData.toString()
            // when the lookup gave null; for example, an id of "a" gives [("a", presenter)].
            return listOf(Pair(names, presenter))
        }
    }

    private class ThirdWidgetFactory : WidgetProviderContract<OtpViewHolder> {
        override fun create(): OtpViewHolder {
            return OtpViewHolder()
        }
    }

    /**
     * Used in the third registration together with WidgetDataPairProvider and OtpViewHolder.
     */
    private class FourthWidgetSupplier<T : Presenter> : PresenterFactoryContract<T> {
        override fun create(presenter: T): Observable<WidgetResult<*, *>> {
            // Emits a new OtpView, created when the Callable is invoked; the presenter argument is
            // unused.
            return CallableSingle(Callable { OtpView() }) as Observable<WidgetResult<*, *>>
        }
    }

    private class FourthWidgetDataPairProvider(
        private val provider: WidgetBuilderProvider
    ) : WidgetDataResolver {
        override fun createWidgetPairs(widgetData: WorkflowWidgetDataContract): List<Pair<String, Presenter>> {

            val widgetDataContract = WidgetDataExtractor.extract(widgetData, "widgetData") as WorkflowWidgetData?

            val names = widgetDataContract?.id ?: widgetData.toString()

            // The lookup and naming are the same as in WidgetDataPairProvider; only the presenter
            // type differs.
            val presenter = FourthWidgetPresenter(provider.resourceManager)
            return listOf(Pair(names, presenter))
        }
    }

    private class SeventhWidgetFactory : WidgetProviderContract<FourthWidgetView> {
        override fun create(): FourthWidgetView {
            return FourthWidgetView()
        }
    }

    private class FifthWidgetSupplier<T : Presenter> : PresenterFactoryContract<T> {
        override fun create(presenter: T): Observable<WidgetResult<*, *>> {
            // Paired in provideKey with FourthWidgetDataPairProvider and SeventhWidgetFactory.
            return CallableSingle(Callable { FourthWidgetResult() }) as Observable<WidgetResult<*, *>>
        }
    }

    private class FirstWidgetFactory : WidgetProviderContract<FirstWidgetView> {
        override fun create(): FirstWidgetView {
            return FirstWidgetView()
        }
    }

    /**
     * Keeps the entry read once from viewHolderFactories when provideKey runs, and every create
     * call passes that same entry to ViewHolders.create.
     */
    private class ViewHolderWidgetFactory(
        private val factory: ViewHolderFactory.Entry
    ) : WidgetProviderContract<WidgetHolderView> {
        override fun create(): WidgetHolderView {
            // The cast throws if ViewHolders.create returns something that is not a
            // WidgetHolderView.
            return ViewHolders.create(factory) as WidgetHolderView
        }
    }
}
