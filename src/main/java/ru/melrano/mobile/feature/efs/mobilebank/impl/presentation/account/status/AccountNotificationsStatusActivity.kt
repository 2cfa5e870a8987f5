/*
 * Shell activity for the account notifications status screen. It reads an
 * AccountNotificationsStatus from its launch intent and passes it as the "status" argument to an
 * AccountNotificationsStatusFragment placed in its container.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status

import app.notifications.ui.IntentExtras
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus

public final class AccountNotificationsStatusActivity : BaseActivity {
    public companion object {
        @JvmField
        public val requestCode: Int = 0;
    }

    public constructor() : super(R.layout.mobile_bank_account_notifications_status_activity)

    public override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher, so the status fragment's back callback handles
        // both Up and Back.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public override fun setUpScreen(savedInstanceState: Bundle?) {
        // The container check keeps a fragment restored after recreation from being joined by a
        // second one.
        if (this.getSupportFragmentManager().findFragmentById(R.id.account_notifications_status_container) == null) {
            val intent = this.getIntent();
            // Newer SDKs read the extra through IntentExtras; older ones use the untyped
            // getParcelableExtra with a safe cast. Either way the status extra must be present,
            // because the next line asserts non-null.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT > 33) {
                IntentExtras.getStatus(intent) as Parcelable?
            } else {
                intent.getParcelableExtra<Parcelable>("status") as? AccountNotificationsStatus
            };
            val status = parcelable!! as AccountNotificationsStatus;
            val arguments = Bundle();
            arguments.putParcelable("status", status);
            val fragment = AccountNotificationsStatusFragment();
            fragment.setArguments(arguments);
            val transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.j(fragment, null, R.id.account_notifications_status_container);
            transaction.commitNow();
        }
    }
}
