/*
 * Shows one tab of orders in a pull-to-refresh list. A subclass sets type and status through
 * configure in onCreate, then onViewCreated resolves context, order manager and stored token,
 * wires the adapter and listeners, and fetches. All requests report to one callback, which tags
 * each returned bean with its genre, appends it to orders and notifies the adapter. Pulling down
 * clears and reloads, and tapping a row opens the detail screen matching that row's genre.
 */
package com.cd.zhiai_zone.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.OrderListAdapter;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.BaseOrderBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.MealOrderBean;
import com.cd.zhiai_zone.bean.MealOrderPageInfo;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OrderListFragment extends Fragment {
    private Context context;
    private View rootView;
    private PullToRefreshListView listView;
    private OrderListAdapter adapter;
    private OrderManager orderManager;
    private String token;
    private int orderStatus;
    private int orderType;
    /**
     * Orders of every genre shown in the list; only refresh clears it, so every load in between
     * appends.
     */
    ArrayList<BaseOrderBean> orders = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        findListView();
        // bindView has to run first, since the adapter, requests and detail intents use the
        // context, manager and token it sets.
        setupAll();
    }

    private void findListView() {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.rf_list);
    }

    private void setupAll() {
        createAdapter();
        bindListeners();
        loadData();
    }

    private void createAdapter() {
        adapter = new OrderListAdapter(getActivity(), orders, false);
    }

    private void bindListeners() {
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up fetches nothing; it only ends the refresh animation.
                listView.onRefreshComplete();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one past the index in orders, so position 2 reads
                // orders.get(1).
                BaseOrderBean base = orders.get(position - 1);
                switch (base.getOrderGenre()) {
                    case BaseOrderBean.HOTEL_ORDER:
                        openHotelDetail(position - 1);
                        break;
                    case BaseOrderBean.MEAL_ORDER:
                        openMealDetail(position - 1);
                        break;
                    case BaseOrderBean.SHOP_ORDER:
                        openStoreDetail(position - 1);
                        break;
                }
            }
        });
    }

    /**
     * Passes the tapped hotel bean to the detail screen under choose_item; the cast relies on the
     * genre check in the click handler.
     */
    final void openHotelDetail(int position) {
        Intent intent = new Intent(context, HotelOrderDetailActivity.class);
        HotelOrderBean order = (HotelOrderBean) orders.get(position);
        intent.putExtra("choose_item", order);
        context.startActivity(intent);
    }

    final void openMealDetail(int position) {
        Intent intent = new Intent(context, MealOrderDetailActivity.class);
        MealOrderBean order = (MealOrderBean) orders.get(position);
        intent.putExtra("choose_item", order);
        context.startActivity(intent);
    }

    private void openStoreDetail(int position) {
        Intent intent = new Intent(context, StoreOrderDetailActivity.class);
        StoreOrderBean order = (StoreOrderBean) orders.get(position);
        intent.putExtra("choose_item", order);
        context.startActivity(intent);
    }

    private void loadData() {
        loadOrders(new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String responseCode, String message, Object obj) {
                super.onResponse(success, responseCode, message, obj);
                // A failed response adds nothing to the list.
                if (success) {
                    appendOrders(obj);
                }
            }
        });
    }

    private void appendOrders(Object obj) {
        // A type 1 load can bring two responses, so each one is appended instead of replacing what
        // the other added.
        if (orderType == 1) {
            // Service orders arrive either as a meal page or as a hotel list
            if (obj instanceof MealOrderPageInfo) {
                ArrayList<MealOrderBean> meal = ((MealOrderPageInfo) obj).getList();
                for (MealOrderBean order : meal) {
                    order.setOrderGenre(BaseOrderBean.MEAL_ORDER);
                }
                orders.addAll(meal);
            } else {
                // Any service response that is not a meal page is taken to be a hotel list.
                ArrayList<HotelOrderBean> hotels = (ArrayList<HotelOrderBean>) obj;
                for (HotelOrderBean order : hotels) {
                    order.setOrderGenre(BaseOrderBean.HOTEL_ORDER);
                }
                orders.addAll(hotels);
            }
            // Groups rows by genre in ascending order of the genre constants; Collections.sort is
            // stable, so rows of one genre keep their arrival order whichever response lands
            // first.
            Collections.sort(orders, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return ((BaseOrderBean) lhs).getOrderGenre() - ((BaseOrderBean) rhs).getOrderGenre();
                }
            });
        } else if (orderType == 3) {
            ArrayList<StoreOrderBean> stores = (ArrayList<StoreOrderBean>) obj;
            for (StoreOrderBean order : stores) {
                order.setOrderGenre(BaseOrderBean.SHOP_ORDER);
            }
            orders.addAll(stores);
        }
        // Runs after every successful response, redrawing the rows and ending a pull-down refresh.
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    public void refresh() {
        // Clearing before the fetch stops the reload from duplicating rows.
        orders.clear();
        loadData();
    }

    private void loadOrders(ResponseCallback callback) {
        if (orderType == 1) {
            // Two requests share the callback; each result is appended
            switch (orderStatus) {
                case 1:
                    orderManager.loadServiceOrders(token, 1, callback);
                    orderManager.loadServiceOrdersPage(token, 1, 1, 20, callback);
                    break;
                case 2:
                    orderManager.loadServiceOrders(token, 2, callback);
                    orderManager.loadServiceOrdersPage(token, 2, 1, 20, callback);
                    break;
                case 4:
                    orderManager.loadServiceOrders(token, 4, callback);
                    orderManager.loadServiceOrdersPage(token, 4, 1, 20, callback);
                    break;
                case 6:
                    orderManager.loadServiceOrders(token, 6, callback);
                    orderManager.loadServiceOrdersPage(token, 0, 1, 20, callback);
                    break;
            }
        } else if (orderType == 3) {
            // Store statuses are mapped before sending: 1 sends 0, 2 and 4 both send 1, and 6
            // sends 6; the trailing 1 and 20 are the same for every call.
            switch (orderStatus) {
                case 1:
                    orderManager.loadStoreOrders(token, 0, 1, 20, callback);
                    break;
                case 2:
                    orderManager.loadStoreOrders(token, 1, 1, 20, callback);
                    break;
                case 4:
                    orderManager.loadStoreOrders(token, 1, 1, 20, callback);
                    break;
                case 6:
                    orderManager.loadStoreOrders(token, 6, 1, 20, callback);
                    break;
            }
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated loads with these values;
     * both subclasses call it from onCreate.
     */
    public void configure(int type, int status) {
        orderStatus = status;
        orderType = type;
    }

    private void bindView(View view) {
        rootView = view;
        context = getContext();
        orderManager = OrderManager.getInstance(context);
        token = PrefsHelper.getToken(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frame_pull_list, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs whenever the hint changes while attached, visible or not, and appends another fetch
        // to orders without clearing it.
        if (getActivity() != null)
            loadData();
    }
}
