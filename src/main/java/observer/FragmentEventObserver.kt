package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

/**
 * Hands each event of a loan page to the loan router, which opens what it leads to on [fragment]'s
 * activity; [kind] is the page's kind as its fragment passes it.
 */
class FragmentEventObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val activity = fragment.activity ?: return
        ServiceLocator.getFeatureApi(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
            .getRouter().openAction(activity, value)
    }
}
