package icons

import state.ScreenState

/** The look a statements field is drawn in, as the compiled statements lambdas hand it on: default or alternate. */
class IconModel(val state: ScreenState)
