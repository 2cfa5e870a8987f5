/*
 * Prepares the statements feature and captures screen state each time widget data arrives: the
 * title, the events at indexes 0 and 2, and an optional QR message resource, then registers a
 * back-press listener. ActivityResultAdapter and StatementsToolbarBinder read these fields, which
 * stay null until onDataReceived has run.
 */
package app.statements.qr

import presenter.BasePresenter
import locator.ServiceLocator
import intents.ActivityNavigator
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.efs.statements.di.inner.EfsStatementsFeatureInnerApi
import ru.melrano.mobile.feature.efs.statements.api.di.EfsStatementsFeatureApi
import statements.flags.StatementFlagsExtended
import tech.mobile.tracker.R
import rentator.StatementsBackPressListener as BackPressListener

class EfsRentaTorPresenter(
    val efsStatementFeatureToggle: StatementFlagsExtended
) : BasePresenter() {

    val featureProvider = ServiceLocator
    /**
     * Field ids mapped to the string resource that StatementsToolbarBinder shows as the toolbar
     * subtitle.
     */
    val labelResIds = mapOf(
        "statements:statement:QRcheck" to R.string.drop_phone_number
    )

    var title: String? = null
    @JvmField var firstItem: ResourceEvent? = null
    var qrMessageRes: Int? = null
    var secondItem: ResourceEvent? = null

    override fun onDataReceived(data: WorkflowWidgetData, source: String?) {
        super.onDataReceived(data, source)

        featureProvider.getFeature(
            EfsStatementsFeatureApi::class.java,
            EfsStatementsFeatureInnerApi::class.java
        ).prepare()

        if (efsStatementFeatureToggle.isQrCheckEnabled()) {
            // The first field in widget order whose id is in labelResIds wins; with the toggle off
            // or no match, qrMessageRes keeps its previous value.
            data.widget.fields
                .filter { labelResIds.containsKey(it.id) }
                .firstOrNull()?.let { field ->
                    qrMessageRes = labelResIds[field.id]
                }
        }

        title = data.widget.title
        firstItem = ActivityNavigator.findEvent(data, 0)
        secondItem = ActivityNavigator.findEvent(data, 2)

        getFragmentHost().addListener(BackPressListener(this))
    }
}
