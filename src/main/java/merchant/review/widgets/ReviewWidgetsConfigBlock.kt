package merchant.review.widgets

import analyticswidget.AnalyticsWidget
import simplewidget.SimpleWidget
import togglewidget.ToggleWidget
import widget.Presenter
import widgetconfig.ComponentBuilder

/**
 * The review screen's widget configuration that [ReviewWidgetProvider.buildWidgets] runs on a fresh
 * builder: the analytics, simple and toggle widgets, each with its view factory, data mapper and
 * loader of this package. [kind] is the configuration's index; the provider has one, 0.
 */
internal class ReviewWidgetsConfigBlock(
    private val provider: ReviewWidgetProvider,
    private val kind: Int
) : (ComponentBuilder) -> Unit {

    override fun invoke(builder: ComponentBuilder) {
        builder.widget(AnalyticsWidget::class.java, AnalyticsWidgetFactory(), AnalyticsWidgetMapper(provider), SimpleLoader<Presenter>())
        builder.widget(SimpleWidget::class.java, SimpleWidgetFactory(), SimpleWidgetMapper(), ImageManagerLoader<Presenter>(provider))
        builder.widget(ToggleWidget::class.java, ToggleWidgetFactory(), ToggleWidgetMapper(), ImageLoaderLoader<Presenter>(provider))
    }
}
