package tips

/** Stand-in for the listener of the tips search toolbar, a screen the first commit doesn't hold. */
interface TipsSearchToolbarListener
