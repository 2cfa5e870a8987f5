package widget.validation

/** A widget whose validity a binding strategy follows to show or hide another widget. */
interface ValidationOwner
