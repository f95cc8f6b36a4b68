package com.cymenix.custum;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/*
 * The student home's tab strip (activity_school); SchollActivity fills it with setupWithViewPager.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
