/*
 * Sends report requests through the injected SecureRequestFactory and turns each reply into the
 * response class handed to create. The GET methods attach their parameters to the request builder,
 * while the POST methods wrap their inputs in a request-body object. The caller supplies every
 * URL, so no endpoint is fixed here. Month and date strings are passed through as given, with no
 * parsing or format check. The class keeps no state besides the factory, so the calls can run in
 * any order.
 */
package app.data.reports

import app.efs2.SecureRequestFactory
import requestbodies.DateRequestBody
import requestbodies.MonthDateRequestBody
import app.response.ExpensesComboResponseEnvelope
import responses.SempDateResponseEnvelope
import responses.SempMonthResponseEnvelope
import responses.SempResponseEnvelope
import app.statistic.expenses.ExpensesStatisticRequestBody
import semp.statistic.ExpensesComboResponseWrapper

class ReportClient(val requestFactory: SecureRequestFactory) : ItemFactory {

    /**
     * A bare GET with no parameters, read back as a SempResponseEnvelope.
     */
    override fun resolve(
                url: String,
    ): SempResponseEnvelope {
        return requestFactory
                .buildGetRequest(url)
                .create(SempResponseEnvelope::class.java)
    }

    override fun open(
        url: String,
        startMonth: String,
        endMonth: String
    ): ExpensesComboResponseEnvelope {
        // apply sets up the builder before create runs, so all of these parameters are in place
        // before the request is sent. startMonth and endMonth go out under the keys "from" and
        // "to".
        return requestFactory.buildGetRequest(url).apply {
            addString("from", startMonth)
            addString("to", endMonth)
            addBoolean("income", false)
            addLong(9020L, "categoryId")
            addBoolean("showCardOperations", true)
            addBoolean("showAccountOperations", true)
            addBoolean("showCategoryName", true)
            addInt(1, "showGroupOperations")
            addBoolean("showFullOperationList", false)
        }.create(ExpensesComboResponseEnvelope::class.java)
    }

    override fun connect(
        url: String,
        startMonth: String,
        endMonth: String
    ): ExpensesComboResponseWrapper {
        // Takes the same month range as open but sends it in a POST body. The category id travels
        // as a string here, where open sends it as a long parameter.
        val filter = ExpensesStatisticRequestBody.Filter(
            from = startMonth,
            to = endMonth,
            type = "outcome",
            categoryId = "9020"
        )
        val display = ExpensesStatisticRequestBody.Display("month")

        val requestBody = ExpensesStatisticRequestBody(filter = filter, display = display)
        return requestFactory.buildPostRequest(requestBody, url)
            .create(ExpensesComboResponseWrapper::class.java)
    }

    override fun prepare(
                url: String,
                userDate: String
    ): SempDateResponseEnvelope {
        // The body holds only the user-selected date.
        val requestBody = DateRequestBody(
            selectedDate = userDate
        )
        return requestFactory.buildPostRequest(requestBody, url).create(SempDateResponseEnvelope::class.java)
    }

    override fun fetch(
        url: String,
        month: String,
        userDate: String
    ): SempMonthResponseEnvelope {
        // Month and selected date go together in one body object.
        val requestBody = MonthDateRequestBody(
            month = month,
            selectedDate = userDate
        )
        return requestFactory.buildPostRequest(requestBody, url).create(SempMonthResponseEnvelope::class.java)
    }
}
