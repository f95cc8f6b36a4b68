/*
 * Gallery management for teachers and admins. Lists the events (getEvents), adds an event by its
 * title (addEvents), and for the event tapped in the list (saved with PreferenceUtils.setEventid)
 * shows its images, uploads each picked image to it (uploadImage) and opens an image in
 * ViewImageActivity at that position.
 */
package com.cymenix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.imagepicker.ImagePicker;
import com.cymenix.R;
import com.cymenix.adapter.ImageGridAdapter;
import com.cymenix.model.ResponseAddEvent;
import com.cymenix.model.ResponseEventLIst;
import com.cymenix.model.ResponseImages;
import com.cymenix.model.ResposeUploadImage;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chosen event id lives in PreferenceUtils, not in a field, so uploadImage and getImages both
 * read it from there; eventList and images hold what the last responses returned.
 */
public class GalleryActivity extends BaseActivity {

    Button btnAddEvent, btnAddImage;
    ListView lvEvent;
    GridView gvImages;
    /**
     * Built in onCreate; it works only because onActivityResult and onRequestPermissionsResult
     * below pass their results on to it.
     */
    ImagePicker imagePicker;
    /**
     * Replaced by each getEvents response. Its order matches the ListView rows, so a tapped row's
     * position indexes it directly.
     */
    List<ResponseEventLIst.Data> eventList = new ArrayList<>();
    /**
     * Image names of the chosen event, in the grid's order; sent as "items" to ViewImageActivity.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        btnAddEvent = (Button) findViewById(R.id.btnAddEvent);
        btnAddImage = (Button) findViewById(R.id.btnAddImage);
        lvEvent = (ListView) findViewById(R.id.lvEvent);
        gvImages = (GridView) findViewById(R.id.gvImages);

        // no event is chosen until one is tapped in this screen
        PreferenceUtils.setEventid("");
        // Each picked file goes straight to uploadImage, with no preview or confirmation.
        imagePicker = new ImagePicker(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(File file) {
                uploadImage(file);
            }
        });

        btnAddEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddEventDialog();
            }
        });
        btnAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload is sent under the stored event id, so picking is refused until an
                // event row has been tapped.
                if (AppUtils.isNull(PreferenceUtils.getEventid())) {
                    ShowToast("Please select event");
                } else {
                    imagePicker.choosePicture(false);
                }
            }
        });
        lvEvent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is stored before getImages runs, because getImages filters by the stored
                // id.
                PreferenceUtils.setEventid(eventList.get(position).event_id);
                getImages();
            }
        });
        gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GalleryActivity.this, ViewImageActivity.class);
                // The grid adapter shows this same list, so the tapped grid position is also the
                // image's index in the extra.
                intent.putStringArrayListExtra("items", images);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // Only events load at start; images wait until an event is tapped.
        getEvents();
    }

    /**
     * The positive button is replaced after show() so that an empty title keeps the dialog open.
     */
    private void showAddEventDialog() {
        final EditText edtTitle = new EditText(this);
        edtTitle.setHint("Event title");
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Add event")
                .setView(edtTitle)
                .setPositiveButton("Add", null)
                .setNegativeButton("Cancel", null)
                .show();
        // getButton returns the button only once the dialog is shown, which is why the listener is
        // attached after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are dropped before both the check and the request.
                String title = edtTitle.getText().toString().trim();
                if (AppUtils.isNull(title)) {
                    edtTitle.setError("Please enter event title");
                } else {
                    // The dialog closes only on a valid title, and addEvent then sends it.
                    dialog.dismiss();
                    addEvent(title);
                }
            }
        });
    }

    public void getEvents() {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        // Each request in this screen shows the shared progress dialog, and both of its callbacks
        // dismiss it.
        AppUtils.showDialog(this);
        RestClient.getInstance().getApiService().getEvents().enqueue(new Callback<ResponseEventLIst>() {
            @Override
            public void onResponse(Call<ResponseEventLIst> call, Response<ResponseEventLIst> response) {
                AppUtils.dismissDialog();
                // A missing data list is treated like a bad status: a toast is shown and the
                // ListView keeps its old rows.
                if (response.code() == Constant.STATUSOK && response.body().data != null) {
                    eventList = response.body().data;
                    List<String> titles = new ArrayList<String>();
                    for (int i = 0; i < eventList.size(); i++) {
                        titles.add(eventList.get(i).event_title);
                    }
                    // Titles are built in eventList order, which is what lets the row click look
                    // up eventList by position.
                    lvEvent.setAdapter(new ArrayAdapter<String>(GalleryActivity.this, android.R.layout.simple_list_item_1, titles));
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResponseEventLIst> call, Throwable t) {
                // A failed call only closes the dialog; nothing is shown to the user.
                AppUtils.dismissDialog();
            }
        });
    }

    public void addEvent(String title) {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        AppUtils.showDialog(this);
        // The title is the only value sent. The server's answer is not added to eventList; the
        // list is reloaded instead.
        RestClient.getInstance().getApiService().addEvents(title).enqueue(new Callback<ResponseAddEvent>() {
            @Override
            public void onResponse(Call<ResponseAddEvent> call, Response<ResponseAddEvent> response) {
                AppUtils.dismissDialog();
                if (response.code() == Constant.STATUSOK) {
                    ShowToast("" + response.body().message);
                    // Reloading the events makes the new one appear as a row.
                    getEvents();
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResponseAddEvent> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * The server lists the images of the whole school; only those of the chosen event are kept.
     */
    public void getImages() {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        AppUtils.showDialog(this);
        // Images are requested by the stored school id.
        RestClient.getInstance().getApiService().getImages(PreferenceUtils.getSchoolid()).enqueue(new Callback<ResponseImages>() {
            @Override
            public void onResponse(Call<ResponseImages> call, Response<ResponseImages> response) {
                AppUtils.dismissDialog();
                // Cleared before the status check, so a bad or empty response leaves an empty grid
                // instead of the previous event's images.
                images.clear();
                if (response.code() == Constant.STATUSOK && response.body().errorcode != 0) {
                    for (int i = 0; i < response.body().data.size(); i++) {
                        // Example: with event "3" chosen and images tagged 3, 5 and 3, the grid
                        // gets the first and third names, in that order.
                        if (PreferenceUtils.getEventid().equals(response.body().data.get(i).img_event_id)) {
                            images.add(response.body().data.get(i).img_images);
                        }
                    }
                }
                // A new adapter is set on every response, even an empty one, so the grid always
                // matches images.
                gvImages.setAdapter(new ImageGridAdapter(GalleryActivity.this, images));
            }

            @Override
            public void onFailure(Call<ResponseImages> call, Throwable t) {
                // On failure images is not cleared, and the grid keeps its earlier content.
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * Sends one picked image to the chosen event as {"event_id", "data": [{"event_image": base64}]}.
     */
    public void uploadImage(File file) {
        // The file is encoded before the connection check, and an unreadable file stops the upload
        // without a message.
        String image = toBase64(file);
        if (image == null || !AppUtils.internetFilter(this)) {
            return;
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("event_image", image);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(obj);
        JsonObject jb = new JsonObject();
        // The event id is read at this point, so the image goes to whichever event is stored when
        // the picker returns.
        jb.addProperty("event_id", PreferenceUtils.getEventid());
        jb.add("data", jsonArray);

        AppUtils.showDialog(this);
        RestClient.getInstance().getApiService().uploadImage(jb).enqueue(new Callback<ResposeUploadImage>() {
            @Override
            public void onResponse(Call<ResposeUploadImage> call, Response<ResposeUploadImage> response) {
                AppUtils.dismissDialog();
                if (response.code() == Constant.STATUSOK) {
                    ShowToast("" + response.body().message);
                    // Reloading the images shows the new upload in the grid.
                    getImages();
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResposeUploadImage> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * Reads the whole file into memory and encodes it with NO_WRAP, giving one Base64 line without
     * breaks. Any IOException returns null, which uploadImage treats as nothing to send.
     */
    private String toBase64(File file) {
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end and may fill less than the buffer, so only the counted
            // bytes are written; a 20,000-byte file arrives as 8192, 8192 and 3616.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result reaches onPickImage only through this forwarding.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker sees the answer to any permission request it made.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
