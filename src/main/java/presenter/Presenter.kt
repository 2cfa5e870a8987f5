package presenter

/** A screen's presenter, made for its activity by the [presenterapi.PresenterApi]'s factory. */
interface Presenter
