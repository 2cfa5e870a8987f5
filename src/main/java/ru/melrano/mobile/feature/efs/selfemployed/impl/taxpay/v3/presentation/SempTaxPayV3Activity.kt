/*
 * Builds its content in onCreateContent by passing this activity and SempTaxPayV3Screen.content to
 * j_2.a, keeping no state of its own.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.v3.presentation

import Vb3.SempTaxPayV3Screen
import android.os.Bundle
import ru.melrano.mobile.core.activity.BaseActivity
import y2.j_2

class SempTaxPayV3Activity : BaseActivity() {

    override fun onCreateContent(savedInstanceState: Bundle?) {
        j_2.a(this, SempTaxPayV3Screen.content)
    }
}
