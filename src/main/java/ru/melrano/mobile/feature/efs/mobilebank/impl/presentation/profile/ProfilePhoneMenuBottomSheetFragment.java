/*
 * Bottom sheet that lists phone menu actions from a ProfilePhoneMenuModel in its arguments.
 * onCreate loads the model, and createContentView, getTitle and getSubtitle all read it, so the
 * arguments must hold it under model before the fragment is created.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import phonemenu.PhoneMenuClickListener;

import phonemenulist.PhoneMenuAdapter;

import ru.sber.nova.components.activity.SberBottomSheetDialogFragment;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.ProfilePhoneMenuModel;

import utils.CollectionUtils;

public final class ProfilePhoneMenuBottomSheetFragment extends SberBottomSheetDialogFragment {
    public ProfilePhoneMenuModel model;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If there are no arguments, or no model in them, the later reads of model throw.
        this.model = (ProfilePhoneMenuModel) getArguments().getParcelable("model");
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = layoutInflater.inflate(R.layout.bottom_sheet_metro, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        // The adapter's click listener holds this fragment, so item clicks are routed through the
        // sheet.
        PhoneMenuAdapter adapter = new PhoneMenuAdapter(new PhoneMenuClickListener(this));
        // The adapter gets a read-only view of a list built from model.items, so it cannot add to
        // or remove from it.
        adapter.items = Collections.unmodifiableList(CollectionUtils.toList(this.model.items));
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        return contentView;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.model.subtitle;
    }

    @Override
    public final CharSequence getTitle() {
        return this.model.title;
    }
}
