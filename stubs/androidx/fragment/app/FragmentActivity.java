// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An activity that runs fragments: its FragmentManager follows the activity's lifecycle, back
 * pops the fragment back stack before finishing, results of activities started from a fragment go
 * back to it, and the added fragments are recreated after the activity is.
 */
public class FragmentActivity extends ComponentActivity {
    private static final String FRAGMENTS_KEY = "androidx.fragment.app.FragmentActivity.fragments";

    private final FragmentManager fragmentManager = new FragmentManager();
    private final ArrayList<Fragment> fragmentsAwaitingResult = new ArrayList<>();

    public FragmentActivity() {
        super();
        init();
    }

    public FragmentActivity(int contentLayoutId) {
        super(contentLayoutId);
        init();
    }

    private void init() {
        fragmentManager.attachHost(this);
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            switch (event) {
                case ON_CREATE:
                    fragmentManager.dispatchState(Fragment.CREATED);
                    break;
                case ON_START:
                    fragmentManager.dispatchState(Fragment.ACTIVITY_CREATED);
                    fragmentManager.dispatchState(Fragment.STARTED);
                    break;
                case ON_RESUME:
                    fragmentManager.dispatchState(Fragment.RESUMED);
                    break;
                case ON_PAUSE:
                    fragmentManager.dispatchState(Fragment.STARTED);
                    break;
                case ON_STOP:
                    fragmentManager.dispatchState(Fragment.ACTIVITY_CREATED);
                    break;
                case ON_DESTROY:
                    fragmentManager.dispatchDestroy();
                    break;
                default:
                    break;
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public boolean isEnabled() {
                return hasFragmentBackStack(fragmentManager);
            }

            @Override
            public void handleOnBackPressed() {
                fragmentManager.handleBack();
            }
        });
    }

    private static boolean hasFragmentBackStack(FragmentManager manager) {
        if (manager.getBackStackEntryCount() > 0) return true;
        for (Fragment f : manager.getFragments()) {
            if (f.childFragmentManager != null && hasFragmentBackStack(f.childFragmentManager)) return true;
        }
        return false;
    }

    /** Keeps the view model stores of this activity's fragments, so they outlive configuration changes. */
    public static final class FragmentViewModelStores extends ViewModel {
        final HashMap<String, ViewModelStore> stores = new HashMap<>();

        public FragmentViewModelStores() {
        }

        @Override
        protected void onCleared() {
            for (ViewModelStore store : stores.values()) store.clear();
            stores.clear();
        }
    }

    private FragmentViewModelStores fragmentStores() {
        return new ViewModelProvider(getViewModelStore(), ViewModelProvider.NewInstanceFactory.getInstance())
                .get("androidx.fragment.app.FragmentActivity.FragmentViewModelStores", FragmentViewModelStores.class);
    }

    ViewModelStore fragmentViewModelStore(String who) {
        HashMap<String, ViewModelStore> stores = fragmentStores().stores;
        ViewModelStore store = stores.get(who);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(who, store);
        }
        return store;
    }

    void dropFragmentViewModelStore(String who) {
        fragmentStores().stores.remove(who);
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) restoreFragments(savedInstanceState.getParcelableArrayList(FRAGMENTS_KEY));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.setStateSaved(true);
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment f : fragmentManager.getFragments()) {
            // Only top-level fragments are saved, as a record of their fields and their own
            // bundle; unlike AndroidX, the back stack, child fragments and view hierarchy state
            // are not saved.
            if (f.inLayout) continue;
            Bundle record = new Bundle();
            record.putString("class", f.getClass().getName());
            record.putString("who", f.who);
            record.putBundle("args", f.getArguments());
            record.putString("tag", f.tag);
            record.putInt("id", f.fragmentId);
            record.putInt("container", f.containerId);
            record.putBoolean("hidden", f.hidden);
            Bundle state = new Bundle();
            f.onSaveInstanceState(state);
            record.putBundle("state", state);
            saved.add(record);
        }
        outState.putParcelableArrayList(FRAGMENTS_KEY, saved);
    }

    private void restoreFragments(ArrayList<Parcelable> saved) {
        if (saved == null) return;
        for (Parcelable p : saved) {
            Bundle record = (Bundle) p;
            Fragment f;
            try {
                f = (Fragment) Class.forName(record.getString("class"), true, getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A fragment whose class can't be made is skipped here, where AndroidX throws
                // Fragment.InstantiationException.
                continue;
            }
            f.setArguments(record.getBundle("args"));
            f.tag = record.getString("tag");
            if (record.getString("who") != null) f.who = record.getString("who");
            f.fragmentId = record.getInt("id");
            f.containerId = record.getInt("container");
            f.hidden = record.getBoolean("hidden");
            f.savedFragmentState = record.getBundle("state");
            fragmentManager.addFragment(f, true);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragmentManager.setStateSaved(false);
        fragmentManager.executePendingTransactions();
    }

    /** Called when a fragment is attached to this activity. */
    @Deprecated
    public void onAttachFragment(Fragment fragment) {
    }

    @Deprecated
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivity(intent);
            return;
        }
        int index = fragmentsAwaitingResult.indexOf(fragment);
        if (index < 0) {
            fragmentsAwaitingResult.add(fragment);
            index = fragmentsAwaitingResult.size() - 1;
        }
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int fragmentIndex = (requestCode >> 16) - 1;
        if (fragmentIndex >= 0 && fragmentIndex < fragmentsAwaitingResult.size()) {
            Fragment fragment = fragmentsAwaitingResult.get(fragmentIndex);
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        // Only top-level fragments are asked; AndroidX also asks the child fragments of each
        // fragment with a menu.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.hasMenu && f.menuVisible && !f.hidden) {
                f.onCreateOptionsMenu(menu, getMenuInflater());
                show = true;
            }
        }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) return true;
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.hasMenu && f.menuVisible && !f.hidden && f.onOptionsItemSelected(item)) return true;
        }
        return false;
    }

    public void supportFinishAfterTransition() {
        finishAfterTransition();
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    public void supportPostponeEnterTransition() {
        postponeEnterTransition();
    }

    public void supportStartPostponedEnterTransition() {
        startPostponedEnterTransition();
    }

    Lifecycle.State currentState() {
        return getLifecycle().getCurrentState();
    }
}
