/*
 * Shows the result of an account notification operation, described by an
 * AccountNotificationsStatus passed in the "status" argument. resolveDependencies pulls analytics,
 * navigation and sharing helpers from the service locator. onCreate reads the status and installs
 * a back handler on the activity; the handler reports a "Close" action under the status's metric
 * screen name and then finishes the activity. onCreateView binds the status and a close handler
 * into the layout, and onViewCreated sets up the toolbar from the status's showBackButton flag.
 * The status must be set in onCreate before the view code and the back handling use it.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status

import accountstatus.CloseActionHandler
import analytics.AccountNotificationsAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import coreapi.BaseApi
import locator.ServiceLocator
import navigation.NavigationHelper
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus
import sharing.ShareHelper

public final class AccountNotificationsStatusFragment : CoreFragment {
    public lateinit var analytics: AccountNotificationsAnalytics
    public var binding: ViewDataBinding? = null;
    public lateinit var navigationHelper: NavigationHelper
    /**
     * Set once in onCreate from the arguments; later steps assert it is non-null.
     */
    public var status: AccountNotificationsStatus? = null;
    public lateinit var shareHelper: ShareHelper

    public constructor() : super()

    public override fun resolveDependencies() {
        super.resolveDependencies();
        // Analytics comes from the mobile bank inner API, while both helpers below come from one
        // BaseApi instance.
        this.analytics = ServiceLocator.getInnerApi(
            MobileBankApi::class.java,
            MobileBankInnerApi::class.java
        ).accountNotificationsAnalytics();
        val baseApi = ServiceLocator.INSTANCE.getApi(BaseApi::class.java);
        this.navigationHelper = baseApi.navigationHelper();
        this.shareHelper = baseApi.shareHelper();
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        status = requireArguments().getParcelable("status");
        // No lifecycle owner is passed, so the callback stays enabled until it is removed. It
        // handles back presses for the hosting activity, including Up through that activity's
        // onSupportNavigateUp.
        requireActivity().getOnBackPressedDispatcher()
            .addCallback(object : OnBackPressedCallback(true) {
                    public override fun handleOnBackPressed() {
                        val metricScreenName =
                            this@AccountNotificationsStatusFragment.status!!.metricScreenName;
                        // A status with no metric screen name closes without sending any analytics
                        // event.
                        if (metricScreenName != null) {
                            this@AccountNotificationsStatusFragment.analytics.sendAction(
                                metricScreenName,
                                "Close"
                            );
                        }
                        // supportFinishAfterTransition lets a shared-element exit transition run
                        // before the activity finishes.
                        this@AccountNotificationsStatusFragment.requireActivity()
                            .supportFinishAfterTransition();
                    }
                }
        );
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.mobile_bank_account_notifications_status_fragment,
            container,
            false,
            null
        );
        this.binding = binding;
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setVariable(62, status);
        binding.setVariable(40, CloseActionHandler(this, 0));
        return binding.root;
    }

    public override fun onDestroyView() {
        this.binding!!.unbind();
        this.binding = null;
        super.onDestroyView();
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar);
        val parentActivity = requireActivity() as AppCompatActivity;
        parentActivity.setSupportActionBar(toolbar);
        val actionBar = parentActivity.supportActionBar;
        if (actionBar != null) {
            // The Up arrow appears only when the status asks for it, and the title is always
            // hidden, unlike on the input screen.
            actionBar.setDisplayHomeAsUpEnabled(this.status!!.showBackButton);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.account_notifications_status_app_bar);
        // This skips any pending drawable state animation and removes the app bar's state-driven
        // animator, such as its elevation changes.
        appBarLayout.jumpDrawablesToCurrentState();
        appBarLayout.setStateListAnimator(null);
    }
}
