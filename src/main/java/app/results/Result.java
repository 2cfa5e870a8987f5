package app.results;

/**
 * A result that a dialog or a child screen hands back to the screen that opened it, through
 * {@link app.callbacks3.ResultListener}.
 */
public interface Result {
}
