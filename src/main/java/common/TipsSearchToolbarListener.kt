package common

/** Listens to the tips search toolbar. */
interface TipsSearchToolbarListener
