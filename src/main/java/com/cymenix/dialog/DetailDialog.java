/*
 * Dialog that shows one notification's date and message. onCreate reads the serializable
 * Notifaiton.Data from the fragment arguments under Constant.DATA. onCreateView then inflates the
 * layout, removes the title bar and background, and calls initViews, which finds the views and
 * fills them. Because onCreate runs before onCreateView, data is already set when fillData reads
 * it. Tapping the close image dismisses the dialog.
 */
package com.cymenix.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymenix.R;
import com.cymenix.model.Notifaiton;
import com.cymenix.utils.Constant;

public class DetailDialog extends DialogFragment implements View.OnClickListener {


    View view;
    Notifaiton.Data data;
    ImageView ivClose;
    TextView tvDate, tvMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_details, container, false);
        // requestFeature has to happen before the window's content is set, so it is done here,
        // before the dialog shows its content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        initViews();
        return view;
    }

    /**
     * The layout ids differ from the field names: ivCircle is the close button, tvTitle shows the
     * date and tvDesc shows the message.
     */
    private void initViews() {
        ivClose = (ImageView) view.findViewById(R.id.ivCircle);
        tvDate = (TextView) view.findViewById(R.id.tvTitle);
        tvMessage = (TextView) view.findViewById(R.id.tvDesc);
        fillData();

        ivClose.setOnClickListener(this);

    }

    private void fillData() {
        // Missing arguments or null fields leave the layout's own text in place, and each field is
        // checked separately.
        if (data != null) {
            if (data.getCreatedAt() != null) {
                tvDate.setText(data.getCreatedAt());
            }
            if (data.getMessage() != null) {
                tvMessage.setText(data.getMessage());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            data = (Notifaiton.Data) getArguments().getSerializable(Constant.DATA);
        }
    }


    @Override
    public void onClick(View view) {
        if (view == ivClose)
            dismiss();
    }
}
