/*
 * Supplies the loan-details screen with an education widget that lists nine loan products: getType
 * describes the widget and getField builds the reference data behind it. The widget's data source
 * names KEY_REFERENCE, and getField returns its reference under that same key, so the two must
 * change together. Each product id appears twice, once in createLoanProduct and once in
 * toContextPair, and both turn it into the same context key.
 */
package app.loan.details

import app.domain.screens.WidgetKey
import app.education.reference.EducationReference
import app.features.fields.FieldRegistry
import app.loan.LoanDetails
import app.loan.LoanType
import app.loan.details.LoanProductFactory.toContextPair
import app.widget.custom.WidgetDataSource
import app.widget.custom.EducationWidgetData
import widgets.AdditionalWidgetData
import widgets.AnalyticsData
import app.widget.ReferenceModel
import widgets.Widget
import widgets.WidgetStyle
import app.loan.ItemSource
import app.loan.BduiScreenData
import kotlin.collections.emptyList

class LoanProductsProvider : FieldRegistry {
    /**
     * Returns no columns whatever the details are; this provider contributes only the widget and
     * its field.
     */
    override fun getColumns(details: LoanDetails) = emptyList<BduiScreenData>()

    override fun getType(): Widget<*> {
        val baseInfo = AdditionalWidgetData(
            800,
            WidgetStyle.DEFAULT,
            AnalyticsData(EVENT_LOAN_DETAILS_SCREEN_EDUCATION, emptyMap()),
            null,
            "loanDetailsEducation",
            ItemSource.SYNTHETIC
        )
        // The data source pairs KEY_EDUCATION with KEY_REFERENCE, the key under which getField
        // publishes the reference.
        return EducationWidgetData(
            WidgetKey.and(WidgetKey.ROOT, WidgetKey.COMMON_BROKER_WIDGET),
            baseInfo,
            WidgetDataSource(KEY_EDUCATION, KEY_REFERENCE),
            emptyList(),
        )
    }

    /**
     * Ignores details and rebuilds the same nine items and contexts on every call. Ids step by
     * 100, so id / 100 - 1 yields keys context0 through context8; for example, 900 gives
     * "context8" for both LoanType.DEFAULT and "default".
     */
    override fun getField(details: LoanDetails): Pair<String, ReferenceModel<*>> {
        val education = EducationReference(
            source = ItemSource.SYNTHETIC,
            properties = emptyMap(),
            items = listOf(
                LoanProductFactory.createLoanProduct(100, LoanType.CONSUMER_LOAN),
                LoanProductFactory.createLoanProduct(200, LoanType.CARLOAN),
                LoanProductFactory.createLoanProduct(300, LoanType.EKP_CAR_LOAN),
                LoanProductFactory.createLoanProduct(400, LoanType.MORTGAGE),
                LoanProductFactory.createLoanProduct(500, LoanType.EDUCATION_LOAN),
                LoanProductFactory.createLoanProduct(600, LoanType.REFINANCE),
                LoanProductFactory.createLoanProduct(700, LoanType.POS_OFFLINE),
                LoanProductFactory.createLoanProduct(800, LoanType.TILL_SALARY),
                LoanProductFactory.createLoanProduct(900, LoanType.DEFAULT)
            ),
            contexts = mapOf(
                100.toContextPair("consumerLoan"),
                200.toContextPair("carLoan"),
                300.toContextPair("ekpCarLoan"),
                400.toContextPair("mortgage"),
                500.toContextPair("educationLoan"),
                600.toContextPair("refinance"),
                700.toContextPair("posOffline"),
                800.toContextPair("tillSalary"),
                900.toContextPair("default")
            ),
        )
        return KEY_REFERENCE to education
    }

    companion object {
        private const val KEY_REFERENCE = "clientNotificationCenterReference"
        private const val KEY_EDUCATION = "loanDetailsScreenEducation"
        private const val EVENT_LOAN_DETAILS_SCREEN_EDUCATION =
            "LoanDetails Promotions customEducation Show"
    }
}
