/*
 * Shows the status of a hotel service request and lets the user cancel it. The launching intent
 * carries a JSON string under "data", and its roomNumber and message fields fill the two text
 * views. The cancel button posts the stored login token to the hotel service cancel endpoint. The
 * screen closes only when that request reports success.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.PrefsHelper;

import java.util.HashMap;

import org.json.JSONObject;

public class ServiceStatusActivity extends ToolsBarZhiaiZoneActivity {

    private TextView           roomNumberText;
    
    private TextView           messageText;
    
    private Button             cancelButton;
    private Context            context;

    private void initViews() {
        setTitle(R.string.service_status);
        cancelButton = (Button) findViewById(R.id.cancel_service_btn);
        cancelButton.setOnClickListener(this);

        roomNumberText = (TextView) findViewById(R.id.room_number_text);

        messageText = (TextView) findViewById(R.id.service_status_text);

        String data = getIntent().getStringExtra("data");
        // If the extra is missing or not valid JSON, or a key is absent, the exception ends the
        // filling at that point. Views not yet set keep their layout text.
        try {
            JSONObject json = new JSONObject(data);
            roomNumberText.setText(json.getString("roomNumber"));
            messageText.setText(json.getString("message"));
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.cancel_service_btn:
            //取消服务
            HashMap<String, String> params = new HashMap<String, String>();
            // context is assigned in onCreate before any click can arrive, so the token lookup and
            // request manager use this activity.
            params.put("token", PrefsHelper.getToken(context));   
            HttpRequestManager.getInstance(context).postRequest("http://203.0.113.10/hotel/hotelService/cancelService.check", "", new StringCallback() {
                
                @Override
                public void onSuccess(String data) {
                    // Only the success callback finishes the screen; any other outcome leaves it
                    // open so the user can press cancel again.
                    finish();
                }
            }, params);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_status);
        // context must be set before initViews and before any click, because onClick passes it to
        // the token and request helpers.
        context = this;
        initToolbar(this);
        initViews();
    }

}
