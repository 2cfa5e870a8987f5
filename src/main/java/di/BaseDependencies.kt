package di

import androidx.lifecycle.ViewModel

/**
 * Dependencies a screen takes from its feature's component through a view model factory, so that
 * they live as long as the screen's view model store (a rotation keeps them).
 */
open class BaseDependencies : ViewModel()
