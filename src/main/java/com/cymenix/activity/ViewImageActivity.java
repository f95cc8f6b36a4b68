/*
 * Pages through the string list passed under "items" in a ViewPager, using CustomPagerAdapter and
 * opening at the index passed as "position".
 */
package com.cymenix.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.cymenix.R;
import com.cymenix.adapter.CustomPagerAdapter;

import java.util.ArrayList;

public class ViewImageActivity extends AppCompatActivity {

    ViewPager mViewPager;
    CustomPagerAdapter mCustomPagerAdapter;
    private ArrayList<String> items;
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        items = getIntent().getStringArrayListExtra("items");
        // Without a "position" extra the pager starts at index 1, the second item.
        position = getIntent().getIntExtra("position",1);

        mCustomPagerAdapter = new CustomPagerAdapter(this,items);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mCustomPagerAdapter);
        mViewPager.setCurrentItem(position);
    }
}
