package app.safebox2

import blocks.BlockViewModel

/**
 * The term range block of the safe box filters: the size filter keeps the one attached as its date
 * picker and lists it among its blocks. Its own members come with the term range screens.
 */
class NotificationsViewModel : BlockViewModel()
