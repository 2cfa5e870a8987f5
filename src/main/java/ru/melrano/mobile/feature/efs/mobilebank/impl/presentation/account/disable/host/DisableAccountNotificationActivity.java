/*
 * Hosts the screen for turning off notifications on one account. initFragment shows a single
 * fragment container and, on a first start, puts a DisableAccountNotificationsFragment there with
 * the account id. initDependencies sets the router, and back handling reads it, so it must run
 * before any back press. Back and the Up arrow share one path: tell the router, then go back as
 * usual.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.host;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import locator.ServiceLocator;

import router.MobileBankRouter;

import ru.melrano.mobile.core.activity.BaseActivity;
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.input.DisableAccountNotificationsFragment;

public class DisableAccountNotificationActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public MobileBankRouter router;

    @Override
    public final void onBackPressed() {
        // The router is told about back only while the input fragment is on screen. Any other
        // fragment goes straight to the default back handling.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DisableAccountNotificationsFragment) {
            this.router.onInputBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up is sent through onBackPressed so the router is told here as well. Returning true
        // marks Up as handled.
        onBackPressed();
        return true;
    }

    public final void initFragment(Bundle bundle) {
        setContentView(R.layout.base_fragment_container);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the restored fragment, so this check
        // stops a second copy being added.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // The intent must carry accountId as a Long. If the extra is missing, unboxing it
            // throws.
            long longValue = ((Long) getIntent().getSerializableExtra("accountId")).longValue();
            DisableAccountNotificationsFragment disableAccountNotificationsFragment = new DisableAccountNotificationsFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("accountId", longValue);
            disableAccountNotificationsFragment.setArguments(arguments);
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.j(disableAccountNotificationsFragment, null, R.id.fragment_container);
            transaction.commitNow();
        }
    }

    public final void initDependencies() {
        this.router = ServiceLocator.instance.get(MobileBankApi.class).getMobileBankRouter();
    }
}
