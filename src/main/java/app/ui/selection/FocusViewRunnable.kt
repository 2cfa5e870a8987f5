package app.ui.selection

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class FocusViewRunnable(
    val viewRef: Ref.ObjectRef<View?>,
    val layoutManager: RecyclerView.LayoutManager,
    val position: Int,
    val onFocused: ((Boolean) -> Unit)?
) : Runnable {

    /**
     * viewRef receives the found view, or null when the position is not laid out; then nothing is
     * focused and onFocused gets false.
     */
    override fun run() {
        // Возьмём view ячейки, на которую хотим перейти фокусом.
        viewRef.element = layoutManager.findViewByPosition(position)
        val focusable = viewRef.element?.requestFocus() ?: false
        // Сообщаем сервисам доступности, что ячейка получила фокус.
        viewRef.element?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        onFocused?.invoke(focusable)
    }
}
