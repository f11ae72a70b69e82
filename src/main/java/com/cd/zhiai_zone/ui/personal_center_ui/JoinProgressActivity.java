/*
 * Shows the status of the user's join application. On create it binds the status views and posts
 * the stored token to the status endpoint. The JSON reply's boolean flag chooses the
 * congratulations or sorry icon and background, and its msg text is shown in the status text.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 加入至爱申请表进度查询
 */
public class JoinProgressActivity extends ToolsBarZhiaiZoneActivity {

    RelativeLayout statusLayout;
    ImageView statusIcon;
    TextView statusText;
    /**
     * Passed as the request tag to the request manager.
     */
    private final String tag = "JoinProgressActivity";


    private void initViewsAndLoadStatus() {
        setTitle(R.string.join_zhiai_apply_progress_title);
        ImageButton backButton =(ImageButton) findViewById(R.id.back_imageButton);
        // The back button closes the screen directly.
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusIcon = (ImageView) findViewById(R.id.status_icon);
        statusText = (TextView) findViewById(R.id.status_msg_text);
        statusLayout = (RelativeLayout) findViewById(R.id.status_layout);
        HashMap<String , String> params = new HashMap<>();
        // Only the stored token is sent; no other input is needed to look up the status.
        params.put("token" , PrefsHelper.getToken(this));
        HttpRequestManager.getInstance(this).postRequest("http://203.0.113.10/hotel/applicatedControler/ApplicatedForZhiAiStatus",
                tag, new StringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try{
                            // Made visible before parsing, so a reply that fails to parse still
                            // shows the layout with its existing icon and text.
                            statusLayout.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = new JSONObject(response);
                            // getBoolean throws if flag is missing or not a boolean, and the catch
                            // then leaves the icon and text unchanged.
                            if(jsonObject.getBoolean("flag")) {
                                statusIcon.setImageResource(R.drawable.ic_status_congratulations);
                                statusLayout.setBackgroundResource(R.drawable.ic_status_msg_congratulations_bg);
                            } else {
                                statusIcon.setImageResource(R.drawable.ic_status_sorry);
                                statusLayout.setBackgroundResource(R.drawable.ic_status_msg_sorry_bg);
                            }
                            // The message is set for both outcomes.
                            statusText.setText(jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_progress);
        initToolbar(this);
        initViewsAndLoadStatus();
    }
}
