package cardstyle

import sber.ds.core.view.DesignActionCardField

/** Binds an action card's look: style 0 is the plain card, any other the accent one. */
object ActionCardFieldStyleBinder {
    @JvmStatic
    fun bindStyle(view: DesignActionCardField, style: Int) {
        view.setActionStyle(style)
    }
}
