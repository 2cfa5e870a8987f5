package app.calc.completion

/**
 * Tells the combo widget that its form is being completed. Without [isFullValidation] the form
 * is saved as it is (save and exit), so the widget counts as valid whatever its checks say.
 */
class SaveAndExitInfo(val isFullValidation: Boolean)
