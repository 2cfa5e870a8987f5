/*
 * Checks the QR scanner checkers of three features. Each checker takes the scanned code and
 * returns either a handler that launches a module or the shared FailHandler. The launch runs
 * against a plain host activity, so the started intent can be read from its shadow. launch() casts
 * to LaunchModuleHandler, so a checker returning anything else fails the test with a cast
 * exception. The backend is reset and a fresh host activity is built before each test.
 */
package ru.melrano.mobile.feature.efs.qrscan

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.elledex.impl.presentation.activity.ElleDexActivity
import ru.melrano.mobile.feature.efs.elledex.impl.scanner.ElleDexQrScannerChecker
import ru.melrano.mobile.feature.efs.qrpay.impl.launcher.QrPayEfsQrScannerChecker
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayActivity
import ru.melrano.mobile.feature.efs.quarara.impl.attach.presentation.ElleLioByClientActivity
import ru.melrano.mobile.feature.efs.quarara.impl.attach.qr.ElleLioQrChecker
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParams.MultiScannerOutParamsQr
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class QrScanHandlersTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        BankBackend.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun launch(handler: MultiHandler) =
        (handler as MultiHandler.Success.LaunchModuleHandler).launch(activity, ServiceLocator.getFeatureProvider())

    @Test
    fun aScannedPaymentQrOpensTheQrPaymentWithItsContent() {
        // The scanned text ends in a space that is absent from the extra, so the content is
        // trimmed before it is passed on.
        launch(QrPayEfsQrScannerChecker().check(MultiScannerOutParamsQr("https://bank.example/qr?sum=350 ")))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QrPayActivity::class.java.name, next.component?.className)
        assertEquals("https://bank.example/qr?sum=350", next.getStringExtra("qrPayQrContent"))
    }

    @Test
    fun aSalaryJoinQrOpensTheClientsSalaryJoinApplication() {
        launch(ElleLioQrChecker().check(MultiScannerOutParamsQr("https://www.bank.example/sms/salaryjoinbyclient?gUID=g-17&source=poster")))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ElleLioByClientActivity::class.java.name, next.component?.className)
        // The gUID and source query parameters become extras of the same names.
        assertEquals("g-17", next.getStringExtra("gUID"))
        assertEquals("poster", next.getStringExtra("source"))
    }

    @Test
    fun codesOfNoFeatureAreRefused() {
        // Each checker refuses a code meant for none of the features, and the cash-out checker
        // also refuses a bank address with a different path.
        assertSame(MultiHandler.FailHandler, ElleLioQrChecker().check(MultiScannerOutParamsQr("https://shop.example/item/5")))
        assertSame(MultiHandler.FailHandler, ElleDexQrScannerChecker().check(MultiScannerOutParamsQr("https://bank.example/other")))
        assertSame(MultiHandler.FailHandler, QrPayEfsQrScannerChecker().check(MultiScannerOutParamsQr("https://shop.example/item/5")))
    }

    @Test
    fun aCashoutQrOpensTheCashoutScreenThroughTheFeaturesModuleWithTheWholeCode() {
        launch(ElleDexQrScannerChecker().check(MultiScannerOutParamsQr("https://bank.example/qratm?atm=770012")))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ElleDexActivity::class.java.name, next.component?.className)
        // The whole scanned code is passed on under QR_CODE_CONTENT_KEY, not just the machine
        // number.
        assertEquals("https://bank.example/qratm?atm=770012", next.getStringExtra(ElleDexActivity.QR_CODE_CONTENT_KEY))
        // The bank knows the cash machine by the whole code.
        val cashout = Robolectric.buildActivity(ElleDexActivity::class.java, next).setup().get()
        // Building the cash-out screen from that intent shows the machine found by the whole code.
        assertTrue("Cash machine 770012, Moscow, Tverskaya st. 12" in cashout.texts())
    }
}
