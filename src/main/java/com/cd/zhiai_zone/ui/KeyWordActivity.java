/*
 * Lets the user choose a search keyword, either by tapping an entry in one of three fixed grids of
 * place names or by typing in the search field and pressing the keyboard's search action. Both
 * paths go through returnKeyWord, which puts the word under "key_word", sets result code 1 and
 * finishes. onCreate stores context before bindViews, because loadKeyWords builds the adapters
 * with it. bindListeners relies on searchEdit, which bindViews finds.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.KeyWordAdapter;
import com.cd.zhiai_zone.views.ClearEditText;
import com.cd.zhiai_zone.views.MyGridView;

import java.util.ArrayList;

public class KeyWordActivity extends Activity {

    private MyGridView stationGrid;
    private MyGridView districtGrid;
    private MyGridView attractionGrid;
    private KeyWordAdapter stationAdapter;
    private KeyWordAdapter districtAdapter;
    private KeyWordAdapter attractionAdapter;
    /**
     * Assigned in onCreate before bindViews, so it is set by the time loadKeyWords passes it to
     * the adapters.
     */
    private Context context;

    /**
     * Backing lists for the grids. The click handlers index these same lists by position, so a
     * list's order must match what its adapter shows.
     */
    ArrayList<String> stations = new ArrayList<>();
    ArrayList<String> districts = new ArrayList<>();
    ArrayList<String> attractions = new ArrayList<>();
    ClearEditText searchEdit;

    private void bindViews() {
        // The layout ids do not match the field names: attractions go in the hot-search grid,
        // stations in the recent-hot grid and districts in the lines grid.
        attractionGrid = (MyGridView) findViewById(R.id.hot_search_keywords_grid);
        stationGrid = (MyGridView) findViewById(R.id.recent_hot_search_keywords_grid);
        districtGrid = (MyGridView) findViewById(R.id.lines_search_keywords_grid);
        searchEdit = (ClearEditText) findViewById(R.id.search_edit);

        ImageView back=(ImageView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The grids are filled here, right after they have been found.
        loadKeyWords();
    }

    /**
     * Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK; the word is sent back
     * unchanged.
     */
    final void returnKeyWord(String keyWord) {
        Intent intent = new Intent();
        intent.putExtra("key_word", keyWord);
        setResult(1, intent);
        finish();
    }

    private void loadKeyWords() {
        // Some names appear in more than one list; each grid returns from its own list, so
        // repeated entries do no harm.
        attractions.add("春熙路");
        attractions.add("天府广场");
        attractions.add("锦里");
        attractions.add("宽窄巷子");
        attractions.add("青城山");
        attractions.add("耍都");
        attractions.add("成都东站");
        attractions.add("都江堰");
        attractionAdapter = new KeyWordAdapter(context, attractions);
        attractionGrid.setAdapter(attractionAdapter);
        attractionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                  @Override
                                                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                      // The tapped position is a direct index into the
                                                      // list that was given to this grid's adapter.
                                                      returnKeyWord(attractions.get(position));
                                                  }
                                              }
        );

        stations.add("双流国际机场");
        stations.add("成都南站");
        stations.add("茶店子客运站");
        stations.add("成都北站");
        stations.add("石羊场客运站");
        stations.add("成都东站");
        stations.add("五块石客运站");
        stations.add("新南门客运站");
        // Same pattern as the attraction grid: one list, one adapter and one position-indexed
        // click handler.
        stationAdapter = new KeyWordAdapter(context, stations);
        stationGrid.setAdapter(stationAdapter);
        stationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                   returnKeyWord(stations.get(position));
                                               }
                                           }
        );
        districts.add("春熙路");
        districts.add("盐市口");
        districts.add("锦里");
        districts.add("宽窄巷子");
        districts.add("九眼桥");
        districts.add("耍都");
        districts.add("环球中心");
        districts.add("新会展");
        // The third grid follows the same pattern with the district list.
        districtAdapter = new KeyWordAdapter(context, districts);
        districtGrid.setAdapter(districtAdapter);
        districtGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                returnKeyWord(districts.get(position));
            }
        });
    }

    private void bindListeners() {
        // Only the keyboard search action is handled. Other actions return false, so the default
        // editor handling still runs for them.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                 @Override
                                                 public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                     // The soft keyboard is hidden through the focused
                                                     // view's window token before the activity finishes.
                                                     if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                         ((InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                                                                 (getCurrentFocus()
                                                                                 .getWindowToken(),
                                                                         InputMethodManager.HIDE_NOT_ALWAYS);
                                                         // The typed text is returned untrimmed and may be
                                                         // empty.
                                                         returnKeyWord(searchEdit.getText().toString());
                                                         return true;
                                                     }
                                                     return false;
                                                 }
                                             }

        );

    }

    /**
     * context must be set before bindViews, and bindViews must run before bindListeners, which
     * uses searchEdit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_word_ui);
        context = this;
        bindViews();
        bindListeners();
    }
}
