/*
 * Click handler for one bottom-sheet row that forwards a toggle request, carrying the element's id
 * and the row tag, to an ItemCheckListener.
 */
package app.bottomsheet.ui;

import android.view.View;

import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement;

public final class ElementClickListener implements View.OnClickListener {
    public final BottomSheetElement element;
    public final ItemCheckListener listener;
    public final String tag;

    public ElementClickListener(BottomSheetElement element, ItemCheckListener listener, String tag) {
        this.element = element;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Clicks on disabled elements are dropped; enabled ones send the opposite of the current
        // isChecked as the wanted state, and the element itself is not changed here.
        if (this.element.isEnabled) {
            this.listener.onItemChecked(this.element.id, this.tag, !this.element.isChecked);
        }
    }
}
