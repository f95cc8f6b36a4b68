/*
 * ViewPager calls instantiateItem for each page it keeps. That method builds an ImageView, adds it
 * to the container and returns the same view as the page key. isViewFromObject matches keys by
 * identity, and destroyItem removes the view again.
 */
package com.cymenix.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymenix.utils.Constant;

import java.util.ArrayList;

/*
 * ViewImageActivity's pages: one ImageView per gallery image name, loaded from Constant.NEWIMAGEURL.
 */
public class CustomPagerAdapter extends PagerAdapter {
    Context context;
    private ArrayList<String> items;

    public CustomPagerAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales the whole image to fit the page, without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Page i shows Constant.NEWIMAGEURL followed by item i.
        Glide.with(context).load(Constant.NEWIMAGEURL + items.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
