package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.insurance.coverage.CoverageRisksState
import app.insurance.coverage.RiskComboPage
import listitems.ItemModel
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di.InsuranceCoverageApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks

/**
 * The risks of one covered item: the item's title on top (tapping it closes the screen) and its
 * risk rows below. The covered item comes as the extra "EXTRA_RISK_TITLE_BLOCK" that
 * InsuranceCoverageNavigator.showRisks puts.
 */
class TorlaRiaRiskComboActivity : BaseActivity() {

    private val risksState: CoverageRisksState by viewModels {
        ServiceLocator.FeatureLocator.apiFor(InsuranceCoverageApi::class.java).getRisksFactory()
    }

    /** Draws each row of the risks list. */
    val itemRenderer = RiskItemRenderer

    /** The rows of the risks list, as the risks state holds them. */
    val items: List<ItemModel> get() = risksState.risksState.value

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val risks = intent.getParcelableExtra<CoverageRisks>("EXTRA_RISK_TITLE_BLOCK")!!
        risksState.risksState.value = risksState.risksConverter.convert(risks)
        setContent {
            RiskComboPage(this, risks).invoke(currentComposer, 0)
        }
    }
}
