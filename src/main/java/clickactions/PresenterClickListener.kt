package clickactions

/** A widget view's click that the presenter answers ([listeners.PresenterClickListener]), under the package the statements' toolbar binder imports. */
typealias PresenterClickListener = listeners.PresenterClickListener
