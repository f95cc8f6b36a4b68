/*
 * onCreate binds the title, error text and chart, then passes the "sub" extra to getMarks.
 * getMarks checks the connection, shows the progress dialog and asks the API for marks using the
 * division, standard and gr number stored in PreferenceUtils. The callback either hands the list
 * to BarChartView or shows the server's message in tvError.
 */
package com.cymenix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cymenix.R;
import com.cymenix.custum.BarChartView;
import com.cymenix.model.ResponseMarks;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Opened from the student's Marks tab with extra "sub" (subject id): fetches the student's marks
 * in that subject for every test and plots obtained against total marks per test.
 */
public class ChartActivity extends BaseActivity {

    TextView tvTitle, tvError;
    BarChartView chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvError = (TextView) findViewById(R.id.tvError);
        chart = (BarChartView) findViewById(R.id.chart);
        tvTitle.setText("Marks chart");
        getMarks(getIntent().getStringExtra("sub"));
    }

    public void getMarks(String sub) {
        if (!AppUtils.internetFilter(ChartActivity.this)) {
            return;
        }
        AppUtils.showDialog(ChartActivity.this);

        RestClient.getInstance().getApiService().getMarks(PreferenceUtils.getDiv(), PreferenceUtils.getStd(), sub, "", PreferenceUtils.getGrno()).enqueue(new Callback<ResponseMarks>() {
            @Override
            public void onResponse(Call<ResponseMarks> call, Response<ResponseMarks> response) {
                // Closed before the status is checked, so every response path takes the dialog
                // down.
                AppUtils.dismissDialog();
                if (response.code() == Constant.STATUSOK) {
                    // A non-zero errorcode is read as marks present; zero leaves the chart empty
                    // and shows the server's message instead.
                    if (response.body().errorcode != 0) {
                        tvError.setVisibility(View.GONE);
                        chart.setData(response.body().data);
                    } else {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.body().message);
                    }
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResponseMarks> call, Throwable t) {
                // On a failed call only the dialog closes; no message is shown and the chart stays
                // empty.
                AppUtils.dismissDialog();
            }
        });
    }
}
