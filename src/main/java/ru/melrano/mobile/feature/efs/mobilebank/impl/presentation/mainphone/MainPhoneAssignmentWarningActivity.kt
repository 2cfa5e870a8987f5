/*
 * Warning screen about assigning a main phone, with an up arrow in the toolbar and a button bar
 * whose first button gets a listener. Both the up arrow and system Back go through the back
 * dispatcher. There a callback records a back click in the analytics plugin and then lets normal
 * back handling run. The plugin comes from the service locator in initDependencies, and that must
 * have run before any back press, because the lateinit field is read in the callback. createIntent
 * builds the launching intent with an optional phone number extra.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone

import analytics.MainPhoneAnalyticsPlugin
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import buttons.FirstButtonClickListener
import locator.ServiceLocator
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import theme.ColorResolver

internal class MainPhoneAssignmentWarningActivity : BaseActivity(R.layout.view_main_phone_assignment_warning) {
    private lateinit var mainPhoneAnalyticsPlugin: MainPhoneAnalyticsPlugin

    override fun onSupportNavigateUp(): Boolean {
        // Sending up through the dispatcher makes the arrow reach the same analytics callback as
        // system Back.
        onBackPressedDispatcher.onBackPressed()

        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.main_phone_assignment_warning_title)
            setHomeAsUpIndicator(
                ColorResolver.tintedDrawable(
                    toolbar.context,
                    R.drawable.ic_toolbar,
                    R.attr.sbdsTransientSecondaryColor
                )
            )
        }

        findViewById<DesignButtonsField>(R.id.main_phone_assignment_warning_button_bar)
            .setFirstButtonClickListener(FirstButtonClickListener(this, 6))

        onBackPressedDispatcher.addCallback(BackPressedCallback())
    }

    override fun initDependencies() {
        mainPhoneAnalyticsPlugin = ServiceLocator.instance.getApi(MobileBankApi::class.java)
            .getMainPhoneAnalyticsPlugin()
    }

    private inner class BackPressedCallback : OnBackPressedCallback(/* enabled = */ true) {
        override fun handleOnBackPressed() {
            mainPhoneAnalyticsPlugin.trackBackClick()
            // Disabling the callback before dispatching again stops it from catching its own call.
            // The dispatcher then moves on to the next enabled callback or to the default
            // handling, and later back presses on this instance are not tracked.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context, phoneNumber: String?): Intent =
            Intent(context, MainPhoneAssignmentWarningActivity::class.java).putExtra(
                /* name = */ "phoneNumber",
                /* value = */ phoneNumber
            )
    }
}
