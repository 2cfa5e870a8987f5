/*
 * Filters loan section items and handles the check switch that turns the ATM security code on or
 * off. apply keeps every warning plus the shared loans linked to one third person, then sorts
 * them. onCheckChanged undoes the field's toggle, logs the attempt and, when a change is allowed,
 * marks loading and launches the switch in the view model's scope.
 */
package loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import biometryevents.AtmSecurityCodeUnavailable

import functions.Mapper

import kotlinx.coroutines.launch

import app.loan.LoanProductBeanV2

import ru.sber.nova.components.editable.DesignCheckableField
import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.pinsrp.ui.BiometryCodeInfoFragment
import ru.melrano.mobile.feature.efs.loan.api.models.presentation.LoanProductWarningBean

/**
 * Serves two callbacks: the section filter reads [localRelations] as the third person id;
 * the check listener reads [workManager] as the checkable field and [localRelations]
 * as the biometry code info fragment.
 */
class LoanSectionFilter(
    private val workManager: Any?,
    private val localRelations: Any?,
) : Mapper<Any?, Any>, DesignCheckableField.OnCheckChangedListener {

    override fun apply(items: Any?): Any {
        val sections = items as List<LoanSectionItem<*>>
        val filteredItems = ArrayList<LoanSectionItem<*>>()
        for (section in sections) {
            val content = section.value
            if (content is LoanProductBeanV2) {
                // Example: with localRelations "B", a shared loan whose idThirdPersons is [A, B]
                // is kept along with any warning, while non-shared loans and other content are
                // dropped.
                if (content.isSharedLoan &&
                    content.idThirdPersons.contains(localRelations as String)
                ) {
                    filteredItems.add(section)
                }
            } else if (content is LoanProductWarningBean) {
                filteredItems.add(section)
            }
        }
        // Sorting acts on the new list, leaving the input list in its order.
        filteredItems.sort(LoanWarningComparator())
        return filteredItems
    }

    override fun onCheckChanged(id: Int, isChecked: Boolean) {
        (workManager as DesignCheckableField).setCheck(!isChecked)
        val pojo = (localRelations as BiometryCodeInfoFragment).viewModel
        val atmCode = pojo.interactor.state.securityCodeInfo?.atmCode
        // Missing security code info counts as disabled and, below, as not changeable.
        val isBiometryEnabled = atmCode?.isEnabled ?: false
        if (isBiometryEnabled) {
            pojo.analytics.logEvent("Biometry Security Code ATM Try Turn Off Button Click")
        } else {
            pojo.analytics.logEvent("Biometry Security Code ATM Try Turn On Button Click")
        }
        val authenticate = atmCode?.isChangeAvailable ?: false
        // When no change is allowed, only the unavailable event is logged and loading stays
        // untouched.
        if (!authenticate) {
            pojo.analytics.logAction(AtmSecurityCodeUnavailable)
            return
        }
        (pojo.loading as MutableLiveData<Boolean>).value = true
        pojo.viewModelScope.launch(pojo.dispatcher) {
            pojo.switchAtmSecurityCode(!isBiometryEnabled)
        }
    }
}
