package ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import ru.melrano.mobile.core.activity.BaseActivity
import theme.ComposeHelper

/**
 * Активити фичи "Мои документы самозанятого".
 */
public class SempMyDocumentsActivity : BaseActivity() {
    public override fun setComposeContent(savedInstanceState: Bundle?) {
        // This replaces the activity's content view with the Compose tree. The activity itself is
        // passed down to SempMyDocumentsContent.
        setContent {
            ComposeHelper(
                content = {
                    SempMyDocumentsContent(this@SempMyDocumentsActivity)
                }
            )
        }
    }
}
