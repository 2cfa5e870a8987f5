package ru.melrano.mobile.feature.cardinfo.impl.presentation.requisites

import android.app.Activity
import android.content.Context
import android.view.View

/** Stand-in for the card requisites dialog, a feature the first commit doesn't hold. Opened by nothing in this build. */
class CardInfoRequisitesDialogActivity : Activity() {
    val cardInfoView: CardInfoView by lazy { CardInfoView(this) }

    /** The card's view, whose masked content fades by the alpha given. */
    class CardInfoView(context: Context) : View(context) {
        fun setContentMaskAlpha(alpha: Float) {
            this.alpha = alpha
        }
    }
}
