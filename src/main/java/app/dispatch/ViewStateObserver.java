/*
 * Routes LiveData updates to one of seven screen handlers, chosen by the caseId fixed at
 * construction, with target holding the screen to update. Each branch casts both target and the
 * incoming value to the types it expects, so a mismatched pair throws ClassCastException when a
 * value arrives. Cases 0 to 5 each serve one screen, and any other caseId falls through to the
 * sign-in branch.
 */
package app.dispatch;

import addresses.AddressSelection;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import avatar.ColorPalette;
import avatar.LetterDrawable;

import chips.ChipCloseClickListener;

import signin.SignInInfo;

import text.TextShortener;
import textutils.TextUtils;

import ru.melrano.mobile.common.biometry.presentation.ui.loading.BiometryLoadingDialogFragment;
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.oldprofile.ui.BiometryInfoActivity;
import ru.melrano.mobile.feature.efs.documentsordering.impl.presentation.fragments.DocumentsOrderSelectableListFragment;
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.input.DisableAccountNotificationsFragment;
import ru.melrano.mobile.feature.messenger.postcards.impl.presentation.proceed.wish.WishTemplateFragment;
import ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl.AddressListActivity;
import ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl.PersonalDataAddressesWorkflowActivity;
import ru.melrano.mobile.personaldata.impl.presentation.view.fragments.impl.PhonesFragment;
import ru.melrano.mobile.sbolproauth.impl.presentation.activity.SbolProAuthActivity;

/* Shared observer for several screens; caseId selects which handler runs. */
public final class ViewStateObserver implements Observer {
    public final int caseId;
    public final Object target;

    public ViewStateObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        LetterDrawable avatarDrawable = null;
        switch (this.caseId) {
            case 0:
                String str = (String) obj;
                // A null title becomes an empty string, so the toolbar is cleared instead of
                // receiving null.
                if (str == null) {
                    str = "";
                }
                ((DisableAccountNotificationsFragment) this.target).toolbar.setTitleText(str);
                return;
            case 1:
                String str2 = (String) obj;
                DocumentsOrderSelectableListFragment documentsOrderSelectableListFragment = (DocumentsOrderSelectableListFragment) this.target;
                // The chip is made visible before its text is set, and its close icon gets a
                // listener bound to this fragment with case 1.
                documentsOrderSelectableListFragment.setVisible(documentsOrderSelectableListFragment.filterChip, true);
                ((TextView) documentsOrderSelectableListFragment.filterChip).setText(str2);
                documentsOrderSelectableListFragment.filterChip.setOnCloseIconClickListener(new ChipCloseClickListener(documentsOrderSelectableListFragment, 1));
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                int i = BiometryInfoActivity.$stable;
                BiometryInfoActivity biometryInfoActivity = (BiometryInfoActivity) this.target;
                // True shows a new loading dialog under a fixed tag, and false looks it up by that
                // same tag to dismiss it, so the two tags must stay equal.
                if (bool.booleanValue()) {
                    new BiometryLoadingDialogFragment().show(biometryInfoActivity.getSupportFragmentManager(), "BiometryLoadingDialogFragment");
                    return;
                }
                Fragment loadingFragment = biometryInfoActivity.getSupportFragmentManager().findFragmentByTag("BiometryLoadingDialogFragment");
                // The instanceof check also screens out null when no fragment carries that tag.
                if (loadingFragment instanceof DialogFragment) {
                    ((DialogFragment) loadingFragment).dismiss();
                }
                // Any alert dialog is dismissed as well once loading ends.
                Fragment alertFragment = biometryInfoActivity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
                if (alertFragment instanceof DialogFragment) {
                    ((DialogFragment) alertFragment).dismiss();
                    return;
                }
                return;
            case 3:
                AddressSelection addressSelection = (AddressSelection) obj;
                int i2 = AddressListActivity.$stable;
                AddressListActivity addressListActivity = (AddressListActivity) this.target;
                // The chosen types are stored on the activity first, then their toString form goes
                // into the workflow intent together with the action type.
                addressListActivity.addressTypes = addressSelection.types;
                Intent intent = PersonalDataAddressesWorkflowActivity.createIntent(addressListActivity, addressListActivity.addressTypes.toString(), addressSelection.actionType);
                addressListActivity.workflowLauncher.launch(intent, null);
                return;
            case 4:
                String str3 = (String) obj;
                PhonesFragment phonesFragment = (PhonesFragment) this.target;
                // The value is handed to the phone caller as the number to dial, with the host
                // activity as context.
                phonesFragment.featureApi.getPhoneCaller().call(phonesFragment.getActivity(), str3);
                return;
            case 5:
                Boolean bool2 = (Boolean) obj;
                WishTemplateFragment wishTemplateFragment = (WishTemplateFragment) this.target;
                // Only true acts, clearing focus from the wish input; false leaves it unchanged.
                if (bool2.booleanValue()) {
                    wishTemplateFragment.wishInput.clearFocus();
                    return;
                }
                return;
            default:
                // Reached for any caseId other than 0 to 5.
                SignInInfo signInInfo = (SignInInfo) obj;
                int i3 = SbolProAuthActivity.$stable;
                SbolProAuthActivity sbolProAuthActivity = (SbolProAuthActivity) this.target;
                sbolProAuthActivity.showContent();
                sbolProAuthActivity.titleView.setText(sbolProAuthActivity.getString(2132033766));
                sbolProAuthActivity.subtitleView.setText(sbolProAuthActivity.getString(2132033773));
                TextView textView = sbolProAuthActivity.firstInfoView;
                // Each info line is a resource format string filled with one field of the sign-in
                // info.
                textView.setText(sbolProAuthActivity.getString(2132033756, signInInfo.primaryInfo));
                sbolProAuthActivity.secondInfoView.setText(sbolProAuthActivity.getString(2132033755, signInInfo.secondaryInfo));
                sbolProAuthActivity.thirdInfoView.setText(sbolProAuthActivity.getString(2132033757, signInInfo.extraInfo));
                String str4 = signInInfo.avatarText;
                // Avatar text longer than two characters is shortened first: a three-letter text
                // goes through TextShortener, while a two-letter one is used as it is. The colour
                // is then chosen from the resulting text.
                if (TextUtils.isNotEmpty(str4)) {
                    if (str4.length() > 2) {
                        str4 = TextShortener.shorten(str4);
                    }
                    int color = ColorPalette.DEFAULT.colorFor(str4);
                    avatarDrawable = LetterDrawable.builder().build(color, str4);
                }
                // When the avatar text is empty the drawable stays null, which clears any previous
                // image.
                sbolProAuthActivity.avatarView.setImageDrawable(avatarDrawable);
                // The screen-show event is sent each time a new sign-in info value arrives.
                sbolProAuthActivity.analytics.tracker.trackEvent("SbolPro PaT SignIn ScreenShow");
                return;
        }
    }
}
