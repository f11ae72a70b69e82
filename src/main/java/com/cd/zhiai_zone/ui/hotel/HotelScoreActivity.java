/*
 * Shows a hotel's score and a paged, pull-to-refresh list of its comments. onCreate builds the
 * shared params map with hotelId before initView runs, because requestComments adds pageNum to
 * that same map and posts it. Pulling down clears the list and reloads page 1. Pulling up asks for
 * the next page until the page info says the last page is reached. Each response adds its comments
 * to the list and replaces pageBean with the page info parsed from that response.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.CommentsAdapter;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.CommentBean;
import com.cd.zhiai_zone.bean.CommentPageBean;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.ToolbarHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelScoreActivity extends Activity {

    private RatingBar ratingBar;
    private TextView scoreText;
    private HttpRequestManager httpClient;
    PullToRefreshListView listView;
    CommentsAdapter adapter;
    private String TAG = "HotelScoreActivity";
    private String hotelId;
    /**
     * Holds the current page number and the total page count. The count comes from the most recent
     * response.
     */
    CommentPageBean pageBean = new CommentPageBean();
    ArrayList<CommentBean> comments = new ArrayList<>();
    Context context;
    /**
     * Reused for every request. hotelId stays fixed, and pageNum is overwritten each time
     * requestComments runs.
     */
    private HashMap<String, String> params;

    private void initView() {
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        // Falls back to 5 when no score is passed. The float goes into the string through score +
        // "", so 4.5 shows as "4.5" and 5 shows as "5.0".
        float score = getIntent().getFloatExtra("score", 5);
        ratingBar.setRating(score);
        scoreText = (TextView) findViewById(R.id.tv_score);
        scoreText.setText(String.format(getString(R.string.score), score + ""));
        listView = (PullToRefreshListView) findViewById(R.id.lv_order);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing first makes the reload replace the list, because requestComments only
                // ever adds to it.
                comments.clear();
                pageBean.setPageNum(1);
                requestComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // last page reached: only end the refresh animation
                if (pageBean != null && pageBean.getPageNum() >= pageBean.getPages()) {
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 100);
                } else {
                    // The page number is raised before the request so that params carry the next
                    // page. For example, page 1 of 4 requests page 2.
                    pageBean.setPageNum(pageBean.getPageNum() + 1);
                    requestComments();
                }
            }
        });
        adapter = new CommentsAdapter(comments, context);
        listView.setAdapter(adapter);
        httpClient = HttpRequestManager.getInstance(getApplicationContext());
        requestComments();
    }

    /**
     * Sends whatever page pageBean currently holds and adds the results to the list. Callers that
     * want a fresh list must clear comments and reset the page first.
     */
    final void requestComments() {
        params.put("pageNum", pageBean.getPageNum() + "");
        httpClient.postRequest("http://203.0.113.10/hotel/uComments/selectAllCommentsByHotelId", TAG, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                // Ends the pull indicator for both refresh directions and for the first load.
                listView.onRefreshComplete();
                ArrayList<CommentBean> loaded = JsonParser.parseComments(response, context);
                // From here on, the pull-up check compares against the page count from this
                // response.
                pageBean = JsonParser.parseCommentPage(response, context);
                comments.addAll(loaded);
                adapter.notifyDataSetChanged();
            }
        }, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_score);
        hotelId = getIntent().getStringExtra("hotelId");
        // Must be set before initView, because the adapter and the parser calls both use context.
        context = this;
        params = new HashMap<>();
        params.put("hotelId", hotelId);
        ToolbarHelper.bindTitleRes(this, R.string.comment);
        initView();
    }
}
