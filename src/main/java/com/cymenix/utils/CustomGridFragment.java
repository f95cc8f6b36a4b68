/*
 * Caldroid calendar fragment that swaps in the app's custom_grid_fragment layout for its date
 * grid.
 */
package com.cymenix.utils;

import com.roomorama.caldroid.CaldroidFragment;
import com.cymenix.R;

public class CustomGridFragment extends CaldroidFragment {
    @Override
    protected int getGridViewRes() {

        return R.layout.custom_grid_fragment;
    }
}
