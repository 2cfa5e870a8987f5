/*
 * Fills the views of a title/value row from a TitleValueItem: a fixed icon plus the item's title
 * and value text.
 */
package app.titlevalue;

import widget.Presenter;
import widget.WidgetResult;

public final class TitleValueBinder extends WidgetResult<TitleValueViewHolder, TitleValueItem> {
    @Override
    public void bind(TitleValueItem item$innerBaseView) {
        // The holder's views must already exist, which is the case only after its createView has
        // run.
        TitleValueViewHolder holder = getHolder();
        TitleValueItem item = item$innerBaseView;
        holder.icon.setImageResource(2131236306);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.value);
    }
}
