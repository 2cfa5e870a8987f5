package statementsdata

import accessibility.AccessibilityHelper
import resources.ResourceManager
import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

/**
 * The statements widget's binder as app.di.provider.DependentPresenterFactory makes it: it keeps the
 * resource manager (may be null) and the accessibility helper that its view is bound with.
 */
class StatementsRepositoryImpl(
    val resourceManager: ResourceManager?,
    val accessibilityHelper: AccessibilityHelper,
) : WidgetResult<ViewFactory, Presenter>()
