/*
 * Groups a list of screens with one full-screen main screen.
 */
package app.domain.screens

data class Bdui(val screens: ArrayList<Screen>, val mainScreen: Screen.FullScreen)
