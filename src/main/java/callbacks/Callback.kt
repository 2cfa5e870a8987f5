package callbacks

/** An event a screen's presenter tells its view about. */
interface Callback
