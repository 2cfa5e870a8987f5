// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of a screen with its own lifecycle, run by a {@link FragmentManager}: attached to its
 * host activity, created, given a view that goes into its container, started and resumed, and
 * taken back down the same way when removed or when the host goes away.
 */
public class Fragment implements ComponentCallbacks, LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, ActivityResultCaller {

    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int ACTIVITY_CREATED = 4;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    int state = INITIALIZING;
    /** Names this fragment across recreation of its activity; keys its view model store there. */
    String who = java.util.UUID.randomUUID().toString();
    Bundle savedFragmentState;
    private Bundle arguments;
    FragmentManager fragmentManager;
    FragmentActivity hostActivity;
    Fragment parentFragment;
    FragmentManager childFragmentManager;
    int fragmentId;
    int containerId;
    String tag;
    boolean added;
    boolean removing;
    boolean detached;
    boolean hidden;
    boolean inLayout;
    boolean hasMenu;
    boolean menuVisible = true;
    boolean retainInstance;
    ViewGroup container;
    View view;
    private Fragment targetFragment;
    private int targetRequestCode;
    private final int contentLayoutId;
    private LayoutInflater layoutInflater;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewLifecycleOwner;
    private final MutableLiveData<LifecycleOwner> viewLifecycleOwnerLiveData = new MutableLiveData<>();
    private ViewModelStore viewModelStore;
    private final List<Runnable> onAttachActions = new ArrayList<>();
    private int nextResultKey;

