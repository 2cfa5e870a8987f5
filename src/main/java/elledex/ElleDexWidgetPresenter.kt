/*
 * Keeps a scan-button widget's settings, read from the widget properties on each bind, and writes
 * a scan result back into the workflow. ElleDexViewBinder uses title and nonBlocking,
 * ElleDexResultHandler uses initialUrl, target and the analytics plugin, and
 * QrScannerIntentFactory uses featureProvider.
 */
package elledex

import widgetproperties.WidgetProperties
import locator.ServiceLocator
import qrcashoutanalytics.AnalyticsPlugin
import presenter.BasePresenter
import scanresult.ScanResult
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class ElleDexWidgetPresenter(
    val elleDexAnalyticsPlugin: AnalyticsPlugin,
) : BasePresenter() {

    val featureProvider: ServiceLocator.FeatureProvider = ServiceLocator.FeatureProvider

    var title: String? = null

    var nonBlocking: Boolean = false

    var target: String? = null

    var initialUrl: String? = null

    override fun onBind(data: WorkflowWidgetData, property: String?) {
        super.onBind(data, property)
        val dataWidget = data.widget
        title = dataWidget.title
        // A missing nonBlocking property means false, so by default the binder observes the
        // button's enabled state.
        nonBlocking = WidgetProperties.getBoolean("nonBlocking", dataWidget.property) ?: false
        target = WidgetProperties.getString("target", dataWidget.property)
        initialUrl = WidgetProperties.getString("initialUrl", dataWidget.property)
    }

    /** Puts the scanned URL into the workflow field [target] and submits the step with it. */
    fun sendResult(target: String, result: ScanResult) {
        setFieldValue(target, result.url)
        onClick()
    }
}
