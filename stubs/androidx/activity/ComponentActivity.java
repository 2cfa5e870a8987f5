// Stand-in for androidx.activity.ComponentActivity (AndroidX activity, served only as an AAR).
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * An activity with a lifecycle that follows its callbacks (ON_CREATE after onCreate, ON_START
 * after onStart, ON_RESUME after onResume; ON_PAUSE, ON_STOP and ON_DESTROY before theirs), a
 * view model store kept across configuration changes and cleared when the activity is finally
 * destroyed, a back dispatcher and activity results.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner, ActivityResultCaller {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private OnBackPressedDispatcher onBackPressedDispatcher;
    private ActivityResultRegistry activityResultRegistry;
    private int nextResultKey;

    private static final class NonConfigurationInstances {
        final Object custom;
        final ViewModelStore viewModelStore;

        NonConfigurationInstances(Object custom, ViewModelStore viewModelStore) {
            this.custom = custom;
            this.viewModelStore = viewModelStore;
        }
    }

    public ComponentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            @Override public void onActivityPrePaused(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityPreStopped(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityPreDestroyed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
            @Override public void onActivityDestroyed(Activity activity) {
                if (!isChangingConfigurations() && viewModelStore != null) viewModelStore.clear();
            }
        });
    }

    public ComponentActivity(int contentLayoutId) {
        this();
        this.contentLayoutId = contentLayoutId;
    }

    private int contentLayoutId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) setContentView(contentLayoutId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            if (retained instanceof NonConfigurationInstances) {
                viewModelStore = ((NonConfigurationInstances) retained).viewModelStore;
            }
            if (viewModelStore == null) viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX gives a SavedStateViewModelFactory here, which can also build view models that
        // take an Application or a SavedStateHandle; the NewInstanceFactory of this stub can only
        // call a no-argument constructor.
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // AndroidX fills these extras with the application, the saved-state and store owners and
        // the intent's extras as default arguments; in this stub they are always empty.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        Object custom = onRetainCustomNonConfigurationInstance();
        // AndroidX takes the store from the last retained instance when this activity has not read
        // its store since it was recreated; this stub passes on only a store that was read, so an
        // unread store is lost at the next configuration change.
        if (custom == null && viewModelStore == null) return null;
        return new NonConfigurationInstances(custom, viewModelStore);
    }

    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    public Object getLastCustomNonConfigurationInstance() {
        Object retained = getLastNonConfigurationInstance();
        return retained instanceof NonConfigurationInstances ? ((NonConfigurationInstances) retained).custom : null;
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
        }
        return onBackPressedDispatcher;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final ActivityResultRegistry getActivityResultRegistry() {
        if (activityResultRegistry == null) activityResultRegistry = new ActivityResultRegistry(this);
        return activityResultRegistry;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!getActivityResultRegistry().dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return getActivityResultRegistry().register("activity_rq#" + nextResultKey++, contract, callback);
    }
}
