package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import backpress.BackPressListener;

import ru.melrano.mobile.core.activity.CoreFragment;
import ru.melrano.mobile.feature.efs.talronex.impl.R;

/** The conditions of a proxy, under the title the proxy-sign screen gives it ("param:page:title"). */
public class TalroNexConditionsFragment extends CoreFragment {

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.talronex_conditions_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BackPressListener(this, 0));
        toolbar.setTitle(requireArguments().getString("param:page:title", ""));
    }
}
