/*
 * A click listener that sends the stored position to one of two targets, chosen by kind.
 */
package app.safebox2;

import android.view.View;

import ru.sber.nova.core.view.VectorRatingBar;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;

    public ItemClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickedPosition = this.position;
        Object clickTarget = this.target;
        // Kind 0 expects a SafeBoxesViewModel and emits the position to its countEvents. Any other
        // kind expects a VectorRatingBar and sets its rating to the position, so a target of the
        // wrong type fails the cast.
        switch (this.kind) {
            case 0:
                ((SafeBoxesViewModel) clickTarget).countEvents.emit(clickedPosition);
                break;
            default:
                int defaultCount = VectorRatingBar.DEFAULT_COUNT;
                ((VectorRatingBar) clickTarget).setRating(clickedPosition);
                break;
        }
    }
}
