package app.navigation3

/** What a button of a screen's dialog does when it is pressed. */
interface Action
