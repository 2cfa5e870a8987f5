package routing

/** The FNS document screen's interactor, under the name its inner API gives it. */
typealias DocumentFnsRouter = interactor.DocumentFnsInteractor
