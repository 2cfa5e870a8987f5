/*
 * Handles an alert dialog's deeplink button. It asks the penalties feature gateway for a deeplink
 * string, parses it into a Uri and opens it through the deeplink router. Both APIs are looked up
 * through ServiceLocator on every click.
 */
package document.rename

import alert.AlertButtonHandler
import android.net.Uri
import deeplinkapi.DeeplinkApi
import locator.ServiceLocator
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi

internal object PenaltiesDialogHandler : AlertButtonHandler() {

    override fun onDeeplinkClick(sender: AlertDialogFragment) {
        ServiceLocator.apis.getApi(DeeplinkApi::class.java)
            .getDeeplinkRouter()
            .open(
                DeeplinkUri.from(
                    Uri.parse(
                        ServiceLocator.getInnerApi(EfsPenaltiesFeatureApi::class.java, EfsPenaltiesInnerApi::class.java)
                            .gateway
                            .getDeeplink()
                    )
                )
            )
        // Dismissal happens only after open returns; if the lookup or parsing throws, the dialog
        // stays on screen.
        sender.dismiss()
    }
}
