package landlords.config

import changes.ChangesWriter

/**
 * The settings of the landlords (rent income) screens; each provider call makes a fresh one. The
 * component keeps one and hands it to the settings view model, which tells the widget through it
 * that the estates changed.
 */
class LandlordsConfig : ChangesWriter()
