/*
 * Bottom sheet that lists PackagesCardResource items from its arguments in a PackagesCardAdapter
 * and returns the chosen ones to whoever opened it. In single-select mode, a pick goes straight
 * back through selectSingleResource. When the multipleSelect argument is true, a confirm button is
 * added that stays enabled only while the adapter reports a selection. Results travel as a
 * parcelable list under valuesKey in an Intent, sent to the host activity or else the target
 * fragment, and then the sheet dismisses itself.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton;

import results.DialogResultListener;

import listeners.DispatchingClickListener;

import icons.IconResolver;

import locator.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cardlist.PackagesCardAdapter;
import cardlist.PackagesCardListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment;
import ru.melrano.mobile.feature.efs.servicepackages.api.di.EfsServicePackagesApi;
import ru.melrano.mobile.feature.efs.servicepackages.impl.di.inner.EfsServicePackagesInnerApi;

public class ServicePackagesCardButtonDialogFragment extends CoreBottomSheetDialogFragment implements PackagesCardListener {
    /**
     * Stays null in single-select mode, because createButtonView then inflates no button.
     */
    public Button confirmButton;

    public IconResolver iconResolver;
    public PackagesCardAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * The list is copied into an ArrayList because Bundle.putParcelableArrayList requires one. The
     * activity wins when both it and the target fragment are listeners; if neither is, the result
     * is dropped but the sheet still closes.
     */
    public final void returnSelection(List<? extends Parcelable> list) {
        FragmentActivity activity = getActivity();
        Fragment fragment = getTargetFragment();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("valuesKey", new ArrayList<>(list));
        intent.putExtras(bundle);
        if (activity instanceof DialogResultListener) {
            ((DialogResultListener) activity).onDialogResult(this, intent);
        } else if (fragment instanceof DialogResultListener) {
            ((DialogResultListener) fragment).onDialogResult(this, intent);
        }
        dismiss();
    }

    /**
     * Does nothing when no confirm button exists, so it can be called in single-select mode
     * without effect.
     */
    public final void updateConfirmButton() {
        Button button = this.confirmButton;
        if (button == null) {
            return;
        }
        button.setEnabled(this.adapter.hasSelection());
    }

    @Override // ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
    public final View createButtonView(LayoutInflater layoutInflater, CoordinatorLayout coordinatorLayout) {
        // Returning null leaves the sheet without a button area when arguments are missing or
        // multiple selection is off.
        if (getArguments() == null || !getArguments().getBoolean("multipleSelect")) {
            return null;
        }
        View inflate = layoutInflater.inflate(2131628486, (ViewGroup) coordinatorLayout, false);
        Button button = (Button) inflate.findViewById(2131432216);
        this.confirmButton = button;
        button.setText(getArguments().getString("multipleSelectButtonTitle"));
        this.confirmButton.setEnabled(this.adapter.hasSelection());
        this.confirmButton.setOnClickListener(new DispatchingClickListener(this, 5));
        return inflate;
    }

    @Override // ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131628485, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.talronex_participant_list);
        if (getArguments() != null) {
            this.adapter = new PackagesCardAdapter(getArguments().getParcelableArrayList("resources"), this.iconResolver, this);
            this.recyclerView.setAdapter(this.adapter);
            Button button = this.confirmButton;
            // If a confirm button already exists when the adapter is created, this brings its
            // enabled state in line with the new list.
            if (button != null && getArguments().getBoolean("multipleSelect")) {
                this.confirmButton.setEnabled(this.adapter.hasSelection());
            }
        }
        return inflate;
    }

    @Override // ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
    public final CharSequence getDialogTitle() {
        // Returns null when the sheet was opened without arguments.
        return getArguments() == null ? null : getArguments().getString("title");
    }

    @Override // ru.sber.nova.components.activity.CoreBottomSheetDialogFragment, com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Drops the adapter and detaches it from the list so that neither outlives the destroyed
        // view. updateConfirmButton must not run again before the view is recreated, since the
        // adapter is now null.
        super.onDestroyView();
        this.adapter = null;
        this.recyclerView.setAdapter(null);
        this.recyclerView = null;
    }

    @Override // ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
    public final void resolveDependencies() {
        // Must run before createContentView, because the adapter is built with iconResolver.
        this.iconResolver = ServiceLocator.get(EfsServicePackagesApi.class, EfsServicePackagesInnerApi.class).provideCardStore();
    }

    public final void selectSingleResource(PackagesCardResource packagesCardResource) {
        returnSelection(Collections.singletonList(packagesCardResource));
    }
}
