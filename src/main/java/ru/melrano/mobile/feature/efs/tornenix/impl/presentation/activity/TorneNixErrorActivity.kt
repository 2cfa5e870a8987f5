/*
 * Shows a fixed error screen whose toolbar becomes the action bar, with the up button working as
 * back.
 */
package ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.melrano.mobile.R
import ru.melrano.mobile.core.activity.BaseActivity

public class TorneNixErrorActivity : BaseActivity() {
    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
    public override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.tornenix_error_activity)
        // The view with id toolbar must be a Toolbar, or the cast throws ClassCastException.
        findViewById<View>(R.id.toolbar).let {
            setSupportActionBar(it as Toolbar)
        }
        supportActionBar?.let {
            // Shows the up arrow, and a tap on it arrives in onOptionsItemSelected as
            // android.R.id.home.
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }
    
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true marks the item as handled, so the superclass does not see it.
                true
            }
            
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
