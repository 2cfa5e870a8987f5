package async

/** An operation started on the settings source; it completes on its own. */
interface Operation
