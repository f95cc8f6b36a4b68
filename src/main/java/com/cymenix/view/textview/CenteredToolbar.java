package com.cymenix.view.textview;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A Toolbar whose title sits in the middle: the title goes to a centred TextView of its own.
 */
public class CenteredToolbar extends Toolbar {

    private TextView tvTitle;

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        addView(tvTitle, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return tvTitle.getText();
    }
}