    /** The lifecycle of the fragment's view, from onViewCreated to onDestroyView. */
    static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    public Fragment() {
        this.contentLayoutId = 0;
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    // ---- identity and arguments

    public void setArguments(Bundle args) {
        if (fragmentManager != null && isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    public final int getId() {
        return fragmentId;
    }

    public final String getTag() {
        return tag;
    }

    // ---- host

    public final FragmentActivity getActivity() {
        return hostActivity;
    }

    public final FragmentActivity requireActivity() {
        if (hostActivity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return hostActivity;
    }

    public Context getContext() {
        return hostActivity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Object getHost() {
        return hostActivity;
    }

    public final Object requireHost() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    @Deprecated
    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Deprecated
    public final FragmentManager requireFragmentManager() {
        return getParentFragmentManager();
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(this);
            if (hostActivity != null) childFragmentManager.attachHost(hostActivity);
            // Asked for after this fragment moved on: it starts at this fragment's state, as
            // AndroidX's, made with the fragment, would be.
            if (state > INITIALIZING) childFragmentManager.dispatchState(state);
        }
        return childFragmentManager;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public final Fragment requireParentFragment() {
        if (parentFragment == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to " + getContext());
        }
        return parentFragment;
    }

    // ---- state

    public final boolean isAdded() {
        return hostActivity != null && added;
    }

    public final boolean isDetached() {
        return detached;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final boolean isInLayout() {
        return inLayout;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public final boolean isHidden() {
        return hidden || (parentFragment != null && parentFragment.isHidden());
    }

    public final boolean isStateSaved() {
        return fragmentManager != null && fragmentManager.isStateSaved();
    }

    @Deprecated
    public void setRetainInstance(boolean retain) {
        // The flag is only stored and read back; unlike AndroidX, which hands a retained fragment
        // to its FragmentManager, nothing here keeps the instance across recreation of the
        // activity.
        retainInstance = retain;
    }

    public final boolean getRetainInstance() {
        return retainInstance;
    }

    @Deprecated
    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        if (hostActivity != null && added && !hidden) hostActivity.invalidateOptionsMenu();
    }

    public void setMenuVisibility(boolean menuVisible) {
        // Only the flag changes here; AndroidX also invalidates the host's options menu when the
        // fragment has a menu, is added and is not hidden.
        this.menuVisible = menuVisible;
    }

    @Deprecated
    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
    }

    @Deprecated
    public final Fragment getTargetFragment() {
        return targetFragment;
    }

    @Deprecated
    public final int getTargetRequestCode() {
        return targetRequestCode;
    }

    // ---- lifecycle and view model store

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The owner of the view's lifecycle; only valid between onCreateView and onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() {
        return viewLifecycleOwnerLiveData;
    }

    /** The fragment's view model store, kept by its activity across configuration changes. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // With no host this stub hands out a fresh store; AndroidX instead throws
            // IllegalStateException when the fragment has no FragmentManager.
            viewModelStore = hostActivity != null ? hostActivity.fragmentViewModelStore(who) : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX gives a SavedStateViewModelFactory built from the application and the
        // arguments; this stub's factory only calls no-argument constructors.
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // This stub gives empty extras; AndroidX fills in the application, the saved-state and
        // view model store owners and the arguments as default args.
        return CreationExtras.Empty.INSTANCE;
    }

    // ---- view

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    void resetInflater() {
        layoutInflater = null;
    }

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) layoutInflater = onGetLayoutInflater(savedFragmentState);
        return layoutInflater;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // This is the context's own inflater; AndroidX clones the host's inflater and sets the
        // child fragment manager's factory on it.
        return LayoutInflater.from(requireContext());
    }

    // ---- callbacks

    public void onAttach(Context context) {
        onAttach(hostActivity);
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onAttachFragment(Fragment childFragment) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId != 0) return inflater.inflate(contentLayoutId, container, false);
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Empty in this stub; in AndroidX this delays the fragment's enter transition until
     * startPostponedEnterTransition is called.
     */
    public void postponeEnterTransition() {
    }

    /**
     * Empty in this stub; in AndroidX this lets a postponed enter transition run.
     */
    public void startPostponedEnterTransition() {
    }

    // ---- actions

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    @Deprecated
    public final void requestPermissions(String[] permissions, int requestCode) {
        // The request goes straight to the activity, so nothing in this stub calls this fragment's
        // onRequestPermissionsResult, unlike AndroidX, which routes the result back to the
        // fragment.
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return hostActivity != null && hostActivity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        // The key is built from the identity hash rather than from who, as AndroidX does, so it
        // differs for a recreated fragment. There is also no check against registering after
        // creation, where AndroidX throws IllegalStateException.
        final String key = "fragment_" + System.identityHashCode(this) + "_rq#" + nextResultKey++;
        final ActivityResultLauncher<I>[] delegate = new ActivityResultLauncher[1];
        Runnable register = () -> delegate[0] = requireActivity().getActivityResultRegistry().register(key, contract, callback);
        if (hostActivity != null) register.run(); else onAttachActions.add(register);
        return new ActivityResultLauncher<I>() {
            @Override
            protected void launchWith(I input, ActivityOptionsCompat options) {
                if (delegate[0] == null) {
                    throw new IllegalStateException("Fragment " + Fragment.this + " is attempting to registerForActivityResult after being created.");
                }
                delegate[0].launch(input, options);
            }

            @Override
            public void unregister() {
                if (delegate[0] != null) delegate[0].unregister();
            }
        };
    }

    // ---- driven by the FragmentManager

    void performAttach(FragmentActivity activity) {
        hostActivity = activity;
        for (Runnable action : onAttachActions) action.run();
        onAttachActions.clear();
        if (childFragmentManager != null) childFragmentManager.attachHost(activity);
        onAttach((Context) activity);
        if (fragmentManager != null) fragmentManager.onFragmentAttached(this);
        state = ATTACHED;
    }

    void performCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        state = CREATED;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (childFragmentManager != null) childFragmentManager.dispatchState(CREATED);
    }

    void performCreateView(ViewGroup container, Bundle savedInstanceState) {
        viewLifecycleOwner = new ViewLifecycleOwner();
        this.container = container;
        view = onCreateView(getLayoutInflater(), container, savedInstanceState);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        viewLifecycleOwnerLiveData.setValue(viewLifecycleOwner);
    }

    void performViewCreated(Bundle savedInstanceState) {
        if (view != null) onViewCreated(view, savedInstanceState);
        state = VIEW_CREATED;
        if (childFragmentManager != null) childFragmentManager.dispatchState(VIEW_CREATED);
    }

    void performActivityCreated(Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
        onViewStateRestored(savedInstanceState);
        state = ACTIVITY_CREATED;
        if (childFragmentManager != null) childFragmentManager.dispatchState(ACTIVITY_CREATED);
    }

    void performStart() {
        onStart();
        state = STARTED;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (childFragmentManager != null) childFragmentManager.dispatchState(STARTED);
    }

    void performResume() {
        onResume();
        state = RESUMED;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (childFragmentManager != null) childFragmentManager.dispatchState(RESUMED);
    }

    void performPause() {
        if (childFragmentManager != null) childFragmentManager.dispatchState(STARTED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    void performStop() {
        if (childFragmentManager != null) childFragmentManager.dispatchState(ACTIVITY_CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = ACTIVITY_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (childFragmentManager != null) childFragmentManager.dispatchState(CREATED);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        state = CREATED;
        onDestroyView();
        viewLifecycleOwner = null;
        viewLifecycleOwnerLiveData.setValue(null);
    }

    void performDestroy(boolean clearViewModels) {
        if (childFragmentManager != null) childFragmentManager.dispatchDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = ATTACHED;
        onDestroy();
        if (clearViewModels) {
            if (viewModelStore != null) viewModelStore.clear();
            if (hostActivity != null) hostActivity.dropFragmentViewModelStore(who);
            viewModelStore = null;
        }
    }

    void performDetach() {
        state = INITIALIZING;
        onDetach();
        layoutInflater = null;
        hostActivity = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this)));
        if (fragmentId != 0) sb.append(" id=0x").append(Integer.toHexString(fragmentId));
        if (tag != null) sb.append(" tag=").append(tag);
        return sb.append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
