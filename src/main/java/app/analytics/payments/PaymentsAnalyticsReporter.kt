/*
 * Builds analytics events for the payments-by-requisites screens and sends each one through
 * analyticsGateway. The back, next and show trackers build an event name with
 * NotificationsViewModel.buildEventName and pass it to sendPageEvent. Error pages and service
 * clicks assemble their own parameters. Every event gets the per-field access flags from
 * addAccessFlags just before a single send. The gateway is the only state the methods share, so
 * they can be called in any order.
 */
package app.analytics.payments

import analytics.AnalyticsEvent
import analytics.AnalyticsParamFlag
import notifications.NotificationsViewModel
import fields.FieldEntity
import analytics.AnalyticsGateway

/**
 * Класс для репортинга в аналитику по платежам по реквизитам.
 */
class PaymentsAnalyticsReporter(val analyticsGateway: AnalyticsGateway) {

    companion object {
        @JvmStatic
        fun addAccessFlags(analyticsEvent: AnalyticsEvent, list: List<FieldEntity>) {
            for (fieldEntity in list) {
                if (fieldEntity is FieldEntity.Editable) {
                    analyticsEvent.addParam(fieldEntity.value, "editable", true)
                } else {
                    analyticsEvent.addParam(fieldEntity.value, "readonly", true)
                }
            }
        }
    }

    /**
     * Accepts any NewPageResult, while the next and show trackers require NewPageSuccessResult.
     * The result's title becomes the "Type" parameter in sendPageEvent.
     */
    fun trackBackClick(analyticEntity: PaymentsEntities.Page, pageType: ReturnScreenResult.NewPageResult) {
        val pageId = analyticEntity.pageId
        // The name pieces are the "Screen " prefix, the pageId and the " Back Click" suffix.
        // pageId is also passed as the first argument to buildEventName.
        sendPageEvent(analyticEntity, NotificationsViewModel.buildEventName(pageId, "step", "Payments ByRequisites Screen ", pageId, " Back Click"), pageType)
    }

    /**
     * The caller supplies the event name; it is not built from the page id.
     */
    fun trackErrorPage(error: PaymentsEntities.Error, eventName: String) {
        val analyticsEvent = AnalyticsEvent(eventName)
        // Code, description and title are added with DEFAULT flags through addParamWithFlags. Step
        // and From go through addParam with true.
        analyticsEvent.addParamWithFlags("Error code", error.code, AnalyticsParamFlag.DEFAULT)
        analyticsEvent.addParamWithFlags("Error description", error.description, AnalyticsParamFlag.DEFAULT)
        analyticsEvent.addParam("Error step", error.step, true)
        analyticsEvent.addParamWithFlags("Error title", error.title, AnalyticsParamFlag.DEFAULT)
        analyticsEvent.addParam("From", error.from.value, true)
        // The "Type" value here is a fixed literal rather than a ReturnScreenResult title, so
        // error events carry the same type every time.
        analyticsEvent.addParam(
            "Type",
            "\u041d\u043e\u0432\u0430\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430 (\u043e\u0448\u0438\u0431\u043a\u0430)",
            true
        )
        // Field flags are added last, after the fixed parameters and just before the event is
        // sent.
        addAccessFlags(analyticsEvent, error.fields)
        analyticsGateway.send(analyticsEvent)
    }

    fun trackNextClick(analyticEntity: PaymentsEntities.Page, pageType: ReturnScreenResult.NewPageResult.NewPageSuccessResult) {
        val pageId = analyticEntity.pageId
        sendPageEvent(analyticEntity, NotificationsViewModel.buildEventName(pageId, "step", "Payments ByRequisites Next ", pageId, " Click"), pageType)
    }

    fun trackScreenShow(analyticEntity: PaymentsEntities.Page, pageType: ReturnScreenResult.NewPageResult.NewPageSuccessResult) {
        val pageId = analyticEntity.pageId
        sendPageEvent(analyticEntity, NotificationsViewModel.buildEventName(pageId, "step", "Payments ByRequisites Screen ", pageId, " Show"), pageType)
    }

    /**
     * Uses a fixed event name. autoRedirect and position are converted with toString, and the
     * other values are passed unchanged.
     */
    fun trackServiceClick(analyticEntity: PaymentsEntities.Service) {
        val analyticsEvent = AnalyticsEvent("Payments ByRequisites Service Click")
        analyticsEvent.addParam("Analytical account", analyticEntity.analyticalAccount, true)
        analyticsEvent.addParam("Auto redirect to service", analyticEntity.autoRedirect.toString(), true)
        analyticsEvent.addParam("From", analyticEntity.from.value, true)
        analyticsEvent.addParam("Position in list", analyticEntity.position.toString(), true)
        analyticsEvent.addParam("Provider name", analyticEntity.providerName, true)
        analyticsEvent.addParam("Service id", analyticEntity.serviceId, true)
        analyticsEvent.addParam("Service name", analyticEntity.serviceName, true)
        analyticsEvent.addParam("Service type", analyticEntity.serviceType, true)
        analyticsEvent.addParam("Screen number", analyticEntity.screenNumber, true)
        addAccessFlags(analyticsEvent, analyticEntity.fields)
        analyticsGateway.send(analyticsEvent)
    }

    /**
     * Shared by the three page trackers. Because it is public, other code can send a page event
     * under a name of its choosing.
     */
    fun sendPageEvent(page: PaymentsEntities.Page, eventName: String, result: ReturnScreenResult) {
        val analyticsEvent = AnalyticsEvent(eventName)
        analyticsEvent.addParam("From", page.from.value, true)
        analyticsEvent.addParam("Pagination", page.pagination, true)
        analyticsEvent.addParam("Transition type", page.transitionType, true)
        analyticsEvent.addParam("Type", result.title, true)
        addAccessFlags(analyticsEvent, page.fields)
        analyticsGateway.send(analyticsEvent)
    }
}
