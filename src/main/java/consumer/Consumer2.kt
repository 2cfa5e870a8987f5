package consumer

/** A consumer of any value (a view model handed to its factory's init), the app's [inject.Consumer]. */
typealias Consumer2 = inject.Consumer<Any>
