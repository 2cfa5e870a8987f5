package ru.melrano.mobile.feature.efs.selfemployed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import efs.nornelix.fields.NorneLixViewModel
import featuretoggle.FeatureToggle
import listeners.ItemListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resources.AndroidResourceManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.sber.nova.components.editable.DesignCheckableField
import ru.sber.nova.components.editable.DesignTextInputField
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixForeignOrgItemBindingImpl
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsCostItemBindingImpl
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.EfsSelfEmployedNorneLixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.EfsSelfEmployedNorneLixTypeClientItemViewModelV2
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ToggleItemViewModel
import ru.melrano.mobile.start.openScreen
import validationfactory.BaseValidationCallbackFactories

@RunWith(RobolectricTestRunner::class)
class SempNorneLixScreenTest {

    @Test
    fun theClientTypePutsTheLegalEntityRowsBelowItsSelectorAndTakesThemAway() {
        val activity = openScreen(EfsSelfEmployedNorneLixActivity::class.java)
        val viewModel = ViewModelProvider(activity, activity.hostViewModelsFactory)[NorneLixViewModel::class.java]
        val form = BankBackend.records("sempReceiptForm").first()
        val types = form["clientTypes"].orEmpty().split(';').associate { it.substringBefore(':') to it.substringAfter(':') }

        val selector = EfsSelfEmployedNorneLixTypeClientItemViewModelV2(types.getValue("fiz"), {}, MutableLiveData())
        val foreignCheck = ToggleItemViewModel(types.getValue("foreign"), false, object : ItemListener {})
        val inn = form["innTitle"].orEmpty()
        val organization = form["organizationNameTitle"].orEmpty()
        viewModel.fieldsData.jurItem = inn
        viewModel.fieldsData.jurForeignItem = organization
        viewModel.itemsLiveData.value!!.run { clear(); addAll(listOf(selector, foreignCheck)) }

        viewModel.receiptTypeChange.value = SempCreateReceiptTypeClient.Jur(types.getValue("jur"), "")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(selector, inn, organization, foreignCheck), viewModel.itemsLiveData.value)
        assertEquals(false, viewModel.checkedLiveData.value)

        viewModel.receiptTypeChange.value = SempCreateReceiptTypeClient.Foreign(types.getValue("foreign"), "")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(selector, organization, foreignCheck), viewModel.itemsLiveData.value)
        assertEquals(true, viewModel.checkedLiveData.value)

        viewModel.receiptTypeChange.value = SempCreateReceiptTypeClient.Fiz(types.getValue("fiz"), "")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(selector, foreignCheck), viewModel.itemsLiveData.value)
        assertEquals(false, viewModel.checkedLiveData.value)
    }

    @Test
    fun theFormShowsTheRowsOfTheBackEndsFormAndItsSendButton() {
        val activity = openScreen(EfsSelfEmployedNorneLixActivity::class.java)
        val form = BankBackend.records("sempReceiptMulti").associate { it["name"] to it["hint"] }

        val texts = activity.findViewById<View>(android.R.id.content).texts()
        assertTrue(texts.containsAll(listOf(form["inn"], form["paymentDate"], form["goods"], form["createTitle"])))
    }

    @Test
    fun anErrorOfTheFormShowsItsAlert() {
        val activity = openScreen(EfsSelfEmployedNorneLixActivity::class.java)
        val viewModel = ViewModelProvider(activity, activity.hostViewModelsFactory)[NorneLixViewModel::class.java]
        val message = BankBackend.records("sempReceiptForm").first()["formMessage"].orEmpty()

        viewModel.richAlertDescription.value = RichAlertDescription().apply { setTitle(message) }
        ShadowLooper.idleMainLooper()

        val alert = activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment")
        assertTrue(alert is DesignRichAlertDialogFragment)
        assertTrue(message in alert!!.requireView().texts())
    }

    @Test
    fun aToggleRowRecycledForAnotherToggleDoesNotTellTheFirstOne() {
        val field = DesignCheckableField(RuntimeEnvironment.getApplication())
        val binding = EfsSelfEmployedNorneLixForeignOrgItemBindingImpl(null, field, field)
        val told = mutableListOf<Boolean>()
        binding.setVariable(67, ToggleItemViewModel("Foreign", false, object : ItemListener {
            override fun invoke(checked: Boolean) { told += checked }
        }))
        binding.executePendingBindings()
        binding.setVariable(67, ToggleItemViewModel("Other", true, object : ItemListener {}))
        binding.executePendingBindings()
        assertTrue(field.isChecked)
        assertEquals(emptyList<Boolean>(), told)
    }

    @Test
    fun aCostRowSelectsTheSelectionOfItsValueOnItsFirstBind() {
        val field = DesignTextInputField(RuntimeEnvironment.getApplication())
        field.tag = "layout/efs_self_employed_receipt_multi_goods_cost_item_0"
        val binding = EfsSelfEmployedNorneLixGoodsCostItemBindingImpl(null, field)
        val cost = CostItemViewModel("Cost", "150", AndroidResourceManager(RuntimeEnvironment.getApplication()), null,
            BaseValidationCallbackFactories(), object : FeatureToggle {})
        cost.validityState.value = 1 to 2
        binding.setVariable(67, cost)
        binding.executePendingBindings()
        assertEquals(1 to 2, field.editText.selectionStart to field.editText.selectionEnd)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
