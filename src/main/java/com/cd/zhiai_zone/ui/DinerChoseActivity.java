/*
 * Loads meal categories and dishes from the meal API, shows them in two lists, and filters the
 * dish list by the tapped category. The dish adapter reports count changes through
 * OnCountChangedListener, and each change recomputes the cart summary from the full dish list. The
 * book button works in two stages. First it swaps the dish panel for the booking form if the cart
 * is not empty; on the next tap it validates the form and sends an order built from every dish
 * with a positive count.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.MealListAdapter;
import com.cd.zhiai_zone.adapter.OnCountChangedListener;
import com.cd.zhiai_zone.api.HotelMealApi;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.DinerBean;
import com.cd.zhiai_zone.bean.MealCategrayBean;
import com.cd.zhiai_zone.bean.MealOrderDetail;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-service food: dishes by category with counts, a cart, then the booking form sent as a meal
 * order.
 */
public class DinerChoseActivity extends Activity implements OnCountChangedListener {
    /**
     * Kept parallel to categoryNames, whose names are added in the same order, so a tapped
     * position indexes both lists.
     */
    private ArrayList<MealCategrayBean> categories = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Holds every loaded dish. shownDiners is the filtered subset the dish adapter displays, and
     * it is refilled in place.
     */
    private ArrayList<DinerBean> diners = new ArrayList<>();
    private ArrayList<DinerBean> shownDiners = new ArrayList<>();
    private ArrayAdapter<String> categoryAdapter;
    private MealListAdapter mealAdapter;
    private TextView cartText;
    private Button bookButton;
    private View dinerPanel;
    private View bookForm;
    private HotelMealApi mealApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diner_chose);
        mealApi = HotelMealApi.getInstance(this);
        cartText = (TextView) findViewById(R.id.tv_diner_chose_cart);
        dinerPanel = findViewById(R.id.diner_chose_panel);
        bookForm = findViewById(R.id.relative_book_meal_form);
        ListView categoryList = (ListView) findViewById(R.id.lv_diner_chose_choice);
        categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categoryNames);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilt in place because the adapter holds this instance. A dish matches when
                // its numeric sort id, as text, equals the category's string id; for example, sort
                // id 3 matches category id "3".
                shownDiners.clear();
                for (DinerBean diner : diners) {
                    if (String.valueOf(diner.getSortId()).equals(categories.get(position).getId())) {
                        shownDiners.add(diner);
                    }
                }
                mealAdapter.notifyDataSetChanged();
            }
        });
        mealAdapter = new MealListAdapter(this, shownDiners, this);
        mealAdapter.setOnCountChangedListener(this);
        ((ListView) findViewById(R.id.lv_diner_chose_content)).setAdapter(mealAdapter);
        bookButton = (Button) findViewById(R.id.btn_diner_chose_book);
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form's visibility acts as the stage flag: once the form is visible, the same
                // button submits the order instead of advancing.
                if (bookForm.getVisibility() == View.VISIBLE) {
                    submitOrder();
                } else if (chosenDishes().isEmpty()) {
                    ToastUtil.showToast(DinerChoseActivity.this, R.string.diner_cart_empty);
                } else {
                    dinerPanel.setVisibility(View.GONE);
                    bookForm.setVisibility(View.VISIBLE);
                    bookButton.setText(R.string.diner_submit);
                }
            }
        });
        // Runs before any dishes load, so the cart first shows 0 items and a total of "0.0".
        updateCart();

        String token = PrefsHelper.getToken(this);
        mealApi.queryAllSorts(token, new ResponseCallback() {
            @Override
            public void onResponse(boolean result, String code, String errorStr, Object response) {
                // Categories and dishes load in two separate requests, so either can arrive first.
                // The category filter reads both lists only when a category is tapped.
                categories.addAll((List<MealCategrayBean>) response);
                for (MealCategrayBean category : categories) {
                    categoryNames.add(category.getName());
                }
                categoryAdapter.notifyDataSetChanged();
            }
        });
        mealApi.queryAllMealGoodSkus(token, new ResponseCallback() {
            @Override
            public void onResponse(boolean result, String code, String errorStr, Object response) {
                diners.addAll((List<DinerBean>) response);
                // Every dish is shown at first, before any category is tapped.
                shownDiners.addAll(diners);
                mealAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads counts from the full dish list, not the filtered one, so dishes hidden by the current
     * category still go into the order.
     */
    private ArrayList<MealOrderDetail> chosenDishes() {
        ArrayList<MealOrderDetail> details = new ArrayList<>();
        for (DinerBean diner : diners) {
            if (diner.getSelectNum() > 0) {
                MealOrderDetail detail = new MealOrderDetail();
                detail.setMealGoodSkuId(diner.getId());
                detail.setNumber(diner.getSelectNum());
                details.add(detail);
            }
        }
        return details;
    }

    /**
     * Sums each dish's count, and its count times its market price, across all dishes. Two of a
     * 12.5 dish plus one of an 8 dish give 3 items and a total of "33.0".
     */
    private void updateCart() {
        int count = 0;
        double total = 0;
        for (DinerBean diner : diners) {
            count += diner.getSelectNum();
            total += diner.getSelectNum() * diner.getMarketPrice();
        }
        cartText.setText(getString(R.string.diner_cart, count, String.valueOf(total)));
    }

    private void submitOrder() {
        String time = ((EditText) findViewById(R.id.edit_book_meal_time)).getText().toString();
        String receiver = ((EditText) findViewById(R.id.edit_book_meal_receiver)).getText().toString();
        String room = ((EditText) findViewById(R.id.edit_book_meal_room)).getText().toString();
        String other = ((EditText) findViewById(R.id.edit_book_meal_other)).getText().toString();
        // The notes field may be empty, but time, receiver and room are required.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(receiver) || TextUtils.isEmpty(room)) {
            ToastUtil.showToast(this, R.string.diner_form_incomplete);
            return;
        }
        // The eating place is sent as the label text for the checked radio button, either room or
        // dining room.
        String place = ((RadioButton) findViewById(R.id.btn_book_meal_eat_place_room)).isChecked()
                ? getString(R.string.diner_place_room) : getString(R.string.diner_place_dining_room);
        mealApi.generateMealOrder(PrefsHelper.getToken(this), room, time, place, other, receiver,
                chosenDishes(), new ResponseCallback() {
                    @Override
                    public void onResponse(boolean result, String code, String errorStr, Object response) {
                        ToastUtil.showToast(DinerChoseActivity.this, R.string.diner_order_done);
                        finish();
                    }
                });
    }

    @Override
    public void onCountIncreased(int position) {
        updateCart();
    }

    @Override
    public void onCountDecreased(int position) {
        updateCart();
    }
}
