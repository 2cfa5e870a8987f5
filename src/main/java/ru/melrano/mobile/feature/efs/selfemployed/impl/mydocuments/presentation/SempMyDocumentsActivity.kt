/*
 * Renders the documents feature with Compose: the activity fills its content, wrapped in
 * ComposeHelper, with the screen that SempMyDocumentsContent builds.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import g4.j_2
import ru.melrano.mobile.core.activity.BaseActivity
import theme.ComposeHelper

/**
 * Активити фичи "Мои документы самозанятого".
 */
public class SempMyDocumentsActivity : BaseActivity() {
    /**
     * Hands the activity itself to SempMyDocumentsContent and invokes the returned content in
     * place with the surrounding composition's composer.
     */
    public override fun setComposeContent(savedInstanceState: Bundle?) {
        setContent {
            ComposeHelper(
                content = {
                    SempMyDocumentsContent(this@SempMyDocumentsActivity).invoke(currentComposer as j_2, 0)
                }
            )
        }
    }
}
