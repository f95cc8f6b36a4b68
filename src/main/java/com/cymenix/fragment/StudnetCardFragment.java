/*
 * Shows the user's notifications in a list with pull-to-refresh, and opens a detail dialog when an
 * item is tapped. onCreateView inflates the data-bound layout, creates the adapter, starts the
 * first request, and then attaches the refresh and click listeners. apiCall fetches notifications
 * for the stored user id and adds them to the shared adapter. While it runs it switches between a
 * progress view and a "nothing found" text.
 */
package com.cymenix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymenix.R;
import com.cymenix.adapter.CardAdapter;
import com.cymenix.databinding.FragNotificationBinding;
import com.cymenix.dialog.DetailDialog;
import com.cymenix.model.Notifaiton;
import com.cymenix.rest.ApiClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudnetCardFragment extends Fragment implements View.OnClickListener {

    private CardAdapter adapter;
    FragNotificationBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_notification,
                container, false);
        // setAdapter must run first, because apiCall's response and setItemclick both use the
        // adapter field, and setItemclick uses it at once.
        setAdapter();
        apiCall();
        setSwipeToRefresh();
        setItemclick();
        return mBinding.getRoot();
    }


    private void setItemclick() {
        adapter.setOnItemClick(new CardAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, Notifaiton.Data data) {
                // A null item is ignored, so tapping such a row does nothing.
                if (data != null) {
                    Bundle bundle = new Bundle();
                    // The item is handed to the dialog as a Serializable argument under
                    // Constant.DATA, so Notifaiton.Data has to be Serializable for this to
                    // compile.
                    bundle.putSerializable(Constant.DATA, data);

                    DetailDialog dailog = new DetailDialog();
                    dailog.setArguments(bundle);
                    dailog.show(getActivity().getFragmentManager(), "dialog");
                }
            }
        });
    }

    private void setSwipeToRefresh() {
        mBinding.swlNotification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared before refetching, because a response only calls addAll and
                // would otherwise add the new rows after the old ones.
                if (adapter.getItemCount() > 0) {
                    adapter.removaAll();
                }
                apiCall();
                // The refresh spinner stops at once, not when the request ends; the progress view
                // shown by apiCall covers the load instead.
                mBinding.swlNotification.setRefreshing(false);
            }
        });
    }


    @Override
    public void onClick(View view) {

    }


    public void apiCall() {
        // Without a connection nothing is requested and no view changes, so after a refresh the
        // list stays empty with no "nothing found" text.
        if (AppUtils.internetFilter(getActivity())) {

            mBinding.progress.setVisibility(View.VISIBLE);
            // Hidden before each request so that an earlier "nothing found" text does not stay on
            // screen over new results.
            mBinding.tvNoFound.setVisibility(View.GONE);

            ApiClient.getInstance().getApiService().getNotification(PreferenceUtils.getUserId()).enqueue(new Callback<Notifaiton>() {
                @Override
                public void onResponse(Call<Notifaiton> call, Response<Notifaiton> response) {

                    mBinding.progress.setVisibility(View.GONE);

                    if (response.code() == Constant.STATUSOK) {
                        List<Notifaiton.Data> data = response.body().getData();
                        // An OK response with an empty list shows the "nothing found" text instead
                        // of rows.
                        if (data.size() > 0) {
                            adapter.addAll(data);
                        } else {
                            mBinding.tvNoFound.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Any HTTP status other than Constant.STATUSOK is treated the same as an
                        // empty list.
                        mBinding.tvNoFound.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onFailure(Call<Notifaiton> call, Throwable t) {
                    mBinding.progress.setVisibility(View.GONE);
                    mBinding.tvNoFound.setVisibility(View.VISIBLE);
                }
            });
        }
    }










    /**
     * The adapter and a vertical LinearLayoutManager are attached once per view creation; later
     * responses only add to this adapter or clear it.
     */
    private void setAdapter() {

        adapter = new CardAdapter(getActivity());
        LinearLayoutManager linearlayout = new LinearLayoutManager(getActivity());
        mBinding.rvNotification.setLayoutManager(linearlayout);
        mBinding.rvNotification.setAdapter(adapter);

    }
}
