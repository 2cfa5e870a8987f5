package landlords.config

/** The settings of the landlords (rent income) screens; each provider call makes a fresh one. */
class LandlordsConfig
