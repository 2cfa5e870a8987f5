/*
 * Builds a CSIWidgetData from the csi model of a widget response. It wraps a
 * CustomerSurveyStarsDataDomain whose code and title come from the model, and whose deeplink and
 * text are read from the model's untyped properties map.
 */
package app.widget2

import app.widget.AdditionalWidgetData
import app.widget.SelectedProduct
import app.widget.Widget
import app.widget.custom.CSIProperties
import app.widget.custom.CSIWidgetData
import app.widget.response.TipsSearchToolbarListener
import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain

class DeeplinkWidgetMapper : SelectedProduct<CSIWidgetData>() {

    /**
     * Returns null unless csi.model exists and its properties hold a String under "deeplink"; a
     * non-String value is dropped by the safe cast. The "launcherFeatureName" entry becomes text
     * only when it is a String, and is null otherwise. A null title becomes an empty string.
     */
    override fun create(
        response: TipsSearchToolbarListener,
        type: String,
        additionalWidgetData: AdditionalWidgetData,
        hashMap: List<HashMap<Any?, String?>?>?
    ): Widget? =
        response.csi?.model
            ?.let { model ->
                (model.properties?.get("deeplink") as? String)?.let { deeplink ->
                    CSIProperties(
                        CustomerSurveyStarsDataDomain(
                            code = model.type,
                            title = model.title ?: "",
                            deeplink = deeplink,
                            text = model.properties?.get("launcherFeatureName") as? String
                        )
                    )
                }?.let { csiProperties ->
                    CSIWidgetData(type, additionalWidgetData, csiProperties, hashMap)
                }
            }
}
