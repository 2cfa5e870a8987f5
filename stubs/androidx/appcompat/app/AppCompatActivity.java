// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.app;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/**
 * A FragmentActivity whose action bar can be a Toolbar of its layout: setSupportActionBar makes
 * the toolbar show the title, the up button (the options item android.R.id.home, which falls
 * back to onSupportNavigateUp) and the options menu the activity and its fragments create.
 */
public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;
    private Toolbar supportToolbar;

    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        supportToolbar = toolbar;
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        android.app.ActionBar decorBar = getActionBar();
        if (decorBar != null) decorBar.hide();
        supportActionBar = new ToolbarActionBar(toolbar, getTitle(), this::onUpClicked);
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        rebuildToolbarMenu();
    }

    /** The toolbar's bar after setSupportActionBar; before it, the window's own action bar, if the theme has one. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && supportToolbar == null) {
            android.app.ActionBar decorBar = getActionBar();
            if (decorBar != null) supportActionBar = new FrameworkActionBar(decorBar);
        }
        return supportActionBar;
    }

    /** The up button's click, handed to onOptionsItemSelected as the home item, as AppCompat does. */
    private void onUpClicked() {
        onOptionsItemSelected(new android.widget.PopupMenu(this, supportToolbar).getMenu()
                .add(Menu.NONE, android.R.id.home, Menu.NONE, getTitle()));
    }

    private void rebuildToolbarMenu() {
        if (supportToolbar == null) return;
        Menu menu = supportToolbar.getMenu();
        menu.clear();
        if (onCreateOptionsMenu(menu)) onPrepareOptionsMenu(menu);
    }

    @Override
    public void invalidateOptionsMenu() {
        if (supportToolbar != null) {
            supportToolbar.post(this::rebuildToolbarMenu);
            return;
        }
        super.invalidateOptionsMenu();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (supportToolbar != null && supportActionBar instanceof ToolbarActionBar) ((ToolbarActionBar) supportActionBar).setWindowTitle(title);
        else if (supportToolbar != null && supportActionBar != null) supportActionBar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) return true;
        ActionBar bar = getSupportActionBar();
        if (item.getItemId() == android.R.id.home && bar != null
                && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            return onSupportNavigateUp();
        }
        return false;
    }

    /** Called by the up button; goes to the parent activity when the manifest names one. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) return false;
        navigateUpTo(upIntent);
        return true;
    }

    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }

    public Intent getSupportParentActivityIntent() {
        return getParentActivityIntent();
    }
}
