/*
 * Hosts the screen for turning on account notifications: on a first start it puts an
 * EnableAccountNotificationsInputFragment in the single fragment container and hands it the
 * account id. Up is sent to the normal back handling.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.host;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import ru.melrano.mobile.core.activity.BaseActivity;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.input.EnableAccountNotificationsInputFragment;

public final class EnableAccountNotificationsActivity extends BaseActivity {
    public static final int defaultCode = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void initFragment(Bundle bundle) {
        setContentView(R.layout.base_fragment_container);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Only an empty container gets a new fragment, so one restored after recreation is kept
        // and not stacked.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // The value stays boxed and goes on as a Serializable, so a missing extra passes null
            // to the fragment and does not throw here.
            Long accountId = (Long) getIntent().getSerializableExtra("accountId");
            Bundle arguments = new Bundle();
            // The fragment reads the id under selectedAccountSrc, not the intent's accountId key.
            // The two keys must be kept apart.
            arguments.putSerializable("selectedAccountSrc", accountId);
            EnableAccountNotificationsInputFragment enableAccountNotificationsInputFragment = new EnableAccountNotificationsInputFragment();
            enableAccountNotificationsInputFragment.setArguments(arguments);
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.j(enableAccountNotificationsInputFragment, null, R.id.fragment_container);
            transaction.commitNow();
        }
    }
}
