/*
 * Puts CoroutineErrorHandler into a coroutine scope's context with the receipt view model, and
 * checks that an exception no coroutine catches turns into the view model's failure state.
 */
package app.coroutines2

import androidx.lifecycle.ViewModelProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import receipt.state.ReceiptState
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation.SempCreateReceiptActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class CoroutineErrorHandlerTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun anUncaughtErrorOfAReceiptCoroutineShowsTheFormsFailureState() {
        val activity = openScreen(SempCreateReceiptActivity::class.java)
        // The form loads off the main thread.
        repeat(50) {
            // There are 50 rounds of 10 ms each, about half a second of real time, and the main
            // looper is drained after each round so that results posted by the load reach the
            // screen.
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        // With the activity as owner, the provider returns the activity's existing instance of
        // this class when it has one, so the handler acts on the screen's own view model.
        val viewModel = ViewModelProvider(activity, SelfEmployedComponents.createReceiptViewModelFactory())[ReceiptDraftViewModel::class.java]

        runBlocking {
            // SupervisorJob keeps the failing child from failing the scope, so the exception goes
            // to the handler in the context; join returns only once the child has ended.
            CoroutineScope(SupervisorJob() + CoroutineErrorHandler(CoroutineExceptionHandler.Key, viewModel))
                .launch { throw IOException("no connection") }
                .join()
        }

        assertTrue(viewModel.screenState.value is ReceiptState.ReceiptFailure)
    }
}
