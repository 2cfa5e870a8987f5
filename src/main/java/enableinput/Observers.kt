package enableinput

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** Closes the screen of [fragment] when its view model asks to. */
class ClosingEventObserver(private val fragment: Fragment, private val kind: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.activity?.finish()
    }
}

/** Ends the screen of [fragment] once the notifications' status changed, telling its caller whether it did. */
class ChangeStatusEventObserver(private val fragment: Fragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.activity?.run {
            setResult(if (value) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }
}

/** Shows an error of the view model to the client. */
class TraceErrorEventObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.context?.let { Toast.makeText(it, value.toString(), Toast.LENGTH_LONG).show() }
    }
}
