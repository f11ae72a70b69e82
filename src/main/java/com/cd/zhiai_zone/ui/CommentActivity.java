/*
 * Lets the user rate a hotel and write a comment on an order. It posts the rating, the text, the
 * hotel id, the order id and the token as form parameters, and closes with a success toast when
 * the request succeeds. The ids come from the intent extras "hotelId" and "order_id", which are
 * read in onCreate before any submit can happen.
 */
package com.cd.zhiai_zone.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

import java.util.HashMap;

/**
 * 评价订单：给入住的酒店打分并写评语
 */
public class CommentActivity extends ToolsBarZhiaiZoneActivity {

    private RatingBar ratingBar;
    private EditText commentEdit;
    private Button commitButton;
    private String hotelId;
    private String orderId;

    private void initViews() {
        setTitle(R.string.title_comment_order);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar_activity_comment);
        commentEdit = (EditText) findViewById(R.id.edit_activity_comment);
        commitButton = (Button) findViewById(R.id.btn_activity_comment_commit);
        commitButton.setOnClickListener(this);
    }

    /** 提交评价 */
    private void submitComment() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", PrefsHelper.getToken(this));
        params.put("hotelId", hotelId);
        params.put("orderId", orderId);
        // getRating returns a float, so the value is sent as text such as "4.0" or "3.5".
        params.put("hotelRatings", "" + ratingBar.getRating());
        params.put("hotelComments", commentEdit.getText().toString());
        // Only onSuccess is overridden here, so the screen closes only from that callback.
        HttpRequestManager.getInstance(this).postRequest("http://203.0.113.10/hotel/uComments/saveComments.check", "", new StringCallback() {

            @Override
            public void onSuccess(String data) {
                ToastUtil.showToast(CommentActivity.this, R.string.comment_success);
                finish();
            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_activity_comment_commit:
                submitComment();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // The two extras use different key styles, "hotelId" and "order_id", and callers must use
        // exactly these keys.
        hotelId = getIntent().getStringExtra("hotelId");
        orderId = getIntent().getStringExtra("order_id");
        initToolbar(this);
        initViews();
    }
}
