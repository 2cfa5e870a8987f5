/*
 * Prepares the statement action button from loaded screen data. When data arrives, the presenter
 * keeps the widget's first event and a title for it. StatementButtonRenderer shows that title on
 * the button, and QrScanResultAdapter reuses the event to build its follow-up workflow request.
 */
package app.ui.statements

import feature.FeatureProvider
import presenter.BasePresenter
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData as ScreenData
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.efs.statements.di.inner.EfsStatementsFeatureInnerApi
import ru.melrano.mobile.feature.efs.statements.api.di.EfsStatementsFeatureApi

/**
 * Презентер для действия на экране выписки
 */
class StatementActionPresenter(private val resourceManager: ResourceManager) :
    BasePresenter() {

    /**
     * Set in onDataLoaded, so it is null until data has loaded.
     */
    var title: String? = null
    /**
     * Null when the widget has no events, in which case QrScanResultAdapter sends no request.
     */
    var event: ResourceEvent? = null
    private val featureProvider: FeatureProvider.Companion = FeatureProvider

    override fun onDataLoaded(data: ScreenData, screenTag: String?) {
        super.onDataLoaded(data, screenTag)
        featureProvider.getFeature(EfsStatementsFeatureApi::class.java, EfsStatementsFeatureInnerApi::class.java)
            .getStatementActionBarStorage()
        val firstEvent = data.widget.events.firstOrNull()
        event = firstEvent
        // Falls back to a string resource when there are no events or the first event has no
        // title.
        title = firstEvent?.title ?: resourceManager.getString(2132033794)
    }
}
