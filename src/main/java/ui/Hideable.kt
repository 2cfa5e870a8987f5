package ui

/** Something on screen that can be hidden (the select sheet's presenter, whose clear action hides it). */
interface Hideable {
    fun hide()
}
