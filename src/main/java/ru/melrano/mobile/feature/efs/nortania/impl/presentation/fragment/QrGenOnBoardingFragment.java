/*
 * Shows an onboarding screen from a fixed layout. It builds its presenter through the feature's
 * presenter factory once dependencies are resolved, and attaches a click handler to one button.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment;

import listeners.FragmentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import presentation.QrGenOnBoardingPresenter;

public class QrGenOnBoardingFragment extends QrWWParentFragment {
    public QrGenOnBoardingPresenter presenter;

    @Override
    public final void resolveDependencies() {
        // The parent call must come first because it assigns innerApi, which the next line reads.
        super.resolveDependencies();
        this.presenter = super.innerApi.getPresenterFactory().createPresenter(getActivity());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(2131433456).setOnClickListener(new FragmentClickListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(2131625758, container, false);
    }
}
