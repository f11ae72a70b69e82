/*
 * Lets the user book hotel services for a date. It loads the available services into one list and
 * fills a second list with dates on demand, and tapping the service or date selector shows one
 * list and hides the other. ServiceAdapter gets both the services and the selectedServices lists,
 * and submitOrder reads selectedServices as the user's choice. After both a service and a date are
 * chosen, submitOrder posts the service codes and the date. On success it saves the date in
 * preferences and opens the confirmation screen.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.ServiceAdapter;
import com.cd.zhiai_zone.adapter.StringAdapter;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.HotelServiceBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.DateUtil;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelServiceActivity extends ToolsBarZhiaiZoneActivity {

    ListView serviceList;
    private Button submitButton;
    Context context;
    private TextView serviceSelector, dateText;
    /**
     * The date that was submitted. The success callback saves it in preferences.
     */
    String precontractDate;
    ServiceAdapter serviceAdapter;
    private HttpRequestManager httpClient;
    ListView dateList;
    private StringAdapter dateAdapter;
    private final String TAG = "HotelServiceActivity";
    ArrayList<HotelServiceBean> services = new ArrayList<HotelServiceBean>();
    /**
     * Shared with ServiceAdapter. submitOrder treats its contents as the services the user picked.
     */
    private ArrayList<HotelServiceBean> selectedServices = new ArrayList<HotelServiceBean>();
    /**
     * Created as an ArrayList, which the cast on the StringAdapter line depends on.
     */
    List<String> dates = new ArrayList<String>();
    private String selectedDate;

    private void initView() {
        setTitle(R.string.title_bespoke_service);
        serviceList = (ListView) findViewById(R.id.lv_serviceList);
        // The adapter is built on the still-empty services list, so the addAll and notify in the
        // query callback are what show the results.
        serviceAdapter = new ServiceAdapter(context, services, selectedServices);
        serviceList.setAdapter(serviceAdapter);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", PrefsHelper.getToken(context));
        httpClient.postRequest("http://203.0.113.10/hotel/hotelService/queryService.check", TAG, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                ArrayList<HotelServiceBean> loaded = JsonParser.parseHotelServices(response);
                services.addAll(loaded);
                serviceAdapter.notifyDataSetChanged();
            }
        }, params);
        serviceSelector = (TextView) findViewById(R.id.service);
        // Clicks on the selectors and on the confirm button go to this activity's onClick.
        serviceSelector.setOnClickListener(this);
        dateText = (TextView) findViewById(R.id.date);
        dateText.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.confirm_btn);
        submitButton.setOnClickListener(this);
        // The adapter gets the same dates list, so the later clear, addAll and notify in onClick
        // refresh it directly.
        dateAdapter = new StringAdapter((ArrayList<String>) dates, context);
        dateList = (ListView) findViewById(R.id.date_lists);
        dateList.setAdapter(dateAdapter);
        dateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tapped date into the date text, which submitOrder reads as the chosen
                // date.
                dateText.setText(dates.get(position));
                dateList.setVisibility(View.GONE);
            }
        });
    }

    private void submitOrder() {
        // Taken from the text view, so it is the last date tapped, or empty if none was picked.
        selectedDate = dateText.getText().toString();
        // Services are checked before the date. Either failure shows a toast and sends nothing.
        if (selectedServices.size() == 0) {
            ToastUtil.showToast(context, getString(R.string.service_not_null));
        } else if (TextUtils.isEmpty(selectedDate)) {
            ToastUtil.showToast(context, getString(R.string.date_not_null));
        } else {
            serviceList.setVisibility(View.GONE);
            precontractDate = selectedDate;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", PrefsHelper.getToken(context));
            params.put("precontractDate", selectedDate);
            // selected service codes joined with '@'
            String typeCodes = "";
            // For example, the codes A, B and C become "A@B@C". A single code gets no separator.
            for (int i = 0; i < selectedServices.size(); i++) {
                typeCodes += selectedServices.get(i).getCode();
                if (i != selectedServices.size() - 1) {
                    typeCodes += "@";
                }
            }
            params.put("typeCodes", typeCodes);
            httpClient.postRequest("http://203.0.113.10/hotel/hotelService/precontract.check", TAG, new StringCallback() {
                @Override
                public void onSuccess(String response) {
                    PrefsHelper.putString(context, "precontractDate", precontractDate + "");
                    gotoServiceResponse();
                    finish();
                }
            }, params);

        }
    }


    /**
     * Opens the confirmation screen and closes this one.
     */
    final void gotoServiceResponse() {
        startActivity(new Intent(this, ServiceResponseActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.service:
                // Hides the date list so that only the service list is showing.
                if (dateList.getVisibility() == View.VISIBLE) {
                    dateList.setVisibility(View.GONE);
                }
                serviceList.setVisibility(View.VISIBLE);
                break;
            case R.id.date:
                if (serviceList.getVisibility() == View.VISIBLE) {
                    serviceList.setVisibility(View.GONE);
                }
                dateList.setVisibility(View.VISIBLE);
                // The date list is rebuilt from the current time on each tap, not kept from an
                // earlier tap.
                dates.clear();
                dates.addAll(DateUtil.getDateList(System.currentTimeMillis()));
                dateAdapter.notifyDataSetChanged();
                break;
            case R.id.confirm_btn:
                submitOrder();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_service);
        context = this;
        // Must be set before initView, which posts the service query right away.
        httpClient = HttpRequestManager.getInstance(context);
        initToolbar(this);
        initView();
    }
}
