/*
 * Lets a teacher send one text message to a list of students passed in through the intent. The
 * list fills a four-column grid through MessageAdapter, where single students can be removed. The
 * send button posts the message with the remaining students' ids and notification tokens to
 * sendMessage. onCreate must run getIntentValues and setGridLayout before setAdapter, because
 * setAdapter needs both studentList and the mAdapter that setGridLayout creates.
 */
package com.cymenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.cymenix.R;
import com.cymenix.databinding.ActivitySubmitAttendBinding;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.model.teacher.SendMessage;
import com.cymenix.rest.ApiClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

 ActivitySubmitAttendBinding mBinding;
    private MessageAdapter mAdapter;
    /**
     * The students as received. MessageAdapter copies them into its own list, so removals in the
     * grid do not change this list.
     */
    private List<StudentInfo.Data> studentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_submit_attend);
        setSupportActionBar(mBinding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getIntentValues();
        setGridLayout();
        setAdapter();
        setListner();
    }

    /**
     * Also creates mAdapter, which setAdapter attaches and fills.
     */
    private void setGridLayout() {
        mAdapter=new MessageAdapter(this);

            GridLayoutManager mLayoutManager = new GridLayoutManager(this,4);
            mBinding.rcvSelectedStudent.setLayoutManager(mLayoutManager);
            mBinding.rcvSelectedStudent.setHasFixedSize(true);

    }
    private void getIntentValues(){
        Intent intent=getIntent();
        if(intent!=null){
            // The extra must hold a serializable List of StudentInfo.Data, as the unchecked cast
            // assumes.
            studentList=(List<StudentInfo.Data>) intent.getSerializableExtra(Constant.DATA);

        }
    }
    private void setListner(){
        mBinding.btnSend.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * The removal callback deletes the student from the adapter and shows tvNoFound once none
     * remain. Any exception during removal is ignored.
     */
    private void setAdapter(){
        mBinding.rcvSelectedStudent.setAdapter(mAdapter);
        mAdapter.addAll(studentList);
        mAdapter.setClickListener(new MessageAdapter.ItemClicListener() {
            @Override
            public void onRomove(int position) {
                try {
                    mAdapter.onRomove(position);
                    if (mAdapter.getStudentist().size() > 0) {
                        mBinding.tvNoFound.setVisibility(View.GONE);
                    } else {
                        mBinding.tvNoFound.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSend:
                // Sending needs a non-blank message and at least one remaining student; otherwise
                // the tap does nothing.
                if(!mBinding.edtMessage.getText().toString().trim().isEmpty() && mAdapter.getStudentist().size()>0 ){
                    callForSendMessage();
                }
                break;
            case R.id.toolbar:
                finish();
                break;

        }

    }

    /**
     * Builds the message request from the adapter's current list, so only students still shown in
     * the grid receive it.
     */
    public void callForSendMessage(){
        if (!AppUtils.internetFilter(MessageActivity.this))
            return;
        SendMessage message=new SendMessage();
        message.setMessage(mBinding.edtMessage.getText().toString().trim());
        // only the students still shown in the list receive the message
        List<StudentInfo.Data> selectedList=mAdapter.getStudentist();
        // Ids are joined with a trailing comma, so ids 5 and 9 give "5,9,".
        StringBuilder builder=new StringBuilder(1000);
        for (int i = 0; i <selectedList.size() ; i++) {
            builder.append(selectedList.get(i).getId()+",");
        }
        message.setStudent_id(builder.toString());
        // The teacher id is the saved login user id.
        message.setTeacher_id(PreferenceUtils.getUserId());

        // Tokens are joined in the same order as the ids, so the i-th token belongs to the i-th
        // id; a null token becomes the text "null".
        StringBuilder builderToken=new StringBuilder(1000);
        for (int i = 0; i <selectedList.size() ; i++) {
            builderToken.append(selectedList.get(i).getNotification_token()+",");
        }
        message.setToken(builderToken.toString());


        AppUtils.showDialog(this);
        Call<MessageAtten> call = ApiClient.getInstance().getApiService().sendMessage(message);
        call.enqueue(new Callback<MessageAtten>() {
            @Override
            public void onResponse(Call<MessageAtten> call, Response<MessageAtten> response) {

                AppUtils.dismissDialog();
                MessageAtten messageAtten=response.body();
                // After a successful send, the text box is cleared and focused so another message
                // can be typed for the same students.
                if(response.code()==Constant.STATUSOK){
                    if(messageAtten.getStatusCode()==Constant.STATUSOK) {
                        ShowToast(messageAtten.getMessage());
                        mBinding.edtMessage.setText("");
                        mBinding.edtMessage.requestFocus();
                    }
                    else {
                        ShowToast(messageAtten.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<MessageAtten> call, Throwable t) {
                AppUtils.dismissDialog();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }
}
