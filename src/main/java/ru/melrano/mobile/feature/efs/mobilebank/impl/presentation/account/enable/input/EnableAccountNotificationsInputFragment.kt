/*
 * Hosts the screen for turning on notifications for an account. onCreate gets a view model from
 * the composite inner API's factory and subscribes observers to its closing, status-change and
 * error-trace events. It then seeds the view model's selected account and phone number. On a fresh
 * start the account comes from the fragment arguments and the phone number stays unset; after
 * recreation both come from the state written by onSaveInstanceState. onCreateView binds the same
 * view model into the layout, so onCreate must run first for the lateinit viewModel to be set.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import enableinput.ChangeStatusEventObserver
import enableinput.ClosingEventObserver
import enableinput.EnableAccountNotificationsInputViewModel
import enableinput.TraceErrorEventObserver
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankCompositeApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.composite.MobileBankCompositeInnerApi
import strings.StringEquality

public final class EnableAccountNotificationsInputFragment : CoreFragment() {
    /**
     * Held only between onCreateView and onDestroyView, and nulled there so the inflated views are
     * not kept past the view's life.
     */
    public var binding: ViewDataBinding? = null;
    public lateinit var viewModel: EnableAccountNotificationsInputViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val factory = ServiceLocator.getInnerApi(
            MobileBankCompositeApi::class.java,
            MobileBankCompositeInnerApi::class.java
        ).enableAccountNotificationsInputViewModelFactory()
        // A provider scoped to this fragment returns the same view model across configuration
        // changes, so it may already hold values; that is why the seeding below compares before it
        // overwrites.
        viewModel = ViewModelProvider(this, factory)[EnableAccountNotificationsInputViewModel::class.java]
        // The observers are tied to the fragment, not the view lifecycle owner, so they stay
        // active from onCreate until the fragment is destroyed.
        this.viewModel.closingEvent.observe(this, ClosingEventObserver(this, 0))
        this.viewModel.changeStatusEvent.observe(this, ChangeStatusEventObserver(this, 0))
        (this.viewModel.traceErrorEvent as LiveData<*>).observe(this, TraceErrorEventObserver(this, 0))
        val selectedAccountSrc: Long?
        val selectedPhoneNumberSrc: String?
        if (savedInstanceState == null) {
            // arguments!! requires the fragment to be created with arguments; a missing
            // selectedAccountSrc only yields null and leaves the model's account untouched.
            selectedAccountSrc = arguments!!.getSerializable("selectedAccountSrc") as Long?
            selectedPhoneNumberSrc = null
        } else {
            selectedAccountSrc = savedInstanceState.getSerializable("selectedAccountSrc") as Long?
            selectedPhoneNumberSrc = savedInstanceState.getSerializable("selectedPhoneNumberSrc") as String?
        }
        // For example, if the model holds account 5 and the source is 5, nothing changes; with
        // source 7 the account becomes 7, the phone number is cleared and updateState runs once.
        if (selectedAccountSrc != null) {
            val model = this.viewModel
            // A different account invalidates the previously chosen phone number
            if (model.selectedAccountSrc != selectedAccountSrc) {
                model.selectedAccountSrc = selectedAccountSrc
                model.selectedPhoneNumberSrc = null
                model.updateState()
            }
        }
        // Runs after the account step, so a restored phone number is applied again even if the
        // account change above just cleared it; only the saved-state branch can give a non-null
        // value here.
        if (selectedPhoneNumberSrc != null) {
            val model = this.viewModel
            if (!StringEquality.areEqual(model.selectedPhoneNumberSrc, selectedPhoneNumberSrc)) {
                model.selectedPhoneNumberSrc = selectedPhoneNumberSrc
                model.updateState()
            }
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.mobile_bank_account_enable_notifications_input_fragment,
            container,
            false,
            null
        );
        this.binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(67, this.viewModel);
        return binding.root;
    }

    public override fun onDestroyView() {
        // unbind releases the binding's observers before the reference is dropped.
        this.binding!!.unbind();
        this.binding = null;
        super.onDestroyView();
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        // Both values are written even when null, and onCreate reads them back under the same
        // keys.
        outState.putSerializable("selectedAccountSrc", this.viewModel.selectedAccountSrc);
        outState.putSerializable("selectedPhoneNumberSrc", this.viewModel.selectedPhoneNumberSrc);
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar);
        val parentActivity = requireActivity() as AppCompatActivity;
        // Each time the view is created, the layout's toolbar becomes the activity's action bar,
        // with the Up arrow and the title shown.
        parentActivity.setSupportActionBar(toolbar);
        val actionBar = parentActivity.supportActionBar;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }
}
