/*
 * Hosts the tax money box Compose screen. On setup it reads SempTaxMoneyBoxParams from the
 * launching intent and renders SempTaxMoneyBoxContent with them inside AppTheme.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.presentation

import androidx.compose.runtime.currentComposer
import g4.j_2
import android.os.Bundle
import androidx.activity.compose.setContent
import intentext.getParcelableExtraCompat
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams
import theme.AppTheme

class SempTaxMoneyBoxActivity : BaseActivity() {

    override fun setupContent(savedInstanceState: Bundle?) {
        // The caller must store the extra under this exact key. The params are read once, before
        // composition, and the content lambda captures them.
        val params = intent.getParcelableExtraCompat("KEY_TAX_MONEY_BOX_PARAMS", SempTaxMoneyBoxParams::class.java)
        setContent {
            AppTheme {
                SempTaxMoneyBoxContent(params).invoke(currentComposer as j_2, 0)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
