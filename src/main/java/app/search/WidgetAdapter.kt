package app.search

import androidx.recyclerview.widget.RecyclerView
import app.structure.CardModel

public abstract class WidgetAdapter<T : RecyclerView.ViewHolder?> : RecyclerView.Adapter<T>() {
    public abstract fun getWidgets(): ArrayList<*>

    /**
     * Возвращает кол-во обновленных виджетов.
     *
     * @param newWidgets Новый список представлений
     * @return Количество обновленных виджетов
     */
    public open fun getUpdateCount(newWidgets: List<CardModel>): Int {
        // The default reports no updated widgets; subclasses override this to count changes.
        return 0
    }
}
