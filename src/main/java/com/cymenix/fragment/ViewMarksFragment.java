/*
 * Lets a student pick a subject from a spinner that a server call fills, then lists that subject's
 * marks and offers a button that opens a chart screen for it. onCreateView binds the views and
 * starts getSubject. When the subjects arrive, setupSubjectSpinner fills the spinner. Each
 * selection stores sub and strSub and calls getMarks with the class, division and roll values read
 * from preferences. The fields cls, div, rollNo, sub and strSub carry state between these steps,
 * and getMarks reads strSub when it builds the adapter. Both requests show a blocking dialog
 * through AppUtils and dismiss it in every callback.
 */
package com.cymenix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cymenix.R;
import com.cymenix.activity.ChartActivity;
import com.cymenix.adapter.ViewStudentMarksAdapter;
import com.cymenix.model.ResponseMarks;
import com.cymenix.model.ResponseSubject;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMarksFragment extends Fragment {

    Spinner spSubject;
    RelativeLayout viewpager;
    RecyclerView rvMarks;
    TextView tvError;
    Button btn_viewChart;

    List<ResponseMarks.Data> responseMarks;
    ViewStudentMarksAdapter viewStudentMarksAdapter;
    /**
     * Holds the subjects from the last successful getSubject; a spinner position indexes straight
     * into it, so it must stay in the same order as the spinner's entries.
     */
    public List<ResponseSubject.Data> data = new ArrayList<>();
    /**
     * An empty string means "not known yet", and the checks before each getMarks call depend on
     * this starting value.
     */
    String cls = "",div = "",rollNo="",sub = "",strSub="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_marks, container, false);
        spSubject = (Spinner) view.findViewById(R.id.spSubject);
        viewpager = (RelativeLayout) view.findViewById(R.id.viewpager);
        tvError = (TextView) view.findViewById(R.id.tvError);
        btn_viewChart=(Button)view.findViewById(R.id.btn_viewChart);
        rvMarks = (RecyclerView) view.findViewById(R.id.rvMarks);

        rvMarks.setNestedScrollingEnabled(false);
        rvMarks.setHasFixedSize(false);
        // A grid with one column lays the marks out as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvMarks.setLayoutManager(gridLayoutManager);

        // The request is asynchronous, so the preference reads below finish before any subject
        // arrives.
        getSubject();


        if (!PreferenceUtils.getStd().isEmpty()) {
            cls = PreferenceUtils.getStd();
        }

        if (!PreferenceUtils.getDiv().isEmpty()) {
            div = PreferenceUtils.getDiv();
        }

        if (!PreferenceUtils.getRoll().isEmpty()) {
            rollNo = PreferenceUtils.getGrno();
        }

        // sub is set only by a spinner selection, so on a newly created fragment this check fails
        // and the first marks load comes from the spinner's selection callback.
        if(cls != null && !cls.isEmpty() && div != null && !div.isEmpty() && sub != null && !sub.isEmpty() )
        getMarks(cls,div,sub,"",rollNo);

        btn_viewChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the subject id is passed, and it is "" if no subject has been selected yet.
                Intent intent=new Intent(getActivity(),ChartActivity.class);
                intent.putExtra("sub",sub);
                startActivity(intent);

            }
        });


        return view;
    }

    /**
     * Names are added in the same order as data, so spinner position i maps to data.get(i); an
     * empty data list gives an empty spinner and no selection events.
     */
    private void setupSubjectSpinner() {
        List<String> subjectList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            subjectList.add(data.get(i).sub_name);
        }
        ArrayAdapter subjectSpinnerAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner, subjectList);
        subjectSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSubject.setAdapter(subjectSpinnerAdapter);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, picking the third entry sets sub to data.get(2).sub_id and strSub
                // to data.get(2).sub_name before any check runs.
                sub = data.get(i).sub_id;
                strSub = data.get(i).sub_name;

                // The nested checks report only the first missing value, in the order class,
                // division, subject; with class and division already set, an empty sub_id from the
                // server shows "select subject".
                if (cls != null && !cls.isEmpty()) {

                    if (div != null && !div.isEmpty()) {

                        if (sub != null && !sub.isEmpty()) {

                            getMarks(cls, div, sub, "", rollNo);

                        } else {
                            Toast.makeText(getContext(), "select subject", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "select division", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "select class", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void getSubject() {
        // Without a connection the method returns before the dialog is shown, so the spinner stays
        // empty.
        if (!AppUtils.internetFilter(getActivity())) {
            return;
        }
        AppUtils.showDialog(getActivity());

        RestClient.getInstance().getApiService().getSubject().enqueue(new Callback<ResponseSubject>() {
            @Override
            public void onResponse(Call<ResponseSubject> call, Response<ResponseSubject> response) {
                AppUtils.dismissDialog();

                if (response.code() == Constant.STATUSOK) {
                    // data is replaced before the spinner is rebuilt, which keeps the spinner
                    // positions matched to the new list.
                    data = response.body().data;
                    setupSubjectSpinner();
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseSubject> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        });
    }


    /**
     * The API call takes std_div before std, the reverse of this method's parameter order; test_id
     * is passed as "" from both call sites here.
     */
    public void getMarks(String std,String std_div,String sub_id,String test_id, String roll_no) {
        if (!AppUtils.internetFilter(getActivity())) {
            return;
        }
        AppUtils.showDialog(getActivity());

        RestClient.getInstance().getApiService().getMarks(std_div, std,sub_id ,test_id, roll_no).enqueue(new Callback<ResponseMarks>() {
            @Override
            public void onResponse(Call<ResponseMarks> call, Response<ResponseMarks> response) {
                AppUtils.dismissDialog();

                if (response.code() == Constant.STATUSOK) {

                    responseMarks = response.body().data;

                    // A non-zero errorcode shows the list and the chart button; zero hides both
                    // and shows the server's message in tvError.
                    if (response.body().errorcode != 0) {
                        tvError.setVisibility(View.GONE);
                        rvMarks.setVisibility(View.VISIBLE);
                        btn_viewChart.setVisibility(View.VISIBLE);

                        // A new adapter is built for each response from the marks list and the
                        // selected subject name.
                        viewStudentMarksAdapter = new ViewStudentMarksAdapter(responseMarks,strSub);
                        rvMarks.setAdapter(viewStudentMarksAdapter);

                    } else {
                        rvMarks.setVisibility(View.GONE);
                        btn_viewChart.setVisibility(View.GONE);
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.body().message);
                    }
                } else {
                    // A non-OK HTTP status only shows a toast and leaves the list and error views
                    // as they were.
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseMarks> call, Throwable t) {
                // A failed request hides the list and the chart button and shows the fixed
                // network-error text.
                AppUtils.dismissDialog();
                rvMarks.setVisibility(View.GONE);
                btn_viewChart.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(Constant.NETWORKERROR);
            }
        });
    }
}
