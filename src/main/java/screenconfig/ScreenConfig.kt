package screenconfig

/** The configuration of the physical card order's workflow screen, which its component hands to the workflow widget. */
class ScreenConfig
