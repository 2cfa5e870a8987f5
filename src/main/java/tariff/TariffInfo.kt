package tariff

import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

/** The binder of the tariff information widget; each presenter factory call makes a fresh one. */
class TariffInfo : WidgetResult<ViewFactory, Presenter>()
