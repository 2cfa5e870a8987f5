package events

/** Something the user did on a screen, passed from its views to its view model. */
interface UiAction
