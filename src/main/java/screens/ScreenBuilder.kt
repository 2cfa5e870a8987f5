package screens

/** Builds screens. */
interface ScreenBuilder
