package actionsmodel

/** Stand-in for an action of the actions screen, a feature the first commit doesn't hold. Made by nothing in this build. */
class ScreenAction
