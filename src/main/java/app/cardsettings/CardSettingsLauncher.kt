package app.cardsettings

import android.app.Activity

/** Opens the settings of the card [itemId] from [activity], in the form [type] asks for. */
fun interface CardSettingsLauncher {
    fun launch(activity: Activity, itemId: Long, type: CardSettingsType)
}
