/*
 * Feeds a ListView that mixes hotel, meal and store orders, each with its own row layout and view
 * holder. getView reads an order's genre and passes the position to one of three bind methods.
 * Each bind reuses a recycled row only if that row's tag holds the matching holder; otherwise it
 * inflates a new row through a set…ViewHolder method, which looks up the widgets once and tags the
 * row. A bind then fills text from the bean, shows or hides buttons by the order's status, and
 * wires buttons to open cancel, pay, detail or comment screens with the bean attached. Hotel rows
 * also carry a check box: it starts from the flag given to setAllSelect, and a user tick or untick
 * adds or subtracts that order's total in a running sum read through getTotlePrice.
 */
package com.cd.zhiai_zone.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.bean.BaseOrderBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.MealBean;
import com.cd.zhiai_zone.bean.MealOrderBean;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.ui.CommentActivity;
import com.cd.zhiai_zone.ui.hotel.HotelDetailActivity;
import com.cd.zhiai_zone.ui.hotel.PayOrderActivity;
import com.cd.zhiai_zone.ui.order.CancelOrderActivity;
import com.cd.zhiai_zone.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <订单列表适配器>
 * 
 */
public class OrderListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, load strings and start screens. The hotel and meal cancel buttons cast
     * it to Activity, so those taps only work when the adapter is built with an Activity.
     */
    Context mContext;

    /**
     * Held by reference, not copied. getCount, getItem and getView read it live, so the caller's
     * later edits appear once the list is redrawn.
     */
    private ArrayList<BaseOrderBean> orderList;

    /**
     * Read only while binding a hotel row, to set that row's check box. Changing it through
     * setAllSelect alters no row until the row is bound again.
     */
    private boolean isAllSelect = false;

    /**
     * Running sum of totalMoney for hotel orders whose box the user toggles: a tick adds and an
     * untick subtracts. Boxes set during binding leave it alone because their listener is attached
     * afterwards, so an all-select adds nothing here.
     */
    double totlePrice = 0;

    /**
     * Only store rows use it, to turn a numeric status into display text.
     */
    private OrderManager orderManager;

    /** Item box的点击事件 */
    OnItemViewClickListener mOnItemCheckListener;

    /**
     * The third argument seeds the all-select flag that hotel check boxes start from on their
     * first bind.
     */
    public OrderListAdapter(Context context, ArrayList<BaseOrderBean> orderList, boolean isAllSelect) {
        this.mContext = context;
        this.orderList = orderList;
        this.isAllSelect = isAllSelect;
        orderManager = OrderManager.getInstance(mContext);
    }

    /**
     * Binds the hotel order at this position and returns the row to show. The position is final so
     * the check box listener reports the row it was bound for.
     */
    private View initHotelOrderItemView(final int position, View convertView) {

        // A fresh holder is built first and replaced when the recycled row already carries a hotel
        // holder. The adapter reports BaseAdapter's single view type, so a row inflated for a meal
        // or store order can arrive here; the instanceof test makes this method inflate a new
        // hotel row instead.
        HotelOrderViewHolder holder = new HotelOrderViewHolder(this);
        if (convertView == null) {
            convertView = setViewHolder(holder);
        } else if (convertView.getTag() instanceof HotelOrderViewHolder) {
            holder = (HotelOrderViewHolder) convertView.getTag();
        } else {
            convertView = setViewHolder(holder);
        }

        // The cast relies on getView having already found a hotel genre at this position.
        final HotelOrderBean bean = (HotelOrderBean) orderList.get(position);
        int orderStatus = bean.getOrderStatus();
        bean.getCommentsStatus();

        int paymentMethod = bean.getPaymentMethod();
        // Status 1 shows the check box and cancel button.
        // Payment method 3 hides the pay button and shows the "wait receive" text; any other
        // method shows pay. Statuses outside 1 to 4 change no visibility or status text, so they
        // keep whatever the recycled row last showed.
        if (orderStatus == 1) {
            holder.detailButton.setVisibility(View.GONE);
            holder.commentButton.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            if (paymentMethod == 3) {
                holder.payButton.setVisibility(View.GONE);
                holder.statusText.setText(R.string.order_wait_receive);
            } else {
                holder.payButton.setVisibility(View.VISIBLE);
                holder.statusText.setText(R.string.order_pay);
            }

        } else if (orderStatus == 2) {
            holder.detailButton.setVisibility(View.GONE);
            holder.commentButton.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.statusText.setText(R.string.order_wait);
        } else if (orderStatus == 4) {
            holder.detailButton.setVisibility(View.VISIBLE);
            holder.commentButton.setVisibility(View.VISIBLE);
            holder.moreButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.statusText.setText(R.string.order_completed);
        } else if (orderStatus == 3) {
            holder.detailButton.setVisibility(View.VISIBLE);
            holder.commentButton.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.statusText.setText(R.string.order_cancel);
        }
        // Every click handler is set again on each bind, so it acts on the bean now shown and not
        // on the order a recycled row held before.
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // order_type 1 marks a hotel order for the cancel screen. Request code 9 lets the
                // host's onActivityResult receive the outcome.
                Intent intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("order_id", bean.getId());
                intent.putExtra("order_bean", bean);
                intent.putExtra("order_type", 1);
                ((Activity) mContext).startActivityForResult(intent, 9);
            }
        });
        holder.payButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pay screen gets the whole hotel bean under choose_item, with the same
                // order_type 1 as the cancel screen.
                Intent intent = new Intent(mContext, PayOrderActivity.class);
                intent.putExtra("order_type", 1);
                intent.putExtra("choose_item", bean);
                mContext.startActivity(intent);
            }
        });
        holder.detailButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the hotel's own page by hotel id, not by order id.
                Intent intent = new Intent(mContext, HotelDetailActivity.class);
                intent.putExtra("id", bean.getHotelId());
                mContext.startActivity(intent);

            }
        });
        holder.commentButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The comment screen needs both the hotel id and the order id.
                Intent intent = new Intent(mContext, CommentActivity.class);
                intent.putExtra("hotelId", bean.getHotelId());
                intent.putExtra("order_id", bean.getId());
                mContext.startActivity(intent);
            }
        });
        holder.moreButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CancelOrderActivity.class);
                mContext.startActivity(intent);
            }
        });
        // Every hotel row's check box follows the adapter-wide isAllSelect flag on each bind. A
        // tick set by hand is therefore reset whenever the row is rebound. The previous order's
        // listener is dropped first, so resetting the box does not move that order's price.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (isAllSelect) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // The listener is attached only when the host has registered one through
        // setOnItemCheckListener. With none, ticks neither change totlePrice nor notify anyone.
        if (mOnItemCheckListener != null) {
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Example: ticking orders of 300 and 150 gives 450, and unticking the
                        // first then leaves 150. The sum lives in the adapter, so it survives
                        // scrolling but starts again at 0 in a new adapter.
                        totlePrice += bean.getTotalMoney();
                    } else {
                        totlePrice -= bean.getTotalMoney();
                    }
                    // The host is told after totlePrice is updated, so calling getTotlePrice
                    // inside this callback already includes the change.
                    mOnItemCheckListener.onItemClick(buttonView, position);
                }
            });
        }
        // 酒店名称
        holder.hotelNameText.setText(bean.getHotelName());
        // 入住时间
        String date = DateUtil.formatDateRange(bean.getRoomStartTime(), bean.getRoomEndTime());
        holder.dateText.setText(date);
        // 住几晚
        int night = DateUtil.countNights(bean.getRoomStartTime(), bean.getRoomEndTime());
        // The count is joined with an empty string so it fills the night_count placeholder as
        // text; 2 nights becomes "2".
        String nights = String.format(mContext.getString(R.string.night_count), night + "");
        holder.nightsText.setText(nights);
        // 总价
        String totalStr = String.format(mContext.getString(R.string.total_price), bean.getTotalMoney());
        holder.totalText.setText(totalStr);
        // 房间类型
        holder.roomTypeText.setText(bean.getRoomTypeName());
        return convertView;

    }

    /**
     * Binds one meal order row. It reuses a view only when its tag is a MealOrderViewHolder;
     * otherwise it inflates the meal layout.
     */
    private View initMealOrderItemView(int position, View convertView) {

        // Meal rows follow the same reuse rule as hotel rows: a recycled row is kept only if its
        // tag is a meal holder.
        MealOrderViewHolder holder = new MealOrderViewHolder(this);
        if (convertView == null) {
            convertView = setMealOrderViewHolder(holder);
        } else if (convertView.getTag() instanceof MealOrderViewHolder) {
            holder = (MealOrderViewHolder) convertView.getTag();
        } else {
            convertView = setMealOrderViewHolder(holder);
        }
        // The cast relies on getView having already found a meal genre at this position.
        final MealOrderBean bean = (MealOrderBean) orderList.get(position);
        // 餐厅名称
        String mealName = bean.getPlaceToEat();
        holder.restaurantText.setText(mealName);
        // 商品个数
        int num = bean.getList().size();
        // num counts entries in the dish list, not the sum of their quantities. Three entries give
        // 3 even if one dish has number 2.
        String numStr = String.format(mContext.getString(R.string.order_cell_goods_num), num);
        holder.goodsCountText.setText(numStr);
        // 总额
        String totalStr = String.format(mContext.getString(R.string.order_cell_goods_total), bean.getMoney());
        holder.totalText.setText(totalStr);
        // 商品
        List<MealBean> foods = bean.getList();
        // Each dish becomes a map whose keys match the from array below. SimpleAdapter copies the
        // values into the three text views of each goods item by pairing from[i] with to[i].
        List<Map<String, Object>> foodsList = new ArrayList<>();
        for (MealBean food : foods) {
            Map<String, Object> map = new HashMap<String, Object>();
            // 名称
            map.put("name", food.getSkuName());
            // 数量
            map.put("num", String.format(mContext.getString(R.string.food_num), food.getNumber()));
            // 单价
            map.put("price", String.format(mContext.getString(R.string.total_price), food.getPrice()));
            foodsList.add(map);
        }
        String[] from = { "name", "num", "price" };
        int[] to = { R.id.order_cell_goods_name, R.id.order_cell_goods_count, R.id.order_cell_goods_price };
        // A new inner adapter is built on every bind because the dish list belongs to the order
        // now shown. An order with no dishes gives an empty inner list.
        SimpleAdapter adapter = new SimpleAdapter(mContext, foodsList, R.layout.order_cell_goods_item, from, to);
        holder.goodsList.setAdapter(adapter);
        int status = bean.getStatus();
        // Status 1 shows cancel and pay. Status 2 shows logistics only, and status 4 shows
        // logistics and confirm receipt. Any other value except 0 hides all five buttons. Status 0
        // sets nothing, so its buttons keep whatever the recycled row last showed.
        switch (status) {
        case 0:

            break;
        case 1:
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.payButton.setVisibility(View.VISIBLE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.confirmReceiptButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.GONE);
            break;
        case 2:

            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.VISIBLE);
            holder.confirmReceiptButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.GONE);
            break;
        case 4:

            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.VISIBLE);
            holder.confirmReceiptButton.setVisibility(View.VISIBLE);
            holder.evaluateButton.setVisibility(View.GONE);
            break;
        default:
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.confirmReceiptButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.GONE);
            break;
        }
        holder.payButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // order_type 2 marks a meal order. The same request code 9 as hotel rows is used,
                // so the host gets both kinds of result under one code.
                Intent intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("order_bean", bean);
                intent.putExtra("order_type", 2);
                ((Activity) mContext).startActivityForResult(intent, 9);
            }
        });
        holder.logisticsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.confirmReceiptButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.evaluateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    /**
     * <根据订单状态显示按钮>
     */

    private View initStoreOrderIntemView(final int position, View convertView) {
        // Store rows reuse a recycled row only when its tag is a store holder; any other row is
        // replaced by a freshly inflated store layout.
        StoreOrderViewHolder holder = new StoreOrderViewHolder(this);
        if (convertView == null) {
            convertView = setStoreOrderViewHolder(holder);
        } else if (convertView.getTag() instanceof StoreOrderViewHolder) {
            holder = (StoreOrderViewHolder) convertView.getTag();
        } else {
            convertView = setStoreOrderViewHolder(holder);
        }
        // The cast relies on getView having already found a shop genre at this position.
        final StoreOrderBean bean = (StoreOrderBean) orderList.get(position);
        // 订单状态
        String statusText = orderManager.getStatusText(bean.getStatus());
        // Status text comes from OrderManager here, while hotel rows pick fixed string resources
        // by status.
        holder.statusText.setText(statusText);
        // 商品个数
        int num = bean.getOrderItems().size();
        String numStr = String.format(mContext.getString(R.string.order_cell_goods_num), num);
        holder.goodsCountText.setText(numStr);
        // 总价
        String totalStr = String.format(mContext.getString(R.string.order_cell_goods_total), bean.getGrandTotal());
        holder.totalText.setText(totalStr);
        // 商户名称
        if (bean != null && bean.getStore() != null) {
            // Without a store object the name is set to empty, so a recycled row does not keep the
            // previous store's name.
            String storeName = bean.getStore().getName();
            holder.storeNameText.setText(storeName);
        } else {
            holder.storeNameText.setText("");
        }
        // 商品列表
        StoreOrderGoodsListAdapter adapter = new StoreOrderGoodsListAdapter(mContext, bean.getOrderItems());
        // Built anew on every bind, like the meal dish list, so the inner list always shows this
        // order's items.
        holder.goodsList.setAdapter(adapter);
        // 取消按钮
        holder.cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // order_type 3 marks a store order. Unlike hotel and meal rows, this starts the
                // cancel screen without asking for a result, so the host gets no callback when it
                // closes.
                Intent intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("order_type", 3);
                intent.putExtra("order_bean", bean);
                mContext.startActivity(intent);
            }
        });
        // 付款按钮
        holder.payButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pay screen gets the store bean under choose_item with order_type 3,
                // following the hotel pattern.
                Intent intent = new Intent(mContext, PayOrderActivity.class);
                intent.putExtra("order_type", 3);
                intent.putExtra("choose_item", bean);
                mContext.startActivity(intent);
            }
        });

        holder.logisticsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.evaluateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.buyAgainButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // Status 0 shows cancel and pay, and 4 shows only evaluate. Status 1 and any other value hide
        // every button.
        int status = bean.getStatus();
        // 根据订单状态，显示按钮
        switch (status) {
        case 0:
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.payButton.setVisibility(View.VISIBLE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.GONE);
            holder.buyAgainButton.setVisibility(View.GONE);
            break;
        case 1:
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.GONE);
            holder.buyAgainButton.setVisibility(View.GONE);
            break;
        case 4:
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.VISIBLE);
            holder.buyAgainButton.setVisibility(View.GONE);
            break;
        default:
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.evaluateButton.setVisibility(View.GONE);
            holder.buyAgainButton.setVisibility(View.GONE);
            break;
        }
        return convertView;
    }

    /**
     * <为餐饮订单的holder设置控件>
     */

    private View setMealOrderViewHolder(MealOrderViewHolder holder) {
        // Inflates the meal layout with no parent. Widgets are looked up once and kept in the
        // holder, so later binds of this row skip findViewById.
        View convertView = RelativeLayout.inflate(mContext, R.layout.order_list_item_meal, null);
        holder.restaurantText = (TextView) convertView.findViewById(R.id.order_cell_restaurant_name);
        holder.goodsCountText = (TextView) convertView.findViewById(R.id.order_cell_goods_num);
        holder.totalText = (TextView) convertView.findViewById(R.id.order_cell_poor_cash);
        holder.cancelButton = (TextView) convertView.findViewById(R.id.order_cell_clooect_order);
        holder.payButton = (TextView) convertView.findViewById(R.id.order_cell_buy);
        holder.logisticsButton = (TextView) convertView.findViewById(R.id.order_cell_check_logistics);
        holder.confirmReceiptButton = (TextView) convertView.findViewById(R.id.order_cell_confirm_receipt);
        holder.evaluateButton = (TextView) convertView.findViewById(R.id.order_cell_evaluate);
        holder.goodsList = (ListView) convertView.findViewById(R.id.order_cell_goods_list);
        // 设置tag
        convertView.setTag(holder);
        // The tag is what lets initMealOrderItemView recognize and reuse this row later.
        return convertView;
    }

    /**
     * <为holder设置控件>
     */

    private View setStoreOrderViewHolder(StoreOrderViewHolder holder) {
        // Same pattern as the meal holder but with the store layout. The holder's fields stay tied
        // to this row for as long as it is recycled.
        View convertView = RelativeLayout.inflate(mContext, R.layout.order_list_item_store, null);
        holder.statusText = (TextView) convertView.findViewById(R.id.order_status);
        holder.goodsCountText = (TextView) convertView.findViewById(R.id.quantity);
        holder.totalText = (TextView) convertView.findViewById(R.id.total);
        holder.storeNameText = (TextView) convertView.findViewById(R.id.address);
        holder.cancelButton = (TextView) convertView.findViewById(R.id.cancel);
        holder.payButton = (TextView) convertView.findViewById(R.id.buy);
        holder.logisticsButton = (TextView) convertView.findViewById(R.id.check_logistics);
        holder.evaluateButton = (TextView) convertView.findViewById(R.id.judge);
        holder.buyAgainButton = (TextView) convertView.findViewById(R.id.buy_again);
        holder.goodsList = (ListView) convertView.findViewById(R.id.snack_list);
        // 设置tag
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * <给holder设置控件>
     * 
     * @param holder
     * @return
     */

    private View setViewHolder(HotelOrderViewHolder holder) {
        // Fills every holder field that the hotel bind later uses, including the check box and
        // status text.
        View convertView = RelativeLayout.inflate(mContext, R.layout.order_list_item_hotel, null);
        holder.container = (LinearLayout) convertView.findViewById(R.id.container);
        holder.hotelNameText = (TextView) convertView.findViewById(R.id.hotel_name);
        holder.dateText = (TextView) convertView.findViewById(R.id.date);
        holder.nightsText = (TextView) convertView.findViewById(R.id.nights);
        holder.roomTypeText = (TextView) convertView.findViewById(R.id.room_type);
        holder.totalText = (TextView) convertView.findViewById(R.id.total_price);
        holder.checkBox = (CheckBox) convertView.findViewById(R.id.order_choose);
        holder.cancelButton = (TextView) convertView.findViewById(R.id.order_cancel);
        holder.payButton = (TextView) convertView.findViewById(R.id.order_go_and_pay);
        holder.statusText = (TextView) convertView.findViewById(R.id.status);
        holder.detailButton = (TextView) convertView.findViewById(R.id.order_detail);
        holder.commentButton = (TextView) convertView.findViewById(R.id.order_comment);
        holder.moreButton = (TextView) convertView.findViewById(R.id.order_more);
        // 设置tag
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Counts every order in the list, whatever its genre.
     */
    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean itself, typed as BaseOrderBean, so callers must check its genre before
        // casting.
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so an id names a row slot, not a particular order.
        return i;
    }

    public double getTotlePrice() {
        // Only the check box listener on hotel rows changes this sum, and nothing in the adapter
        // resets it. It starts at 0.
        return totlePrice;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each bind method checks the recycled row's tag itself, because one pool of rows is
        // shared by all three layouts.
        BaseOrderBean bean = orderList.get(position);
        if (bean.getOrderGenre() == BaseOrderBean.HOTEL_ORDER) {
            convertView = initHotelOrderItemView(position, convertView);
        } else if (bean.getOrderGenre() == BaseOrderBean.MEAL_ORDER) {
            convertView = initMealOrderItemView(position, convertView);
        } else if (bean.getOrderGenre() == BaseOrderBean.SHOP_ORDER) {
            convertView = initStoreOrderIntemView(position, convertView);
        } else {
            return null;
        }
        return convertView;
    }

    public void setAllSelect(boolean isAllSelect) {
        // Only stores the flag. The caller must redraw the list, for example with
        // notifyDataSetChanged, before hotel boxes show it, and totlePrice stays unchanged.
        this.isAllSelect = isAllSelect;
    }

    public void setOnItemCheckListener(OnItemViewClickListener mOnItemCheckListener) {
        // Set this before rows are bound. Rows bound earlier have no check box listener until they
        // are bound again.
        this.mOnItemCheckListener = mOnItemCheckListener;
    }
}
