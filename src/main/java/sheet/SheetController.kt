package sheet

/** The controller of a shown bottom sheet: hides it (a suspending animation). */
interface SheetController {
    suspend fun hide()
}
