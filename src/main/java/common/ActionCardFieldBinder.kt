package common

import android.view.View
import ru.sber.nova.components.base.DesignTextFieldLayout
import sber.ds.core.view.DesignActionCardField
import text.TextModel

/** Binds a card's value text and its tap. */
object ActionCardFieldBinder {
    /** Shows the model's text as the card's value; a null model clears it. */
    @JvmStatic
    fun bindTextModel(view: View, model: TextModel?) {
        when (view) {
            is DesignTextFieldLayout -> view.setValueText(model?.text)
            is DesignActionCardField -> view.setValueText(model?.text)
        }
        model?.contentDescription?.let { view.contentDescription = it }
    }

    @JvmStatic
    fun bindClick(view: DesignActionCardField, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
        view.isClickable = listener != null
    }
}
