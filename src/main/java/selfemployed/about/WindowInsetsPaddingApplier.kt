/*
 * Takes a view and its window insets and returns the insets to pass on, matching a function type
 * of that shape. The step is fixed at construction, so an instance behaves the same way on every
 * call.
 */
package selfemployed.about

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Применяет системные отступы сверху к view.
 *
 * В режиме [INITIAL] ставит верхний padding по системным панелям и возвращает инсеты без изменений.
 * В остальных режимах ставит верхний padding и margin по Status Bar и убирает его верхний отступ
 * из возвращаемых инсетов.
 */
class WindowInsetsPaddingApplier(private val step: Int) :
    (View, WindowInsetsCompat) -> WindowInsetsCompat {

    override fun invoke(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (step) {
            INITIAL -> {
                // All system bars are read, but only their top value is used; the view's left,
                // right and bottom padding stay as they were.
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                with(view) {
                    setPadding(
                        paddingLeft,
                        statusBar.top,
                        paddingRight,
                        paddingBottom
                    )
                }
            }
            else -> {
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                with(view) {
                    setPadding(
                        paddingLeft,
                        statusBar.top,
                        paddingRight,
                        paddingBottom
                    )

                    // The cast throws unless the view's layout params are ConstraintLayout params,
                    // so this mode requires the view to sit directly in a ConstraintLayout.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = statusBar.top
                    // Reassigning layoutParams makes the view apply the new margin and request a
                    // layout.
                    layoutParams = params
                }

                val newInsetsBuilder = WindowInsetsCompat.Builder(insets)

                // The copy gets a zero top status-bar inset, so views receiving the result do not
                // pad for it again: a top of 24 becomes 0, while left, right and bottom stay.
                newInsetsBuilder.setInsets(
                    WindowInsetsCompat.Type.statusBars(),
                    Insets.of(
                        statusBar.left,
                        0,
                        statusBar.right,
                        statusBar.bottom
                    )
                )

                return newInsetsBuilder.build()
            }
        }

        return insets
    }

    companion object {
        const val INITIAL = 0
        /**
         * Every value other than INITIAL, this one included, takes the else branch.
         */
        const val DIFFERENCE_CALCULATION = 1
    }
}
