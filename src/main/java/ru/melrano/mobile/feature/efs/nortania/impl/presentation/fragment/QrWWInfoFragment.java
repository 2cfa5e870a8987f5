/*
 * Shows an info screen built from a RichAlertDescription. newInstance stores the description in
 * the arguments bundle and onCreate reads it back. onViewCreated fills the button text, title and
 * message from it, resolving each against the current context, and picks an icon.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment;

import actions.FragmentClickAction;

import H5.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.melrano.mobile.core.alert.AlertDescription;
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription;
import ru.melrano.mobile.core.image.models.ImageSourceHolder;
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder;

public class QrWWInfoFragment extends QrWWParentFragment {
    private static final String DESCRIPTION = "description argument";
    public RichAlertDescription alertDescription;

    public static QrWWInfoFragment newInstance(RichAlertDescription richAlertDescription) {
        Bundle args = new Bundle();
        // A null description throws NullPointerException before any fragment is created.
        if (richAlertDescription != null) {
            args.putParcelable(DESCRIPTION, richAlertDescription);
            QrWWInfoFragment qrWWInfoFragment = new QrWWInfoFragment();
            qrWWInfoFragment.setArguments(args);
            return qrWWInfoFragment;
        }
        throw new NullPointerException();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than from a field set by newInstance lets the
        // description survive the fragment being recreated.
        this.alertDescription = (RichAlertDescription) getArguments().getParcelable(DESCRIPTION);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = (Button) view.findViewById(2131433456);
        // The description is cast to AlertDescription to reach its button, title and message; each
        // text is resolved with the current context.
        button.setText(((AlertDescription) this.alertDescription).button.text.resolve(requireContext()));
        button.setOnClickListener(new FragmentClickAction(this, 3));
        ((TextView) view.findViewById(2131433464)).setText(((AlertDescription) this.alertDescription).title.resolve(requireContext()));
        ((TextView) view.findViewById(2131433461)).setText(((AlertDescription) this.alertDescription).message.resolve(requireContext()));
        ImageView imageView = (ImageView) view.findViewById(2131433463);
        ImageSourceHolder iconHolder = this.alertDescription.icon;
        // Only a SyncImageSourceHolder supplies a resource id; a null icon or any other holder
        // type falls back to a fixed drawable.
        if (iconHolder == null || !(iconHolder instanceof SyncImageSourceHolder)) {
            imageView.setImageDrawable(a.getDrawable(imageView.getContext(), 2131234380));
        } else {
            imageView.setImageResource(((SyncImageSourceHolder) iconHolder).resourceId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout resource as QrGenOnBoardingFragment.
        return inflater.inflate(2131625758, container, false);
    }
}
