/*
 * Lets a user enter one mark per roll number and posts them with the test details as a single JSON
 * request. onCreate reads the class, division, subject, test name, total and passing marks, date
 * and roll-number list from the launching intent. It then builds a table with a header row and one
 * numeric input per roll number. The submit button copies every input into marks in row order,
 * refusing to continue if any is blank, and uploadMarks pairs marks with rollNo by position. On an
 * OK status the app returns to TeacherActivity in a new task; other outcomes show a toast and keep
 * the form.
 */
package com.cymenix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cymenix.R;
import com.cymenix.model.ResposeUploadMarks;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMarksActivity extends BaseActivity implements View.OnClickListener {
    Button btnClick;
    /**
     * Replaced in onCreate by the intent's list; its size sets the number of rows and the length
     * of the upload array.
     */
    ArrayList<String> rollNo = new ArrayList<>();
    /**
     * Filled by the submit handler in row order, so index i holds the mark typed for rollNo index
     * i.
     */
    ArrayList<String> marks = new ArrayList<>();
    String cls, sub, div, strTestName, strTotalMarks, strPassingMarks, date;
    /**
     * Populated only by getEditText, one field per data row in creation order, which is what lets
     * marks line up with rollNo by index.
     */
    List<EditText> allEds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_marks);

        cls = getIntent().getStringExtra("cls");
        div = getIntent().getStringExtra("div");
        sub = getIntent().getStringExtra("sub");
        strTestName = getIntent().getStringExtra("strTestName");
        strTotalMarks = getIntent().getStringExtra("strTotalMarks");
        strPassingMarks = getIntent().getStringExtra("strPassingMarks");
        date = getIntent().getStringExtra("date");
        btnClick = (Button) findViewById(R.id.btnClick);

        // The intent must carry a RollNo list: addData reads its size with no null check, so a
        // missing extra stops the screen during creation.
        rollNo = getIntent().getStringArrayListExtra("RollNo");

        // Headers go in before data so the title row is first in the table. addData must run
        // before any click, since the handler walks allEds.
        addHeaders();
        addData();

        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks are collected afresh on every submit attempt
                marks.clear();
                // Validation stops at the first blank field and leaves marks partly filled; the
                // clear at the start of the next attempt discards that partial list.
                for (int i = 0; i < allEds.size(); i++) {
                    String madata = allEds.get(i).getText().toString().trim();
                    if (madata.isEmpty()) {
                        Toast.makeText(AddMarksActivity.this, "Please enter all data", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        marks.add(madata);
                    }
                }
                // Reached only when every field had text, so marks now has exactly one entry per
                // roll number, which uploadMarks relies on when it indexes both lists together.
                uploadMarks();
            }
        });
    }

    /**
     * Builds a cell that looks like text but cannot be focused, clicked or edited. The title is
     * upper-cased, so the header Roll No. shows as ROLL NO.
     */
    private EditText getTextView(int id, String title, int typeface, int color) {
        EditText tv = new EditText(this);
        tv.setId(id);
        tv.setText(title.toUpperCase());
        tv.setTextColor(Color.BLACK);
        tv.setPadding(40, 40, 40, 40);
        tv.setTypeface(Typeface.DEFAULT, typeface);
        tv.setClickable(false);
        tv.setFocusable(false);
        tv.setFocusableInTouchMode(false);
        tv.setBackground(null);
        tv.setBackgroundResource(R.drawable.row_border);
        tv.setLayoutParams(getLayoutParams());
        return tv;
    }

    /**
     * Builds an editable numeric cell and registers it in allEds as a side effect, so every call
     * adds a field that the submit check will require to be filled.
     */
    private EditText getEditText(int id, int color) {
        EditText tv = new EditText(this);
        tv.setId(id);
        allEds.add(tv);
        tv.setTextColor(Color.BLACK);
        tv.setPadding(40, 40, 40, 40);
        tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tv.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Since the label cells refuse focus, the keyboard's next action moves between mark
        // fields.
        tv.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        tv.setBackground(null);
        tv.setBackgroundResource(R.drawable.row_border);
        tv.setLayoutParams(getLayoutParams());
        tv.setOnClickListener(this);
        return tv;
    }

    @NonNull
    private TableRow.LayoutParams getLayoutParams() {
        // A fresh params object is made per call so no two views share one instance; the margins
        // are 2 pixels on the left and bottom.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(2, 0, 0, 2);
        return params;
    }

    @NonNull
    private TableLayout.LayoutParams getTblLayoutParams() {
        return new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
    }

    public void addHeaders() {
        TableLayout tl = (TableLayout) findViewById(R.id.table);
        TableRow tr = new TableRow(this);
        tr.setLayoutParams(getLayoutParams());
        tr.addView(getTextView(0, "Roll No.", Typeface.BOLD, Color.BLUE));
        tr.addView(getTextView(0, "Marks", Typeface.BOLD, Color.BLUE));
        tl.addView(tr, getTblLayoutParams());
    }

    public void addData() {
        int count = 0;
        TableLayout tl = (TableLayout) findViewById(R.id.table);
        // Each row shows its 1-based position, not the roll number string. With three roll numbers
        // the labels read 1, 2, 3 and the mark fields get ids 4, 5, 6.
        while (count < rollNo.size()) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(getLayoutParams());
            tr.addView(getTextView(count + 1, String.valueOf(count + 1), Typeface.NORMAL, ContextCompat.getColor(this, R.color.colorAccent)));
            // ids 1..n label the rows and n+1..2n the marks, so no two views save state under one id
            tr.addView(getEditText(count + 1 + rollNo.size(), ContextCompat.getColor(this, R.color.colorAccent)));
            tl.addView(tr, getTblLayoutParams());
            count++;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public void uploadMarks() {
        JsonArray jsonArray = new JsonArray();
        // Pairs by index: with rollNo 5 and 9 and marks 40 and 35, the array becomes two objects,
        // rollno 5 with marks 40 and rollno 9 with marks 35, each value kept as a string.
        for (int i = 0; i < rollNo.size(); i++) {
            JsonObject obj = new JsonObject();
            obj.addProperty("rollno", rollNo.get(i));
            obj.addProperty("marks", marks.get(i));
            jsonArray.add(obj);
        }
        JsonObject jb = new JsonObject();
        jb.addProperty("test_name", strTestName);
        jb.addProperty("std", cls);
        jb.addProperty("div", div);
        jb.addProperty("exam_date", date);
        jb.addProperty("total_marks", strTotalMarks);
        jb.addProperty("passing_marks", strPassingMarks);
        jb.addProperty("subject_id", sub);
        jb.add("marks", jsonArray);
        // The payload is built and logged before the connectivity check, so it appears in the log
        // even when no request is sent.
        Log.e("json==>", jb.toString());

        // With no connection the method returns before the progress dialog opens, so there is
        // nothing to dismiss.
        if (!AppUtils.internetFilter(this))
            return;
        AppUtils.showDialog(this);
        RestClient.getInstance().getApiService().updateMarks(jb).enqueue(new Callback<ResposeUploadMarks>() {
            @Override
            public void onResponse(Call<ResposeUploadMarks> call, Response<ResposeUploadMarks> response) {
                // The dialog is closed first here and in onFailure, so it goes away whether the
                // call succeeds or fails.
                AppUtils.dismissDialog();

                // Any status other than Constant.STATUSOK, including error codes the server
                // answers with, is reported as Data not found.
                if (response.code() == Constant.STATUSOK) {
                    ShowToast("" + response.body().message);
                    Intent intentTech = new Intent(AddMarksActivity.this, TeacherActivity.class);
                    // Clearing the task makes the teacher screen the new root, so Back cannot
                    // return to this marks form after a successful upload.
                    intentTech.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTech);
                    finish();
                } else {
                    ShowToast("Data not found");
                }

            }

            @Override
            public void onFailure(Call<ResposeUploadMarks> call, Throwable t) {
                AppUtils.dismissDialog();
                // onFailure covers requests that produced no usable HTTP response, such as a lost
                // connection or a body that could not be converted; the user sees the shared
                // network error text.
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }
}
