package app.base

/** The binding strategy between two workflow widgets under the name some strategies import. */
typealias BaseWidgetBinder<L, R> = binder.WidgetBinder<L, R>
