/*
 * Handles a selected checkbox id by finding the first group entry with that field id and passing
 * that entry's group item value to a switch action.
 */
package loan.restructuring.checkable;

import app.checkbox.model.IdHolder;

import java.util.Iterator;
import java.util.function.Consumer;

public final class IdSelectionConsumer implements Consumer {
    public final CheckboxGroupView items;
    public final SwitchConsumer action;

    public IdSelectionConsumer(CheckboxGroupView items, SwitchConsumer switchAction) {
        this.items = items;
        this.action = switchAction;
    }

    @Override
    public final void accept(Object obj) {
        // Expects an Integer, and a null input fails on unboxing.
        int targetId = (Integer) obj;
        Iterator iter = items.entries.iterator();
        Object current = null;
        while (iter.hasNext()) {
            Object o = iter.next();
            if (((IdHolder) o).checkboxFieldId == targetId) {
                current = o;
                break;
            }
        }
        IdHolder found = (IdHolder) current;
        // With no match the action is not called; for entry ids 3, 5, 5 and target 5, only the
        // first entry with id 5 is used.
        if (found != null) {
            this.action.accept(found.checkboxGroupItemValue);
        }
    }
}
