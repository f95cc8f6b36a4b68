/*
 * Fetches the image names for the school in PreferenceUtils.getSchoolid() through RestClient and
 * shows them in a grid, each time the view is created. onCreateView connects the adapter and the
 * tap handler to the one items list, then calls getImages. The getImages callback refills that
 * list in place and refreshes the adapter. When AppUtils.internetFilter returns false, or the call
 * fails, the grid keeps what it already had.
 */
package com.cymenix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.cymenix.R;
import com.cymenix.activity.ViewImageActivity;
import com.cymenix.adapter.ImageGridAdapter;
import com.cymenix.model.ResponseImages;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * The gallery tab of the student home: the event images of the student's school in a grid.
 * A tap opens ViewImageActivity on all the names, at the tapped one.
 */
public class ImageGalleryFragment extends Fragment {

    GridView gvImages;
    TextView tvError;
    /**
     * The adapter and the tap handler both hold this list by reference, so getImages must change
     * it in place rather than assign a new list.
     */
    ArrayList<String> items = new ArrayList<>();
    ImageGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_gallery, container, false);
        gvImages = (GridView) view.findViewById(R.id.gvImages);
        tvError = (TextView) view.findViewById(R.id.tvError);
        adapter = new ImageGridAdapter(getActivity(), items);
        gvImages.setAdapter(adapter);
        gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(getActivity(), ViewImageActivity.class);
                // The whole list goes as a Serializable extra, together with the tapped index, so
                // tapping the third cell opens the viewer at position 2.
                intent.putExtra("items", items);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        getImages();
        return view;
    }

    public void getImages() {
        if (!AppUtils.internetFilter(getActivity())) {
            return;
        }
        RestClient.getInstance().getApiService().getImages(PreferenceUtils.getSchoolid()).enqueue(new Callback<ResponseImages>() {
            @Override
            public void onResponse(Call<ResponseImages> call, Response<ResponseImages> response) {
                if (response.code() == Constant.STATUSOK) {
                    items.clear();
                    // Names are added only when errorcode is non-zero and data is present;
                    // otherwise the list stays empty after the clear above.
                    if (response.body().errorcode != 0 && response.body().data != null) {
                        for (int i = 0; i < response.body().data.size(); i++) {
                            items.add(response.body().data.get(i).img_images);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The server's message becomes visible only when nothing was added, although
                    // its text is set on every reply whose code equals Constant.STATUSOK.
                    tvError.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    tvError.setText(response.body().message);
                }
            }

            @Override
            public void onFailure(Call<ResponseImages> call, Throwable t) {
            }
        });
    }
}
