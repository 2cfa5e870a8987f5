package actioncards

import android.view.View
import sber.ds.core.view.DesignActionCardField
import visuals.IconSource

/** The binding adapters of an action card: its icon and its tap. */
object ActionCardBindingAdapter {
    @JvmStatic
    fun setIcon(card: DesignActionCardField, icon: IconSource?) {
        card.setIconImage(icon?.resolve(card.context))
    }

    @JvmStatic
    fun setActionClickListener(card: DesignActionCardField, listener: View.OnClickListener?) {
        card.setOnClickListener(listener)
        card.isClickable = listener != null
    }
}
