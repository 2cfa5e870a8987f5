package qrnavigation

/** The router of the QR world-wide (Nortania) module's screens, which its navigation API hands out. */
interface NavigationRouter
