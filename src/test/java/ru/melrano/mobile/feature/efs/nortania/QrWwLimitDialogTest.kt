/*
 * Checks that QrWwLimitDialog stays resumed when its view model publishes a new limit after the
 * dialog is shown. The test registers a dynamic proxy of NortaNiaInnerApi under NortaNiaApi in
 * ServiceLocator. The proxy answers only getPresenterFactory and returns null for every other
 * method. The dialog is then shown with min, max, step and value arguments, and release removes
 * the registration after each test.
 */
package ru.melrano.mobile.feature.efs.nortania

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import presentation.QrWorldWidePresenterFactory
import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi
import ru.melrano.mobile.feature.efs.nortania.impl.di.inner.session.NortaNiaInnerApi
import ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment.QrWwLimitDialog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class QrWwLimitDialogTest {

    @After
    fun release() = ServiceLocator.release(NortaNiaApi::class.java)

    @Test
    fun aNewLimitAfterTheDialogResumesKeepsItOpen() {
        val api = Proxy.newProxyInstance(NortaNiaInnerApi::class.java.classLoader, arrayOf(NortaNiaInnerApi::class.java)) { _, method, _ ->
            if (method.name == "getPresenterFactory") QrWorldWidePresenterFactory() else null
        } as NortaNiaInnerApi
        ServiceLocator.registerInstance(NortaNiaApi::class.java, api)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = QrWwLimitDialog().apply { arguments = bundleOf("min" to 0, "max" to 10000, "step" to 500, "value" to 2300) }
        dialog.show(host.supportFragmentManager, "limit")
        host.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        // Posting 5000 once the dialog is resumed is the case under test. The looper is idled so
        // any observer of limit runs before the assertion.
        dialog.qrWwOfflineViewModel.limit.value = 5000
        ShadowLooper.idleMainLooper()

        assertTrue(dialog.isResumed)
    }
}
