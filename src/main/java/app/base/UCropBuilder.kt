/*
 * Holds two untyped fields, intent and options, whose real types depend on the role the instance
 * plays. Built with of(), it prepares a crop request: intent is an Intent, and options is a Bundle
 * with the input and output URIs. setAspectRatio and setMaxSize add extras to that Bundle, and
 * buildIntent points the Intent at UCropActivity. As a StartupTask or SuggestSource, the same
 * fields must hold a stage tracker, a main screen initializer or a search view model. A mismatch
 * throws ClassCastException at the first cast.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.yalantis.ucrop.UCropActivity
import locator.ServiceLocator
import mainscreen.MainScreenInitializer
import ru.melrano.mobile.feature.main.screen.api.v2.screen.di.MainScreenComposeCompoundApi
import search.SearchViewModel
import search.SegmentTextUtils
import stagetracking.StageTracker
import startup.LoadingStage
import startup.StartupTask
import startup.TaskResult
import suggest.SuggestItem
import suggest.SuggestSource

class UCropBuilder() : SuggestSource, StartupTask {
    // Both holders are typed per role: crop intent/options, suggest handlers or startup collaborators.
    var intent: Any? = null
    var options: Any? = null

    companion object {
        fun of(source: Uri?, destination: Uri?): UCropBuilder =
            UCropBuilder().apply {
                intent = Intent()
                options = Bundle().apply {
                    putParcelable("com.yalantis.ucrop.InputUri", source)
                    putParcelable("com.yalantis.ucrop.OutputUri", destination)
                }
            }
    }

    override suspend fun startMainScreen(): TaskResult {
        val stage = LoadingStage.MAIN_SCREEN
        (intent as StageTracker).start(stage)
        (options as MainScreenInitializer).initialize()
        // Preload failures are swallowed, so finish still runs and DONE is still returned; a throw
        // from start or initialize propagates instead.
        runCatching {
            ServiceLocator.instance.get(MainScreenComposeCompoundApi::class.java).getMainScreenPreloader().preload()
        }
        (intent as StageTracker).finish(stage)
        return TaskResult.DONE
    }

    fun buildIntent(context: Context): Intent {
        val intentOptions = intent as Intent
        intentOptions.setClass(context, UCropActivity::class.java)
        // Extras are copied at this point, so aspect or size settings made after buildIntent do
        // not reach the returned Intent, and each call returns the same Intent instance.
        intentOptions.putExtras(options as Bundle)
        return intentOptions
    }

    override fun onSuggestionDeleted(deletedSuggest: SuggestItem) {
        (options as SearchViewModel).suggestState.listener.onSuggestionDeleted(deletedSuggest)
    }

    override fun onSuggestionSelected(selectedSuggest: SuggestItem) {
        intent as SegmentTextUtils
        (options as SearchViewModel).suggestState.listener.onSuggestionSelected(selectedSuggest)
    }

    fun setAspectRatio(widthRatio: Float, heightRatio: Float) {
        (options as Bundle).apply {
            putFloat("com.yalantis.ucrop.AspectRatioX", widthRatio)
            putFloat("com.yalantis.ucrop.AspectRatioY", heightRatio)
        }
    }

    /**
     * Each dimension is clamped to at least 10, so setMaxSize(4, 800) stores 10 and 800.
     */
    fun setMaxSize(width: Int, height: Int) {
        val maxWidth = if (width < 10) 10 else width
        val maxHeight = if (height < 10) 10 else height
        (options as Bundle).apply {
            putInt("com.yalantis.ucrop.MaxSizeX", maxWidth)
            putInt("com.yalantis.ucrop.MaxSizeY", maxHeight)
        }
    }
}
