package composebase

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import composelambda.ComposableContent
import ru.melrano.mobile.core.activity.BaseActivity

/**
 * A screen whose content is Compose: after [onCreateActivity] it sets the content that
 * [provideLocalValue] gives, for the view model that [provideViewModel] gives.
 */
abstract class BaseComposeActivity : BaseActivity() {

    @Composable
    abstract fun provideLocalValue(): ComposableContent

    abstract fun provideViewModel(): BaseComposeViewModel

    override fun setComposeContent(savedInstanceState: Bundle?) {
        setContent { provideLocalValue().invoke() }
    }
}
