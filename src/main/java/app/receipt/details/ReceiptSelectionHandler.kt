package app.receipt.details

import androidx.compose.runtime.MutableState
import image.ImageState
import intents.ScreenIntent
import kotlin.Unit
import picker.Picker

// Stores the received value in the state and forwards it to the callback; the kind selects the value type
class ReceiptSelectionHandler(
    val kind: Int,
    val state: MutableState<Any?>,
    val callback: Function1<Any?, Unit>
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Kind 0 expects an ImageState, and any other kind expects Picker.Data. A value of another
        // type throws ClassCastException.
        when (kind) {
            0 -> {
                val img = value as ImageState
                callback.invoke(img)
                state.value = img
            }
            else -> {
                // This branch stores the picked value first, then forwards it wrapped in
                // ScreenIntent.ValueSelected. Kind 0 instead calls back before storing.
                val stats = value as Picker.Data
                state.value = stats.value
                callback.invoke(ScreenIntent.ValueSelected(stats.value))
            }
        }
    }
}
