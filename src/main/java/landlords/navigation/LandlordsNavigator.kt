package landlords.navigation

import android.content.Context
import android.content.Intent
import navigation.ActionNavigator
import presentation.SelectedProduct
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.presentation.settings.SempLandlordsSettingsActivity

/**
 * Where the landlords widget's actions lead: the landlords settings screen, where each estate is shown or
 * hidden (the widget's settings button and its estate cards).
 */
class LandlordsNavigator : ActionNavigator {
    override suspend fun navigate(context: Context, action: SelectedProduct) {
        context.startActivity(Intent(context, SempLandlordsSettingsActivity::class.java))
    }
}
