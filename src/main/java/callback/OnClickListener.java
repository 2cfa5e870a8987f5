package callback;

import android.view.View;

/**
 * The click listener a data-bound layout sets on its clickable views: a click is handed to the
 * binding that created it, with the id that tells its views apart.
 */
public final class OnClickListener implements View.OnClickListener {

    /** The binding that receives the clicks. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** A listener for a layout with a single clickable view (source id 0). */
    public OnClickListener(Listener listener) {
        this(listener, 0);
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
