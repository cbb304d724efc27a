/*
 * Adds action-bar handling to BaseActivity: setupToolbar installs a Toolbar as the support action
 * bar with its own title hidden and the up arrow shown, the up arrow finishes the activity, and
 * back finishes once the fragment back stack has one entry or fewer.
 */
package com.tornetra.client.base;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public abstract class BaseToolbarActivity extends BaseActivity {

    public void setToolbarTitle(String title) {
        ActionBar _actionBar = getSupportActionBar();
        if (_actionBar != null) {
            _actionBar.setTitle(title);
        }
    }

    public final void setupToolbar(Toolbar toolbar) {
        this.setSupportActionBar(toolbar);
        ActionBar _actionBar = getSupportActionBar();
        if (_actionBar != null) {
            _actionBar.setDisplayShowTitleEnabled(false);
            _actionBar.setDisplayHomeAsUpEnabled(true);
            _actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Back never pops the last fragment: with three entries it pops to two, with one or zero
        // it closes the activity.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
