/*
 * A Robolectric test builds the generated header pager item binding directly on a FrameLayout root
 * and a TextView, sets a HeaderPagerModel through setVariable with id 17, and checks that running
 * the pending bindings writes the model's title into the text view.
 */
package ru.melrano.mobile.feature.efs.loan

import android.widget.FrameLayout
import android.widget.TextView
import headerpager.HeaderPagerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHeaderPagerItemBindingImpl

@RunWith(RobolectricTestRunner::class)
class EfsLoanHeaderPagerItemBindingTest {

    @Test
    fun aSetModelShowsItsTitle() {
        val context = RuntimeEnvironment.getApplication()
        val text = TextView(context)
        val binding = EfsLoanHeaderPagerItemBindingImpl(null, FrameLayout(context), text)

        binding.setVariable(17, HeaderPagerModel("Credit card"))
        // setVariable only schedules the binding, so the text is written only once the pending
        // bindings are executed.
        binding.executePendingBindings()

        assertEquals("Credit card", text.text.toString())
    }
}
