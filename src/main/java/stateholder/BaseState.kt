package stateholder

import androidx.lifecycle.ViewModel

/** A screen's state holder, kept across recreations like a view model. */
abstract class BaseState : ViewModel()
