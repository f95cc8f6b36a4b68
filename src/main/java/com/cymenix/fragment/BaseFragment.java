/*
 * Support Fragment base whose onCreate only calls the superclass, adding no behaviour of its own.
 */
package com.cymenix.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
