/*
 * A ParBaseActivity variant that closes without a transition animation.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity

class ParTransparentActivity : ParBaseActivity() {

    override fun finish() {
        super.finish()
        // Passing 0, 0 after super.finish() replaces the closing animation with none.
        overridePendingTransition(0, 0)
    }

}
