package section

/** A subsection of the main screen, as its content providers are told it was selected. */
interface TipsSearchToolbarListener
