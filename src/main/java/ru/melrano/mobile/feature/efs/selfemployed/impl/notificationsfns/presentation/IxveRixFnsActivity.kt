/*
 * Hosts the notification list screen. It inflates the activity layout and adds
 * SempNotificationListFragment only on first creation, since after recreation the FragmentManager
 * restores the fragment it already had. resolveDependencies creates the list view model in this
 * activity's ViewModelStore, so fragments that ask the activity's store get the same instance.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation

import locator.ServiceLocator
import notificationlist.SempNotificationListViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.di.IxveRixFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.list.SempNotificationListFragment

internal class IxveRixFnsActivity : BaseActivity() {

    override fun initContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.efs_activity_self_employed_notifications_fns)
        // Skipping the add on a restored state avoids stacking a second list fragment on top of
        // the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.content,
                    SempNotificationListFragment(),
                    SempNotificationListFragment::class.java.simpleName
                )
                commit()
            }
        }
    }

    override fun resolveDependencies() {
        val api = ServiceLocator.get(IxveRixFnsInnerApi::class.java)
        val viewModelProvider = ViewModelProvider(
            viewModelStore, api.sempNotificationListViewModel
        )
        // The result is discarded. The instance stays in the activity's store, and the details
        // fragment later gets it from there.
        viewModelProvider[SempNotificationListViewModel::class.java]
    }
}
