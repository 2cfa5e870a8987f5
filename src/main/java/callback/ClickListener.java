package callback;

import android.view.View;

/**
 * A click listener of a data-bound layout: a click on a view is handed to the binding (or view
 * holder) that created it, with the id that tells its views apart. Java, so that Kotlin
 * implementations may take the view as View or View?.
 */
public final class ClickListener implements View.OnClickListener {

    /** Receives the clicks of the views this listener is set on. */
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    /** The name some bindings use for {@link Listener}. */
    public interface Handler extends Listener {
    }

    /** The name other bindings use for {@link Listener}. */
    public interface ClickHandler extends Listener {
    }

    private final Listener listener;
    private final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** A listener for a layout with a single clickable view (source id 0). */
    public ClickListener(Listener listener) {
        this(listener, 0);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
