/*
 * Hosts a Compose offboarding screen and owns its analytics plugin and its cancel exit.
 * initAnalyticsPlugin sets the plugin. setUpScreen installs the content, sends the back button to
 * cancelAndFinish and reports onShow once per fresh start. cancelAndFinish reports the cancel,
 * sets RESULT_CANCELED and finishes; the reference classes in this package call back into it, or
 * into the plugin, with this activity as their receiver.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect

import analytics.AutoConnectOffboardingAnalyticsPlugin
import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import composehelper.ComposeHelper
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi

public final class AutoConnectOffboardingActivity : BaseActivity() {
    /**
     * lateinit: reading it before initAnalyticsPlugin has run throws.
     */
    public lateinit var autoEnableNotificationsAnalyticsPlugin: AutoConnectOffboardingAnalyticsPlugin

    public companion object {
        @JvmField
        public val requestCode: Int = 0;
    }

    public override fun initAnalyticsPlugin() {
        this.autoEnableNotificationsAnalyticsPlugin = ServiceLocator.INSTANCE.getApi(
            MobileBankApi::class.java
        ).autoEnableNotificationsAnalyticsPlugin();
    }

    public override fun setUpScreen(savedInstanceState: Bundle?) {
        val content: (g4.j_2, Int) -> Unit = { composer, changed ->
            // Nothing changed and the composer may skip: jump over the group
            if ((changed and 3) == 2 && composer.a()) {
                composer.e()
            } else {
                ComposeHelper.wrapContent(
                    o4.b.c(-43341124, AutoConnectOffboardingContent(this), composer) as Function2<*, *, *>,
                    composer,
                    6
                )
            }
        }
        y2.j_2.a(this, o4.a(true, 1756690702, content));
        // Back presses cancel rather than confirm, so the caller receives RESULT_CANCELED.
        this.getOnBackPressedDispatcher().addCallback {
            cancelAndFinish();
        };
        // Skipped after recreation so onShow is reported only once per visit.
        if (savedInstanceState == null) {
            this.autoEnableNotificationsAnalyticsPlugin.onShow();
        }
    }

    public fun cancelAndFinish() {
        this.autoEnableNotificationsAnalyticsPlugin.onCancel();
        // The result is set before finishing so the caller receives it.
        this.setResult(Activity.RESULT_CANCELED);
        this.supportFinishAfterTransition();
    }
}
