package backpress;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The toolbar's back button: goes back as the system back does. */
public final class BackPressListener implements View.OnClickListener {

    private final Fragment fragment;
    private final int id;

    public BackPressListener(Fragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
