/*
 * Single-method callback that receives the selected DialogActionBase instance.
 */
package app.list.adapter;

import app.dialog.DialogActionBase;

public interface SelectionListener {
    void onSelected(DialogActionBase dialogActionBase);
}
