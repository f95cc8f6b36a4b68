package com.cymenix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymenix.R;
import com.cymenix.utils.Constant;

import java.util.List;

/*
 * A grid of event images (GalleryActivity, ImageGalleryFragment): one picture per image name,
 * loaded from Constant.NEWIMAGEURL. It shows the caller's list itself, so notifyDataSetChanged
 * follows that list.
 */
public class ImageGridAdapter extends ArrayAdapter<String> {

    public ImageGridAdapter(Context context, List<String> names) {
        super(context, 0, names);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(getContext()).load(Constant.NEWIMAGEURL + getItem(position)).placeholder(R.drawable.ic_profile).into(imageView);
        return imageView;
    }
}
