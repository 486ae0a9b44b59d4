/*
 * Activity that hosts FamiliarFaceSettingsFragment under a toolbar whose up button acts like Back.
 */
package com.google.android.apps.cerebra.links.faces;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

import unnamed.ComponentInterface;
import unnamed.FamiliarFaceSettingsActivityInjector;

public class FamiliarFaceSettingsActivity extends CommonActivity
{

    public FamiliarFaceSettingsActivity()
    {
    }

    @Override
    protected final void injectComponent(ComponentInterface componentinterface)
    {
        ((FamiliarFaceSettingsActivityInjector)componentinterface).inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(0x7f04004a);
        setToolbar((Toolbar)findViewById(0x7f0e010d));
        delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        delegate.getSupportActionBar().setHomeButtonEnabled(true);
        delegate.getSupportActionBar().setTitle(0x7f110137);
        // The bundle is null only on first creation. On recreation the FragmentManager restores
        // the existing fragment, so adding it again would stack a duplicate.
        if (bundle == null)
        {
            getFragmentManager().beginTransaction().replace(0x7f0e010e, new FamiliarFaceSettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        if (menuitem.getItemId() == android.R.id.home)
        {
            // The toolbar's home button goes back, the same as the Back key.
            onBackPressed();
            return true;
        } else
        {
            return super.onOptionsItemSelected(menuitem);
        }
    }
}
