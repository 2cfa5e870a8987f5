/*
 * Info screen with a collapsing app bar and a container below it that has rounded top corners. An
 * offset listener turns the app bar's expansion into a header fade and the start of a Lottie
 * animation. The listener maps each scroll offset to an interpolated progress value. Above one
 * half, the header content fades in and the animation becomes visible; at or below one half, both
 * are hidden.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import app.mobilebank.RoundedOutlineProvider
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView
import theme.ColorResolver
import util.clamp

class MainPhoneTariffInfoActivity : BaseActivity(R.layout.view_main_phone_tariff_info) {
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(ColorResolver.tintedDrawable(toolbar.context, R.drawable.ic_toolbar, R.attr.sbdsTransientSecondaryColor))
        }

        findViewById<ViewGroup>(R.id.corners_container).apply {
            isFocusable = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            val radius = resources.getDimension(R.dimen.alert_dialog_rounded_container_corner_radius)
            val background = GradientDrawable().apply {
                setColor(ColorResolver.colorFromAttr(R.attr.sbdsBackgroundColor, context))
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, so only the two top corners are rounded.
                cornerRadii = floatArrayOf(
                    radius, radius, radius, radius,
                    0f, 0f, 0f, 0f
                )
            }
            setBackground(background)

            clipToOutline = true
            // The outline provider receives the same radius and drawable, so clipToOutline also
            // cuts child content to the rounded top edge.
            outlineProvider = RoundedOutlineProvider(radius, background)
        }

        val headerContent = findViewById<View>(R.id.header_content)
        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(
            /* listener = */ HeaderOffsetListener(
                headerContentView = headerContent,
                headerAnimationView = findViewById<View>(R.id.header_anim) as SbolLottieAnimationView,
            )
        )
    }

    private class HeaderOffsetListener(
        private val headerContentView: View,
        private val headerAnimationView: SbolLottieAnimationView,
    ) : AppBarLayout.OnOffsetChangedListener {
        private val interpolator = DecelerateInterpolator(4f)

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val totalScrollRange = appBarLayout.totalScrollRange
            // verticalOffset runs from 0 when fully expanded to -totalScrollRange when collapsed,
            // so the fraction is the share still expanded. DecelerateInterpolator(4f) computes
            // 1-(1-t)^8: a range of 200 with offset -100 gives t 0.5 and progress about 0.996,
            // while offset -190 gives t 0.05 and progress about 0.34. A zero range would divide by
            // zero, so it yields 0 and hides the header.
            val progress = if (totalScrollRange > 0) {
                interpolator.getInterpolation(
                    (verticalOffset + totalScrollRange).toFloat() / totalScrollRange
                ).clamp(0f, 1f)
            } else 0f

            if (progress <= 0.5f) {
                headerContentView.alpha = 0f
                headerAnimationView.visibility = View.INVISIBLE
            } else {
                // Maps progress 0.5 to 1 onto alpha 0 to 1; for example, 0.75 gives 0.5.
                headerContentView.alpha = 2f * progress - 1f
                val isHidden = headerAnimationView.visibility == View.INVISIBLE
                headerAnimationView.visibility = View.VISIBLE
                // play runs only when the view switches from INVISIBLE, so each reappearance
                // starts the animation once rather than on every offset callback.
                if (isHidden) {
                    headerAnimationView.play()
                }
            }
        }
    }
}
