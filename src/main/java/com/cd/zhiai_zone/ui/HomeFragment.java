/*
 * Runs the hotel app's home screen: a search form for day or hourly rooms and a row of in-stay
 * service shortcuts. onCreateView binds the views, fills in default dates (today and tomorrow, one
 * night) on screen and in preferences, starts a location lookup and asks the server about a newer
 * version. Location results and the update popup's download request both arrive through
 * locationHandler. A location fills selectedCity, which the search later passes to the hotel list
 * along with the dates and keyword. Service buttons need a stored token, post it to the server and
 * open one screen or another depending on the reply. Dates are kept in preferences under check_in,
 * check_out and nights, and onResume reads them back to redraw the screen.
 */
package com.cd.zhiai_zone.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.bean.DoorPwdBean;
import com.cd.zhiai_zone.bean.VersionBean;
import com.cd.zhiai_zone.city_picker.CityPickerActivity;
import com.cd.zhiai_zone.ui.hotel.CheckoutActivity;
import com.cd.zhiai_zone.ui.hotel.CleanRoomActivity;
import com.cd.zhiai_zone.ui.hotel.CleanRoomServiceInfoActivity;
import com.cd.zhiai_zone.ui.hotel.HotelListActivity;
import com.cd.zhiai_zone.ui.hotel.HotelServiceActivity;
import com.cd.zhiai_zone.ui.hotel.OpenDoorActivity;
import com.cd.zhiai_zone.ui.hotel.ServiceStatusActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.cd.zhiai_zone.util.ActionPopup;
import com.cd.zhiai_zone.util.CityDataLoader;
import com.cd.zhiai_zone.util.ChineseNumeral;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.LocationHelper;
import com.cd.zhiai_zone.util.LocationParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.SlideShowView;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private boolean isFirstLoad = true;
    /**
     * City sent with a search. It is filled either by the location result or by the city picker's
     * result, and openHotelList reads back only its province, name and code.
     */
    AddressCitiesBean selectedCity = new AddressCitiesBean();
    private String keyword;
    private RelativeLayout hourTab;
    private TextView dayTab;
    private TextView cityText;
    private TextView keywordText;
    private ImageView keywordClearButton;
    /**
     * Labels made by joining the month text and the day text, such as "3" plus the month suffix
     * plus "14" plus the day suffix. They are sent to the hotel list as the room dates.
     */
    private String checkInDate;
    private String checkOutDate;
    /**
     * Epoch millis of the chosen dates. They are stored in preferences as decimal strings, and
     * onResume compares the check-in value against the stored one.
     */
    private long checkInMillis;
    private long checkOutMillis;
    /**
     * Whole nights between check-in and check-out. It is also stored in preferences and compared
     * in onResume.
     */
    private int nights;
    private TextView checkInDayText;
    private TextView checkInMonthText;
    private TextView checkInWeekText;
    private TextView checkOutWeekText;
    private TextView checkOutMonthText;
    private TextView checkOutDayText;
    private TextView nightsText;
    private RelativeLayout dayPanel;
    private RelativeLayout hourPanel;
    private TextView hourDateText;
    /**
     * Set only by showDayRoom and showHourRoom. It decides which date labels openHotelList sends.
     */
    private boolean isHourRoom;
    private TextView dayTabLabel;
    private TextView hourTabLabel;
    private RadioButton lockRadio;
    private RadioButton cleanRadio;
    private RadioButton dndRadio;
    private RadioButton dinerRadio;
    private RadioButton serviceRadio;
    private RadioButton checkoutRadio;
    private HttpRequestManager httpHelper;
    /**
     * Tag put on every httpHelper request here, so that onDestroyView can cancel all of them at
     * once.
     */
    private String requestTag = "MainFragment";
    SlideShowView bannerView;
    LocationHelper locationHelper;
    VersionBean versionBean;
    /**
     * The receiver and downloadId together track the update download: the receiver ignores
     * completion broadcasts whose id is not downloadId.
     */
    private BroadcastReceiver downloadReceiver;
    private DownloadManager downloadManager;
    private long downloadId;

    /**
     * Takes two message kinds. 4 carries an AMapLocation from locationHelper, and 8 starts the
     * update download; this handler is passed to both LocationHelper and ActionPopup.
     */
    Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // location result
                case 4:
                    AMapLocation amapLocation = (AMapLocation) msg.obj;
                    HashMap<String, String> loc = LocationParser.parseLocation(amapLocation, getActivity());
                    try {
                        String address = loc.get("address");
                        // Keeps the part of the address before the fixed marker text and strips
                        // the province name from it. A null address throws here and lands in the
                        // catch below.
                        cityText.setText(address.split("靠近")[0]
                                .replace(loc.get("province"), ""));

                        selectedCity.setProvince(loc.get("province"));
                        selectedCity.setName(loc.get("city"));
                        // Keeps the first four characters of the code and appends "00", so
                        // "123456" becomes "123400". A code shorter than four characters throws;
                        // by then the city text, province and name are already updated.
                        selectedCity.setCode(loc.get("cityCode").substring(0, 4) + "00");
                    } catch (Exception e) {
                        ToastUtil.showToast(getActivity(), R.string.locate_failed);
                    }

                    break;
                // update download requested
                case 8:
                    startDownload();
                    break;
            }
        }
    };
    ActionPopup updateDialog;

    /**
     * Posts the app's version string to the server. On a usable reply it stores the parsed
     * VersionBean and shows the update popup anchored under the banner. startDownload later reads
     * versionBean, so it must be set before message 8 arrives.
     */
    private void checkVersion() {
        StringRequest request = new StringRequest(Request.Method.POST,
                HttpRequestManager.serverUrl("http://203.0.113.10/hotel/version/check"),
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // A reply containing "fail" anywhere is treated as no update. Parse errors
                        // and network errors are both ignored silently.
                        if (!response.contains("fail")) {
                            try {
                                JSONObject result = new JSONObject(response);
                                String data = result.getString("data");
                                versionBean = JsonParser.parseVersion(data);

                                updateDialog = new ActionPopup(getActivity(), locationHandler);
                                updateDialog.showBelow(bannerView);
                            } catch (Exception e) {
                            }
                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("versionNumber", getString(R.string.version));
                params.put("type", "hotelApp");
                return params;
            }
        };
        // A new request queue is created on each call instead of using httpHelper, so this request
        // does not carry requestTag.
        Volley.newRequestQueue(getActivity()).add(request);
    }

    /**
     * Status 1 shows the do-not-disturb-on icon and text. Any other value shows the off state.
     */
    private void setDndStatus(int status) {
        Drawable dndOn;
        if (1 == status) {
            dndOn = getResources().getDrawable(R.mipmap.home_dnd_on);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is applied first.
            dndOn.setBounds(0, 0, dndOn.getMinimumWidth(), dndOn.getMinimumHeight());
            dndRadio.setCompoundDrawables(null, dndOn, null, null);
            dndRadio.setText(R.string.dnd_on);
        } else {
            Drawable dndOff = getResources().getDrawable(R.mipmap.home_dnd_off);
            dndOff.setBounds(0, 0, dndOff.getMinimumWidth(), dndOff.getMinimumHeight());
            dndRadio.setCompoundDrawables(null, dndOff, null, null);
            dndRadio.setText(R.string.dnd_off);
        }
    }

    /**
     * Looks up every view and wires its click handling. It must run before resetDefaultDates and
     * checkVersion, which write to these views or anchor to them.
     */
    private void bindViews(View parent) {
        dayPanel = (RelativeLayout) parent.findViewById(R.id.day_panel);
        dayPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DateChoseActivity.class);
                // Started on the host activity, so results for request codes 1 and 2 go to the
                // activity's onActivityResult, not to this fragment's. setDates and setKeyword are
                // the public entry points that take those values.
                getActivity().startActivityForResult(intent, 1);
            }
        });

        hourPanel = (RelativeLayout) parent.findViewById(R.id.hour_panel);

        hourTab = (RelativeLayout) parent.findViewById(R.id.hour_tab);
        hourTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHourRoom();
            }
        });

        checkInDayText = (TextView) parent.findViewById(R.id.check_in_date_day);
        checkInMonthText = (TextView) parent.findViewById(R.id.check_in_date_month);
        checkInWeekText = (TextView) parent.findViewById(R.id.check_in_date_week);
        checkOutDayText = (TextView) parent.findViewById(R.id.check_out_date_day);
        checkOutMonthText = (TextView) parent.findViewById(R.id.check_out_date_month);
        checkOutWeekText = (TextView) parent.findViewById(R.id.check_out_date_week);
        nightsText = (TextView) parent.findViewById(R.id.nights);
        hourDateText = (TextView) parent.findViewById(R.id.hour_date);

        dayTab = (TextView) parent.findViewById(R.id.day_tab);
        dayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDayRoom();
            }
        });

        dayTabLabel = (TextView) parent.findViewById(R.id.day_tab_label);
        hourTabLabel = (TextView) parent.findViewById(R.id.hour_tab_label);

        cityText = (TextView) parent.findViewById(R.id.city);
        cityText.setOnClickListener(this);

        keywordClearButton = (ImageView) parent.findViewById(R.id.keywords_clear);
        keywordClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting back the hint text also clears the keyword, because openHotelList sends
                // an empty keyword whenever the text equals the hint.
                keywordText.setText(R.string.keywords_hint);
                keywordClearButton.setVisibility(View.GONE);
            }
        });
        keywordText = (TextView) parent.findViewById(R.id.keywords);
        keywordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KeyWordActivity.class);
                getActivity().startActivityForResult(intent, 2);
            }
        });

        Button searchButton = (Button) parent.findViewById(R.id.search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHotelList();
            }
        });

        ImageView locate = (ImageView) parent.findViewById(R.id.locate);
        locate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // locationHelper is created in onCreateView right after bindViews, so it is set
                // before the user can tap this view.
                locationHelper.startLocation();
            }
        });

        bannerView = (SlideShowView) parent.findViewById(R.id.banner);
        //设置需要 广告数据 地址
        bannerView.loadData("http://203.0.113.10/hotel/content/queryByCode");

        lockRadio = (RadioButton) parent.findViewById(R.id.lock);
        lockRadio.setOnClickListener(this);
        dinerRadio = (RadioButton) parent.findViewById(R.id.diner);
        dinerRadio.setOnClickListener(this);
        cleanRadio = (RadioButton) parent.findViewById(R.id.clean);
        cleanRadio.setOnClickListener(this);
        checkoutRadio = (RadioButton) parent.findViewById(R.id.checkout);
        checkoutRadio.setOnClickListener(this);
        serviceRadio = (RadioButton) parent.findViewById(R.id.service);
        serviceRadio.setOnClickListener(this);
        dndRadio = (RadioButton) parent.findViewById(R.id.dnd);
        dndRadio.setOnClickListener(this);
    }

    /**
     * Replaces any earlier receiver before registering a new one, so at most one completion
     * receiver from this fragment is registered at a time. After the download finishes, the
     * receiver opens the installer for the file only if its signature matches the running app.
     */
    final void startDownload() {
        if (downloadReceiver != null) {
            getActivity().unregisterReceiver(downloadReceiver);
        }
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // DownloadManager broadcasts completion for every download, so anything other than
                // the id returned by enqueueDownload is ignored.
                if (completedId != downloadId) {
                    return;
                }
                File apk = new File(Environment.getExternalStorageDirectory() +
                        "/download/ZhiAiHotel.apk");
                // If the signature check fails, the downloaded file is left in place and no
                // installer opens.
                if (!hasMatchingSignature(context, apk)) {
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(
                        Uri.fromFile(apk),
                        "application/vnd.android.package-archive");
                startActivity(install);
            }
        };
        getActivity().registerReceiver(
                downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // versionBean comes from checkVersion. If this runs before a successful check, it throws a
        // NullPointerException.
        enqueueDownload(versionBean.getDownloadAddress());
    }

    /**
     * Returns true only when the archive can be read, has at least one signature, carries this
     * app's package name, and its set of signatures equals the installed package's set. Otherwise,
     * including when the installed package is not found, it returns false.
     */
    private static boolean hasMatchingSignature(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Comparing as sets ignores order and duplicates. For example, archive signatures {A}
            // match installed {A}, but {A} does not match {A, B}.
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Saves the download under the public Downloads directory with the same file name the receiver
     * later reads, and stores the returned id in downloadId.
     */
    private void enqueueDownload(String downloadUrl) {
        downloadManager = (DownloadManager) getActivity().
                getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(downloadUrl));
        // Deletes any earlier copy at that path before enqueueing, so the file the receiver checks
        // is the new download.
        new File(Environment.getExternalStorageDirectory() + "/download/ZhiAiHotel.apk").delete();
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "ZhiAiHotel.apk");
        downloadId = downloadManager.enqueue(request);
    }

    /**
     * Redraws both dates and the nights count from the stored preference strings. If check_in or
     * check_out is missing or not a number, parseLong throws.
     */
    private void refreshDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(PrefsHelper.getString(getActivity(), "check_in")));

        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Turns Calendar's Sunday=1..Saturday=7 into Monday=1..Sunday=7. Sunday gives (1+5)%7+1 =
        // 7, Monday gives (2+5)%7+1 = 1, and Saturday gives (7+5)%7+1 = 6.
        int weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        checkInDayText.setText(day + getString(R.string.day));
        checkInMonthText.setText((month + 1) + getString(R.string.month));
        checkInWeekText.setText(getString(R.string.week) + ChineseNumeral.toChineseNumeral(weekday));

        // The nights value is inserted as the stored string, without being parsed.
        nightsText.setText(String.format(getString(R.string.nights), PrefsHelper.getString(getActivity(), "nights")));
        checkInDate = checkInMonthText.getText().toString() + checkInDayText.getText().toString();

        // The hourly-room date always follows the check-in date.
        hourDateText.setText(String.format(getString(R.string.date_hour_format),
                month + 1, day));

        // refreshDates does not write back to checkInMillis or nights. onResume's comparison
        // therefore keeps using the values from the last setDates or resetDefaultDates call.
        calendar.setTimeInMillis(Long.parseLong(PrefsHelper.getString(getActivity(), "check_out")));
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        checkOutDayText.setText(day + getString(R.string.day));
        checkOutMonthText.setText((month + 1) + getString(R.string.month));
        checkOutWeekText.setText(getString(R.string.week) + ChineseNumeral.toChineseNumeral(weekday));
        checkOutDate = checkOutMonthText.getText().toString() + checkOutDayText.getText().toString();
    }

    /**
     * showDayRoom and showHourRoom flip the tab backgrounds and colours, show one date panel, hide
     * the other, and set isHourRoom to match.
     */
    final void showDayRoom() {
        dayTab.setBackground(getResources().getDrawable(R.mipmap.bg_tab_day_selected));
        hourTab.setBackground(getResources().getDrawable(R.mipmap.bg_tab_hour_normal));
        dayTab.setTextColor(getResources().getColor(R.color.white));
        dayTabLabel.setTextColor(getResources().getColor(R.color.gray_blue));
        hourTabLabel.setTextColor(getResources().getColor(R.color.gray_blue));
        dayPanel.setVisibility(View.VISIBLE);
        hourPanel.setVisibility(View.GONE);
        isHourRoom = false;
    }

    final void showHourRoom() {
        dayTab.setBackground(getResources().getDrawable(R.mipmap.bg_tab_day_normal));
        hourTab.setBackground(getResources().getDrawable(R.mipmap.bg_tab_hour_selected));
        dayTab.setTextColor(getResources().getColor(R.color.gray_blue));
        dayTabLabel.setTextColor(getResources().getColor(R.color.white));
        hourTabLabel.setTextColor(getResources().getColor(R.color.white));
        dayPanel.setVisibility(View.GONE);
        hourPanel.setVisibility(View.VISIBLE);
        isHourRoom = true;
    }

    /**
     * Opens the hotel list with the search state. It refuses while the city text still shows the
     * locating placeholder, meaning no location or picked city has arrived yet.
     */
    final void openHotelList() {
        Intent intent = new Intent(getActivity(), HotelListActivity.class);
        String cityName = getString(R.string.locating);
        if (cityName.equals(cityText.getText().toString())) {
            ToastUtil.showToast(getActivity(), getString(R.string.wait_for_locating));
        } else {
            // Text equal to the hint is sent as an empty keyword.
            String kw = getString(R.string.keywords_hint).equals(keywordText.getText().toString()) ?
                    "" : keywordText.getText().toString();

            intent.putExtra("is_hour_room", isHourRoom);
            // Both room extras start as the check-in label. For a day room, room_out is then
            // replaced by the check-out label; for an hourly room, room_in is replaced by the
            // hourly date and room_out keeps the check-in label.
            intent.putExtra("room_in", checkInDate);
            intent.putExtra("room_out", checkInDate);
            intent.putExtra("province", selectedCity.getProvince());
            intent.putExtra("cityCode", selectedCity.getCode());
            intent.putExtra("city", selectedCity.getName());
            intent.putExtra("key_word", kw);
            if (isHourRoom) {
                intent.putExtra("room_in", hourDateText.getText().toString());
            } else {
                intent.putExtra("room_out", checkOutDate);
            }
            getActivity().startActivity(intent);
        }
    }

    /**
     * Sets check-in to now and check-out to one day later with nights = 1, then writes all three
     * to preferences. refreshDates and onResume rely on these keys existing.
     */
    private void resetDefaultDates() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        checkInDayText.setText(day + getString(R.string.day));
        checkInMonthText.setText((month + 1) + getString(R.string.month));
        checkInWeekText.setText(getString(R.string.week) + ChineseNumeral.toChineseNumeral(weekday));
        checkInMillis = calendar.getTimeInMillis();

        nights = 1;
        nightsText.setText(String.format(getString(R.string.nights), nights + ""));
        checkInDate = checkInMonthText.getText().toString() + checkInDayText.getText().toString();

        hourDateText.setText(String.format(getString(R.string.date_hour_format),
                month + 1, day));

        // Adding to DAY_OF_MONTH rolls over into the next month and year, so Dec 31 becomes Jan 1.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        checkOutDayText.setText(day + getString(R.string.day));
        checkOutMonthText.setText((month + 1) + getString(R.string.month));
        checkOutWeekText.setText(getString(R.string.week) + ChineseNumeral.toChineseNumeral(weekday));
        checkOutDate = checkOutMonthText.getText().toString() + checkOutDayText.getText().toString();
        checkOutMillis = calendar.getTimeInMillis();

        PrefsHelper.putString(getActivity(), "check_in", checkInMillis + "");
        PrefsHelper.putString(getActivity(), "check_out", checkOutMillis + "");
        PrefsHelper.putString(getActivity(), "nights", nights + "");
    }

    /**
     * Posts the token and shows the returned status on the do-not-disturb button. A reply that
     * does not parse, or has no integer status, leaves the button unchanged.
     */
    private void queryDndStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PrefsHelper.getToken(getActivity()));
        httpHelper.postRequest("http://203.0.113.10/hotel/freeDisturb/dnd.check", requestTag, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int status = result.getInt("status");
                    setDndStatus(status);
                } catch (Exception e) {
                }
            }
        }, params);
    }

    /**
     * Started on the fragment itself, so request code 3 comes back to this fragment's
     * onActivityResult.
     */
    private void openCityPicker() {
        startActivityForResult(
                new Intent(getActivity(), CityPickerActivity.class), 3);
    }

    /**
     * The server replies with the literal text "null" when there is no current service. In that
     * case the request screen opens; any other reply is passed unchanged as "data" to the status
     * screen.
     */
    private void queryMyService() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PrefsHelper.getToken(getActivity()));
        httpHelper.postRequest("http://203.0.113.10/hotel/hotelService/queryMyService.check", requestTag,
                new StringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if ("null".equals(response)) {
                                Intent intent = new Intent(
                                        getActivity(),
                                        HotelServiceActivity.class);

                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(
                                        getActivity(),
                                        ServiceStatusActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, params);
    }

    private void openCheckout() {
        startActivity(new Intent(getActivity(), CheckoutActivity.class));
    }

    /**
     * Follows the same pattern as queryMyService: a "null" reply opens the cleaning request
     * screen, and any other reply goes to the cleaning info screen as "data".
     */
    private void queryCleanService() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PrefsHelper.getToken(getActivity()));
        httpHelper.postRequest("http://203.0.113.10/hotel/hotelService/queryMySweepService.check", requestTag,
                new StringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if ("null".equals(response)) {
                                Intent intent = new Intent(
                                        getActivity(),
                                        CleanRoomActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(
                                        getActivity(),
                                        CleanRoomServiceInfoActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, params);
    }

    private void openDinerChoice() {
        startActivity(new Intent(getActivity(), DinerChoseActivity.class));
    }

    /**
     * Parses the reply into a DoorPwdBean and always opens the door screen with it, marked as not
     * a reset.
     */
    private void queryLockStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PrefsHelper.getToken(getActivity()));
        httpHelper.postRequest("http://203.0.113.10/hotel/lock/query.check", requestTag, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DoorPwdBean doorPwd = JsonParser.parseDoorPwd(response, getActivity());
                Intent intent = new Intent(getActivity(), OpenDoorActivity.class);
                intent.putExtra("data", doorPwd);
                intent.putExtra("is_reset", false);
                startActivity(intent);
            }
        }, params);
    }

    /**
     * Shows the given keyword in place of the hint and reveals the clear button.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        keywordText.setText(keyword);
        keywordClearButton.setVisibility(View.VISIBLE);
    }

    /**
     * Expects at least two dates: index 0 is check-in and index 1 is check-out. Fewer than two
     * throws. It updates the labels, millis, nights and all three preference keys.
     */
    public void setDates(ArrayList<Date> selectedDates) {
        Calendar checkInCalendar = Calendar.getInstance();
        checkInCalendar.setTime(selectedDates.get(0));
        checkInDayText.setText(
                checkInCalendar.get(Calendar.DAY_OF_MONTH) + getString(R.string.day));
        checkInMonthText.setText(
                (checkInCalendar.get(Calendar.MONTH) + 1) + getString(R.string.month));
        checkInWeekText.setText(getString(R.string.week) +
                ChineseNumeral.toChineseNumeral(
                        (checkInCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
        checkInDate = checkInMonthText.getText().toString() + checkInDayText.getText().toString();
        this.checkInMillis = checkInCalendar.getTimeInMillis();

        Calendar checkOutCalendar = Calendar.getInstance();
        checkOutCalendar.setTime(selectedDates.get(1));
        checkOutDayText.setText(
                checkOutCalendar.get(Calendar.DAY_OF_MONTH) + getString(R.string.day));
        checkOutMonthText.setText(
                (checkOutCalendar.get(Calendar.MONTH) + 1) + getString(R.string.month));
        checkOutWeekText.setText(getString(R.string.week) +
                ChineseNumeral.toChineseNumeral(
                        (checkOutCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
        checkOutMillis = checkOutCalendar.getTimeInMillis();
        checkOutDate = checkOutMonthText.getText().toString() + checkOutDayText.getText().toString();

        // Integer division by the milliseconds in one day. For example, check-in on the 10th and
        // check-out on the 13th, both at midnight, give 259,200,000 / 86,400,000 = 3.
        nights = (int)
                ((checkOutCalendar.getTimeInMillis() - checkInCalendar.getTimeInMillis()) / (1000 * 60 * 60 * 24));
        String nightsText = String.format(getString(R.string.nights), nights + "");
        this.nightsText.setText(nightsText);

        PrefsHelper.putString(getActivity(), "nights", nights + "");
        PrefsHelper.putString(getActivity(), "check_in", checkInMillis + "");
        PrefsHelper.putString(getActivity(), "check_out", checkOutMillis + "");
    }

    /**
     * Handles only request code 3, the city picker. It looks up the returned name to fill
     * province, name and code. A cancelled picker with no data changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (data != null) {
                    String cityName = data.getStringExtra("name");
                    AddressCitiesBean cities = CityDataLoader.findCityByName(cityName);
                    selectedCity.setProvince(cities.getProvince());
                    selectedCity.setName(cities.getName());
                    selectedCity.setCode(cities.getCode());
                    cityText.setText(cityName);
                }
                break;
        }
    }

    /**
     * Every button except the city requires a stored token; without one, the login screen opens
     * instead. Buttons not listed in the switch, such as lock and checkout, each map to their own
     * query or screen.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(PrefsHelper.getToken(getActivity()))
                && v.getId() != R.id.city) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (v.getId()) {
                case R.id.city:
                    openCityPicker();
                    break;
                case R.id.lock:
                    queryLockStatus();
                    break;
                case R.id.diner:
                    openDinerChoice();
                    break;
                case R.id.dnd:
                    queryDndStatus();
                    break;
                case R.id.service:
                    queryMyService();
                    break;
                case R.id.clean:
                    queryCleanService();
                    break;
                case R.id.checkout:
                    openCheckout();
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the layout's root layout parameters are not applied from a
        // container.
        View fragmentMain = inflater.inflate(R.layout.fragment_main, null);

        // httpHelper must exist before any service button is tapped, since every query posts
        // through it.
        httpHelper = HttpRequestManager.getInstance(getActivity());

        bindViews(fragmentMain);
        locationHelper = new LocationHelper(getActivity(), locationHandler);

        // Fills the date views and seeds the preference keys before onResume parses them.
        resetDefaultDates();
        locationHelper.startLocation();

        // Runs after bindViews because the update popup anchors to bannerView.
        checkVersion();
        return fragmentMain;
    }

    /**
     * Stops the banner's scrolling and unregisters the download receiver, if one was registered,
     * so it stays registered only while this fragment lives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerView.stopAutoScroll();
        if (downloadReceiver != null) {
            getActivity().unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding httpHelper requests so their callbacks do not run against views that
        // are gone.
        httpHelper.cancelRequests(requestTag);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Redraws the dates when the stored check-in millis or nights value differs from this
     * fragment's fields. For example, after setDates stores 3 nights, the fields match and nothing
     * is redrawn.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both stored values are parsed here and must hold numbers. onCreateView always writes
        // them first through resetDefaultDates.
        if(checkInMillis !=  Long.parseLong(PrefsHelper.getString(getActivity(), "check_in"))
                || nights != Integer.parseInt(PrefsHelper.getString(getActivity(), "nights"))){
            refreshDates();
        }
    }
}
