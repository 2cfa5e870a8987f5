/*
 * Inflates the confirmation-code layout and keeps references to its four views for the binder. The
 * fields stay uninitialised until createView runs, so they must not be read before it.
 */
package app.instances

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.core.view.keyboard.numeric.NumericKeyboardView
import viewfactory.ViewFactory

class ConfirmationCodeViewHolder : ViewFactory {
    lateinit var weSendCodeTextView: TextView
    lateinit var codeRecycler: RecyclerView
    lateinit var keyboard: NumericKeyboardView
    lateinit var noSmsButton: Button

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // The layout is inflated with attachToRoot false, so the caller decides where the returned
        // view is added.
        val rootView = layoutInflater.inflate(R.layout.workflow_confirmation_code_layout, parent, false)
        with (rootView) {
            keyboard = findViewById<NumericKeyboardView>(R.id.workflow_confirmation_code_keyboard)
            codeRecycler = findViewById<RecyclerView>(R.id.workflow_confirmation_code_recycler)
            weSendCodeTextView = findViewById<TextView>(R.id.workflow_confirmation_code_we_sent_code_text_view)
            noSmsButton = findViewById<Button>(R.id.workflow_confirmation_code_no_sms_button)
        }
        return rootView
    }
}
