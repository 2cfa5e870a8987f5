package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.melrano.mobile.backend.BankBackend

/**
 * A promo screen that the bank describes: given its id ([setScreenId]) and the activity it runs in
 * ([setAppActivity]), [loadScreen] fetches the screen's title and text lines and shows them.
 */
class PromoScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var screenId: String? = null
    private var appActivity: Activity? = null

    init {
        orientation = VERTICAL
    }

    fun setScreenId(id: String) {
        screenId = id
    }

    fun setAppActivity(activity: Activity) {
        appActivity = activity
    }

    /** Shows the screen of the id set; a screen the bank does not know shows nothing. */
    fun loadScreen() {
        val id = checkNotNull(screenId) { "The screen id is set before the screen loads" }
        removeAllViews()
        val screen = BankBackend.records(SCREENS).firstOrNull { it["id"] == id } ?: return
        screen["title"]?.let { addView(TextView(appActivity ?: context).apply { text = it }) }
        screen["text"]?.split('\n')?.forEach { line ->
            addView(TextView(appActivity ?: context).apply { text = line })
        }
    }

    private companion object {
        const val SCREENS = "promoScreens"
    }
}
