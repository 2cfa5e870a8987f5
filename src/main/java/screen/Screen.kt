package screen

/** A screen that a screen factory (app.screen.factory.ScreenFactory) makes from an old screen id and a farm id. */
interface Screen
