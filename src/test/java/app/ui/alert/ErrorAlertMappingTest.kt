/*
 * Checks how CompositeErrorMessageExtractor turns a Throwable into a RichAlertDescription by
 * passing it to the extractor that accepts its type. Connector, auth and insurance warning errors
 * each get their own alert, and an error that none of them accepts gets the request-failure alert.
 * A single extractor given an error of another type throws instead of falling back.
 */
package app.ui.alert

import connector.ConnectorStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.mobile.R
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.efs.net.api.EfsAuthException
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.insurance.display.common.data.exception.InsuranceWarningException

@RunWith(RobolectricTestRunner::class)
class ErrorAlertMappingTest {

    /**
     * linkedSetOf keeps the extractors in the order given.
     */
    private val extractor = CompositeErrorMessageExtractor(
        linkedSetOf(ConnectorExceptionAlertExtractor(), AuthExceptionAlertExtractor(), InsuranceWarningAlertExtractor())
    )

    /**
     * title.resolve needs a Context, which the application from Robolectric supplies, so the test
     * compares the final text.
     */
    private fun RichAlertDescription.titleText() = title.resolve(RuntimeEnvironment.getApplication()).toString()

    /**
     * image may be null. An image that is not a SyncImageSourceHolder makes the cast throw.
     */
    private fun RichAlertDescription.iconRes() = (image as SyncImageSourceHolder?)?.resId

    @Test
    fun eachErrorGetsTheAlertOfTheMapperThatAcceptsIt() {
        // NETWORK_UNAVAILABLE picks the connector extractor's title.
        val noNetwork = extractor.toAlert(ConnectorException(ConnectorStatus.NETWORK_UNAVAILABLE))
        assertEquals("Нет соединения", noNetwork.titleText())

        // The auth alert is recognized by its title and its pencil icon.
        val auth = extractor.toAlert(EfsAuthException("expired"))
        assertEquals("Сервис временно недоступен", auth.titleText())
        assertEquals(app.ui.alert.R.drawable.ic_24_service_pencil, auth.iconRes())

        // An insurance warning's own title and message pass through unchanged into the alert.
        val warning = extractor.toAlert(InsuranceWarningException("Проверьте данные", "Дата рождения указана неверно"))
        assertEquals("Проверьте данные", warning.titleText())
        assertEquals("Дата рождения указана неверно", warning.message.text.toString())
    }

    @Test
    fun anErrorNoMapperAcceptsFallsBackToTheRequestFailureAlert() {
        val alert = extractor.toAlert(IllegalStateException("boom"))
        // The fallback title is the app's alert_request_failed_title string, and the fallback uses
        // the same icon as the auth alert.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_request_failed_title), alert.titleText())
        assertEquals(app.ui.alert.R.drawable.ic_24_service_pencil, alert.iconRes())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMapperRefusesAnErrorOfAnotherType() {
        // An extractor called directly rejects a type it does not accept with
        // IllegalArgumentException.
        ConnectorExceptionAlertExtractor().toAlert(IllegalStateException("boom"))
    }
}
