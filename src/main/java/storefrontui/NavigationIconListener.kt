package storefrontui

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout

/** Sets [navigationDrawable] as the screen's back arrow when the app bar moves. */
class NavigationIconListener(private val activity: AppCompatActivity, private val navigationDrawable: Drawable?) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        navigationDrawable?.let { activity.supportActionBar?.setHomeAsUpIndicator(it) }
    }
}
