/*
 * Shows one room's photos in a slideshow and its details as a list of key/value rows, and hands
 * the pick button's label back to the caller. onCreate reads the details text, the media list and
 * the title from the launching Intent before calling initView, which needs all of them. The
 * details text is flattened by stripping braces and quotes, then split on commas and on the first
 * colon of each piece. The slideshow's auto scroll is stopped in onDestroy.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.HotelRoomInfoAdapter;
import com.cd.zhiai_zone.bean.KVBean;
import com.cd.zhiai_zone.bean.MediaBean;
import com.cd.zhiai_zone.util.ToolbarHelper;
import com.cd.zhiai_zone.views.SlideShowView;

import java.util.ArrayList;

public class HotelRoomInfoActivity extends Activity {

    private SlideShowView slideShowView;
    private String roomInfo;
    private ArrayList<MediaBean> medias;
    Button chooseRoomButton;
    private ListView listView;
    private HotelRoomInfoAdapter adapter;
    private ArrayList<KVBean> kvList=new ArrayList<>();
    /**
     * Needs roomInfo and medias to be set first, so onCreate must read the Intent extras before
     * calling it.
     */
    private void initView() {

        slideShowView= (SlideShowView) findViewById(R.id.slideShowView);
        slideShowView.setImages(medias);
        chooseRoomButton = (Button) findViewById(R.id.tv_chooseRoom);
        // Only a "typeCodes" extra of exactly 3 relabels the button with the prepay text. A
        // missing extra reads as 0 and keeps the layout's label.
        if (3==getIntent().getIntExtra("typeCodes",0)){
            chooseRoomButton.setText(R.string.prepay);
        }
        chooseRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("data",chooseRoomButton.getText());
                // The result code is the fixed value 7, not RESULT_OK, so the caller must check
                // for 7 to read the button text stored under "data".
                setResult(7, intent);
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.hotel_roomInfo_lv);
        // strip braces and quotes, then split the room info into key:value pairs
        roomInfo = roomInfo.replace("{","");
        roomInfo = roomInfo.replace("}","");
        roomInfo = roomInfo.replaceAll("\"","");
        String[] roomStr = roomInfo.split(",");
        for (int i=0;i<roomStr.length;i++){
            // With a limit of 2, only the first colon splits. For example,
            // {"bed":"king","time":"12:00"} becomes bed:king,time:12:00, which gives the rows
            // (bed, king) and (time, 12:00).
            String[] strings= roomStr[i].split(":", 2);
            KVBean kvBean = new KVBean();
            kvBean.setK(strings[0]);
            // A piece with no colon becomes a key with an empty value instead of failing on
            // strings[1].
            kvBean.setV(strings.length > 1 ? strings[1] : "");
            kvList.add(kvBean);
        }
        adapter =new HotelRoomInfoAdapter(this,kvList);
        listView.setAdapter(adapter);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_room_info);
        roomInfo = getIntent().getStringExtra("room_info");
        medias = (ArrayList<MediaBean>) getIntent().getSerializableExtra("medias");
        ToolbarHelper.bindTitle(this, getIntent().getStringExtra("room_type"));
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the slideshow from scrolling on after the activity is destroyed.
        slideShowView.stopAutoScroll();
    }
}
