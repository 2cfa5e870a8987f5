/*
 * Bottom sheet that shows a list of BottomSheetElement items from its arguments. newInstance
 * writes the arguments and createContentView reads them back by the same keys. The mode number
 * picks the adapter type. onAttach first finds the check and action listeners that the adapters
 * get, so any change to the keys, the mode values or the listener lookup must be made on both
 * sides.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.bottomsheet;

import action.ActionItemAdapter;
import action.ItemActionListener;

import app.list.adapter.BaseItemAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.FragmentCallback;

import app.bottomsheet.ui.ItemCheckListener;

import java.util.ArrayList;

import presenter.ListPresenter;

import ru.sber.nova.components.activity.SberBottomSheetDialogFragment;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement;

import selectable.SelectableItemAdapter;

import simple.SimpleItemAdapter;

import utils.CollectionUtils;

/**
 * State is rebuilt from the arguments in every createContentView, so the fields hold nothing that
 * is lost on recreation.
 */
public class MultilineBottomSheetFragment extends SberBottomSheetDialogFragment {
    public ItemActionListener actionListener;
    public boolean coloredIcon;
    public ArrayList<BottomSheetElement> elements;
    public boolean isWarningSubtitle;
    public int mode;
    public String subtitle;
    public String tag;
    public String title;
    public ItemCheckListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface wins over the activity. If neither
        // implements it, the listener is left as it was, and the adapter gets whatever is there.
        if (getParentFragment() instanceof ItemCheckListener) {
            this.listener = (ItemCheckListener) getParentFragment();
        } else if (getActivity() instanceof ItemCheckListener) {
            this.listener = (ItemCheckListener) getActivity();
        }
        if (getParentFragment() instanceof ItemActionListener) {
            this.actionListener = (ItemActionListener) getParentFragment();
        } else if (getActivity() instanceof ItemActionListener) {
            this.actionListener = (ItemActionListener) getActivity();
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BaseItemAdapter adapter;
        View contentView = layoutInflater.inflate(R.layout.bottom_sheet_single_choice, viewGroup, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.title = arguments.getString("title");
            this.elements = arguments.getParcelableArrayList("bottomSheetElements");
            this.mode = arguments.getInt("mode");
            this.coloredIcon = arguments.getBoolean("coloredIcon");
            // Without the key, subtitle stays null and not an empty string, matching newInstance,
            // which leaves a null subtitle out.
            if (arguments.containsKey("subtitle")) {
                this.subtitle = arguments.getString("subtitle");
            }
            this.tag = arguments.getString("tag");
            // The key is spelled isWarningSubtitile both here and in newInstance. Changing only
            // one side makes the flag always read false.
            this.isWarningSubtitle = arguments.getBoolean("isWarningSubtitile");
        }
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        ListPresenter listPresenter = new ListPresenter(this);
        int mode = this.mode;
        // Mode 1 uses ActionItemAdapter with the action listener. 4 uses SimpleItemAdapter. 3 and
        // 2 both use SelectableItemAdapter with the check listener, with true for 3 and false for
        // 2. Any other value, 0 included, gives no adapter.
        if (mode == 1) {
            adapter = new ActionItemAdapter(listPresenter, new FragmentCallback(this, 2), this.actionListener, this.coloredIcon, this.tag);
        } else {
            adapter = mode == 4 ? new SimpleItemAdapter(listPresenter, this.listener, this.coloredIcon, this.tag) : mode == 3 ? new SelectableItemAdapter(listPresenter, new FragmentCallback(this, 2), this.listener, true, this.coloredIcon, this.tag) : mode == 2 ? new SelectableItemAdapter(listPresenter, new FragmentCallback(this, 2), this.listener, false, this.coloredIcon, this.tag) : null;
        }
        // With no adapter, the RecyclerView is left without one and the sheet shows no items.
        if (adapter != null) {
            CollectionUtils.replace(this.elements, adapter.items);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        }
        View view = contentView;
        // The warning style goes on the view with id content only when the flag is set, and only
        // if the layout has that view.
        if (view != null && this.isWarningSubtitle) {
            TextView textView = (TextView) view.findViewById(R.id.content);
            if (textView != null) {
                textView.setTextAppearance(R.style.BrandTextStyle_Default_Warning);
            }
        }
        return contentView;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    /**
     * Builds the sheet with all arguments filled in. coloredIcon is always false here, and
     * elements may be of any element type but must hold BottomSheetElement parcelables for the
     * read in createContentView.
     */
    public static MultilineBottomSheetFragment newInstance(String title, String subtitle, boolean isWarningSubtitle, ArrayList elements, int mode, String tag) {
        MultilineBottomSheetFragment multilineBottomSheetFragment = new MultilineBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("mode", mode);
        bundle.putBoolean("coloredIcon", false);
        bundle.putBoolean("isWarningSubtitile", isWarningSubtitle);
        if (subtitle != null) {
            bundle.putString("subtitle", subtitle);
        }
        bundle.putParcelableArrayList("bottomSheetElements", elements);
        bundle.putString("tag", tag);
        multilineBottomSheetFragment.setArguments(bundle);
        return multilineBottomSheetFragment;
    }
}
