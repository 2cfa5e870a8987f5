package app.state2

/** The state of a screen's content: loading, loaded, or failed (one shared instance each). */
abstract class ContentState
