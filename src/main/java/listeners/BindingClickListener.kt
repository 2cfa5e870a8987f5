package listeners

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.BindingClickListener.ClickHandler

/** A data-bound layout's click listener: hands a tap to its binding, when the binding handles taps (listener id 1). */
class BindingClickListener(private val binding: ViewDataBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        (binding as? ClickHandler)?.onViewClicked(1, view)
    }
}
