package app.widget.response

/**
 * The server's description of one widget of a widget list, as the widget factories and mappers
 * (app.widget2) take it; each of them reads its own part.
 */
open class TipsSearchToolbarListener
