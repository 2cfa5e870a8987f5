package uikit

/** What a UI element hands to its screen's view model when used: one of the screen's commands. */
typealias Action = events.UiCommand
