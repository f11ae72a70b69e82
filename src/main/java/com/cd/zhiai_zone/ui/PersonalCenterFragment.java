/*
 * Drives the personal center screen: login and register entry points when signed out, and profile,
 * grade, coin balance and order badges when signed in. onCreateView inflates the layout and
 * creates the API helpers, onViewCreated binds the views and click targets, and onResume, which
 * needs those bound views, picks the logged-in or logged-out layout and starts loading user
 * details and three order counts. Those loads finish in separate callback classes that write back
 * through package-visible fields and setters here. Avatar changes go pick, then crop, then a local
 * preview plus an upload of the cropped bitmap saved as a JPEG.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.ui.photo.AvatarPicker;
import com.cd.zhiai_zone.ui.order.OrderActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.DiscountCouponActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.FeedbackActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.GoodsAttentionActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.GroupBuyingActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.HistoryActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.MoreSettingsActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.MyBalanceActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.QuickJoinActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.RegistActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ShopAttentionActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ZhiaiCoinActivity;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.views.CircularImageView;
import com.jauker.widget.BadgeView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Views bound in bindViews register this fragment as their click listener, and onClick dispatches
 * on the view id.
 */
public class PersonalCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * Package-visible so the avatar callback and the user info task can redraw the avatar
     * directly.
     */
    CircularImageView avatarImage;
    /**
     * These views, like avatarImage, are written by UserInfoLoadTask from outside this class.
     */
    TextView nicknameText;
    TextView gradeView;
    TextView zhiaiCoinText;
    private ImageView contactIcon;
    /**
     * Obtained in initManagers and used only for the three order count requests.
     */
    private OrderManager orderManager;
    private ImageView unshippedIcon;
    private ImageView unpaidIcon;
    private ImageView pendingReviewIcon;
    /**
     * Created in bindViews and attached to the matching order icon; each setter makes its badge
     * visible and showLoggedOut hides all three.
     */
    private BadgeView unshippedBadge;
    private BadgeView unpaidBadge;
    private BadgeView pendingReviewBadge;
    private Button loginButton;
    private Button registerButton;
    private LinearLayout coinLayout;
    private LinearLayout couponLayout;
    private LinearLayout groupBuyingLayout;
    private LinearLayout balanceLayout;
    private TextView unpaidText;
    private TextView unshippedText;
    private TextView pendingReviewText;
    private TextView refundText;
    private LinearLayout unpaidLayout;
    private LinearLayout unshippedLayout;
    private LinearLayout pendingReviewLayout;
    private LinearLayout refundLayout;
    private TextView goodsAttentionText;
    private TextView shopAttentionText;
    private TextView historyText;
    private TextView feedbackText;
    private TextView quickJoinText;
    private LinearLayout loggedOutLayout;
    private RelativeLayout loggedInLayout;
    private TextView accountSettingsText;
    private ImageButton settingsButton;
    private TextView titleText;
    private ImageButton notificationButton;
    private TextView coinBalanceText;
    /**
     * Created in initManagers; it starts the pick and crop activities whose results come back to
     * onActivityResult here.
     */
    private AvatarPicker avatarPicker;
    /**
     * Set in initManagers; UserInfoLoadTask uses it to query user details, so it must exist before
     * onResume starts that task.
     */
    UserApi userApi;
    /**
     * Holds the last successful detail response, stored by UserDetailCallback; it stays null until
     * one arrives and is what openAccount hands to the account screen.
     */
    UserDetailInfoBean userDetailInfo;

    /**
     * Called from onCreateView, so the helpers exist before onResume starts the user detail and
     * order count loads.
     */
    private void initManagers() {
        userApi = UserApi.getInstance();
        avatarPicker = new AvatarPicker(getContext(), getActivity());
        orderManager = OrderManager.getInstance(getActivity());
    }

    /**
     * Called by UnpaidCountCallback with the result list size; a count of 3 shows "3", and 0 still
     * shows a visible "0" badge.
     */
    void setUnpaidCount(int count) {
        unpaidBadge.setVisibility(View.VISIBLE);
        unpaidBadge.setText(count + "");
    }

    /**
     * Reads the bitmap the crop step returns under the "data" extra and shows it at once, before
     * the upload result is known.
     */
    private void showCroppedAvatar(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {

            Bitmap photo = extras.getParcelable("data");

            BitmapDrawable drawable = new BitmapDrawable(getResources(), photo);
            avatarImage.setImageDrawable(drawable);
        }
    }

    /**
     * Runs from onViewCreated; finds each view in the inflated layout and registers this fragment
     * as the click listener wherever onClick has a matching case.
     */
    private void bindViews(View v) {
        loginButton = (Button) v.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);

        registerButton = (Button) v.findViewById(R.id.btn_register);
        registerButton.setOnClickListener(this);

        coinLayout = (LinearLayout) v.findViewById(R.id.ll_coin);
        coinLayout.setOnClickListener(this);

        couponLayout = (LinearLayout) v.findViewById(R.id.ll_coupon);
        couponLayout.setOnClickListener(this);

        groupBuyingLayout = (LinearLayout) v.findViewById(R.id.ll_group_buying);
        groupBuyingLayout.setOnClickListener(this);

        balanceLayout = (LinearLayout) v.findViewById(R.id.ll_balance);
        balanceLayout.setOnClickListener(this);

        unpaidText = (TextView) v.findViewById(R.id.tv_unpaid);
        unpaidText.setOnClickListener(this);

        unshippedText = (TextView) v.findViewById(R.id.tv_unshipped);
        unshippedText.setOnClickListener(this);

        pendingReviewText = (TextView) v.findViewById(R.id.tv_pending_review);
        pendingReviewText.setOnClickListener(this);

        refundText = (TextView) v.findViewById(R.id.tv_refund);
        refundText.setOnClickListener(this);

        goodsAttentionText = (TextView) v.findViewById(R.id.tv_goods_attention);
        goodsAttentionText.setOnClickListener(this);

        shopAttentionText = (TextView) v.findViewById(R.id.tv_shop_attention);
        shopAttentionText.setOnClickListener(this);

        historyText = (TextView) v.findViewById(R.id.tv_history);
        historyText.setOnClickListener(this);

        feedbackText = (TextView) v.findViewById(R.id.tv_feedback);
        feedbackText.setOnClickListener(this);

        quickJoinText = (TextView) v.findViewById(R.id.tv_quick_join);
        quickJoinText.setOnClickListener(this);

        // These two containers only swap visibility between the signed-out and signed-in states;
        // neither gets a click listener.
        loggedOutLayout = (LinearLayout) v.findViewById(R.id.ll_not_login);
        loggedInLayout = (RelativeLayout) v.findViewById(R.id.rl_online);

        accountSettingsText = (TextView) v.findViewById(R.id.tv_account_settings);
        accountSettingsText.setOnClickListener(this);

        // The title bar's right button becomes a visible settings button; the left button gets
        // only a notification icon and no listener, so onClick has no case for it.
        settingsButton = (ImageButton) v.findViewById(R.id.imgbtn_right);
        settingsButton.setVisibility(View.VISIBLE);
        settingsButton.setImageResource(R.drawable.ic_settings);
        settingsButton.setOnClickListener(this);

        titleText = (TextView) v.findViewById(R.id.tv_title);
        titleText.setText(R.string.personal_center);

        notificationButton = (ImageButton) v.findViewById(R.id.imgbtn_left);
        notificationButton.setImageResource(R.drawable.ic_notification);

        zhiaiCoinText = (TextView) v.findViewById(R.id.tv_zhiai_coin);
        zhiaiCoinText.setOnClickListener(this);

        coinBalanceText = (TextView) v.findViewById(R.id.tv_coin_balance);
        coinBalanceText.setOnClickListener(this);

        nicknameText = (TextView) v.findViewById(R.id.tv_nick_name);
        gradeView = (TextView) v.findViewById(R.id.tv_grade);

        avatarImage = (CircularImageView) v.findViewById(R.id.iv_user_icon);
        avatarImage.setOnClickListener(this);

        contactIcon = (ImageView) v.findViewById(R.id.iv_contact);

        unpaidIcon = (ImageView) v.findViewById(R.id.iv_unpaid);
        unshippedIcon = (ImageView) v.findViewById(R.id.iv_unshipped);
        pendingReviewIcon = (ImageView) v.findViewById(R.id.iv_pending_review);

        unpaidLayout = (LinearLayout) v.findViewById(R.id.ll_unpaid);
        unpaidLayout.setOnClickListener(this);

        unshippedLayout = (LinearLayout) v.findViewById(R.id.ll_unshipped);
        unshippedLayout.setOnClickListener(this);

        pendingReviewLayout = (LinearLayout) v.findViewById(R.id.ll_pending_review);
        pendingReviewLayout.setOnClickListener(this);

        refundLayout = (LinearLayout) v.findViewById(R.id.ll_refund);
        refundLayout.setOnClickListener(this);

        // Badges are created in code rather than in the layout, so they exist only after bindViews
        // has run; showLoggedOut still checks them for null.
        pendingReviewBadge = new BadgeView(getActivity());
        pendingReviewBadge.setTargetView(pendingReviewIcon);

        unpaidBadge = new BadgeView(getActivity());
        unpaidBadge.setTargetView(unpaidIcon);

        unshippedBadge = new BadgeView(getActivity());
        unshippedBadge.setTargetView(unshippedIcon);

    }

    /**
     * Queries orders with status code 4, the same code openPendingReviewOrders passes to
     * OrderActivity; the callback sets the badge from the result size.
     */
    private void loadPendingReviewCount(String token) {
        PendingReviewCountCallback callback =
                new PendingReviewCountCallback(PersonalCenterFragment.this);
        orderManager.countOrders(token, 4, callback);
    }

    void setUnshippedCount(int count) {
        unshippedBadge.setVisibility(View.VISIBLE);
        unshippedBadge.setText(count + "");
    }

    /**
     * Runs only from onResume when logged in; the stored token is read once and shared by the
     * three count requests, and each callback updates only its own badge, so their completion
     * order does not matter.
     */
    private void loadOrderCounts() {
        String token = PrefsHelper.getToken(getActivity());
        loadUnpaidCount(token);
        loadUnshippedCount(token);
        loadPendingReviewCount(token);
    }

    /**
     * A crop result without a "data" bitmap uploads nothing.
     */
    private void uploadAvatar(Intent data) {
        Bundle extras = data.getExtras();
        BitmapDrawable drawable = null;
        if (extras != null) {

            Bitmap photo = extras.getParcelable("data");
            drawable = new BitmapDrawable(getResources(), photo);
        }
        if (drawable == null || drawable.getBitmap() == null) {
            return;
        }

        // The name "uploadPicture" is used for the local file, so each upload overwrites the
        // previous uploadPicture.jpg, and the same name is passed to updateAvatar alongside the
        // file.
        String token = PrefsHelper.getToken(getContext());
        File file = saveBitmapToFile(drawable.getBitmap(), "uploadPicture");
        // On success AvatarCallback reloads the avatar from the server path, replacing the locally
        // cropped preview.
        AvatarCallback callback = new AvatarCallback(PersonalCenterFragment.this);
        userApi.updateAvatar(getContext(), token, "uploadPicture",
                file, callback);
    }

    /**
     * Uses status code 2, the same code openUnshippedOrders passes to OrderActivity.
     */
    private void loadUnshippedCount(String token) {
        UnshippedCountCallback callback =
                new UnshippedCountCallback(PersonalCenterFragment.this);
        orderManager.countOrders(token, 2, callback);
    }

    /**
     * Called from onResume when no user is signed in; hides the profile area and all three badges
     * so counts from an earlier session are not left showing.
     */
    private void showLoggedOut() {
        loggedOutLayout.setVisibility(View.VISIBLE);
        loggedInLayout.setVisibility(View.GONE);
        if (pendingReviewBadge != null) {
            pendingReviewBadge.setVisibility(View.GONE);
        }
        if (unpaidBadge != null) {
            unpaidBadge.setVisibility(View.GONE);
        }
        if (unshippedBadge != null) {
            unshippedBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as setUnpaidCount, driven by PendingReviewCountCallback.
     */
    void setPendingReviewCount(int count) {
        pendingReviewBadge.setVisibility(View.VISIBLE);
        pendingReviewBadge.setText(count + "");
    }

    /**
     * Uses status code 1, the same code openUnpaidOrders passes to OrderActivity.
     */
    private void loadUnpaidCount(String token) {
        UnpaidCountCallback callback = new UnpaidCountCallback(PersonalCenterFragment.this);
        orderManager.countOrders(token, 1, callback);
    }

    /**
     * The picker's result returns through onActivityResult with AvatarPicker.REQUEST_PICK, then
     * with REQUEST_CROP once cropping finishes.
     */
    private void pickAvatar() {
        avatarPicker.startPick();
    }

    private void openQuickJoin() {
        Intent intent = new Intent(getActivity(), QuickJoinActivity.class);
        startActivity(intent);
    }

    private void openSettings() {
        Intent intent = new Intent(getActivity(), MoreSettingsActivity.class);
        startActivity(intent);
    }

    /**
     * Passes userDetailInfo as the "user_detail_info" extra; before the first detail response
     * arrives this value is null.
     */
    private void openAccount() {
        Intent intent = new Intent(getActivity(), AccountActivity.class);
        intent.putExtra("user_detail_info", userDetailInfo);
        startActivity(intent);
    }

    private void openFeedback() {
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        startActivity(intent);
    }

    private void openHistory() {
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        startActivity(intent);
    }

    private void openShopAttention() {
        Intent intent = new Intent(getActivity(), ShopAttentionActivity.class);
        startActivity(intent);
    }

    private void openGoodsAttention() {
        Intent intent = new Intent(getActivity(), GoodsAttentionActivity.class);
        startActivity(intent);
    }

    /**
     * The order screens share one activity and differ only in the "order_status" extra: 1 unpaid,
     * 2 unshipped, 4 pending review, 6 refund.
     */
    private void openRefundOrders() {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("order_status", 6);
        startActivity(intent);
    }

    private void openPendingReviewOrders() {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("order_status", 4);
        startActivity(intent);
    }

    private void openUnshippedOrders() {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("order_status", 2);
        startActivity(intent);
    }

    private void openUnpaidOrders() {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("order_status", 1);
        startActivity(intent);
    }

    private void openBalance() {
        Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
        startActivity(intent);
    }

    private void openGroupBuying() {
        Intent intent = new Intent(getActivity(), GroupBuyingActivity.class);
        startActivity(intent);
    }

    private void openCoupons() {
        Intent intent = new Intent(getActivity(), DiscountCouponActivity.class);
        startActivity(intent);
    }

    private void openZhiaiCoin() {
        Intent intent = new Intent(getActivity(), ZhiaiCoinActivity.class);
        startActivity(intent);
    }

    private void openRegister() {
        Intent intent = new Intent(getActivity(), RegistActivity.class);
        startActivity(intent);
    }

    private void openLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the JSON stored under "user_info" in preferences and returns its "userName" field;
     * used as the nickname when the profile alias is empty.
     */
    final String getUserName() {
        String jsonString = PrefsHelper.getString(getContext(), "user_info");
        return JsonParser.getJsonString(jsonString, "userName");
    }

    /**
     * Writes to <external storage root>/<fileName>.jpg at JPEG quality 100. The file object is
     * returned even when writing fails, so callers may receive an empty or missing file.
     */
    public File saveBitmapToFile(Bitmap bitmap, String fileName) {
        //获取文件夹的路径：SD卡路径
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + fileName + ".jpg";
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // 将图片压缩到流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();//输出
            bos.close();//关闭
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes come from AvatarPicker; any other code is ignored after the super
        // call.
        switch (requestCode) {
            case AvatarPicker.REQUEST_PICK:
                // Only a successful pick with data proceeds; the first path in the "select_result"
                // list is cropped, and a missing or empty list ends in the catch, leaving the
                // avatar unchanged.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    try {
                        File file = new File(data.getStringArrayListExtra("select_result").get(0));
                        avatarPicker.startCrop(Uri.fromFile(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case AvatarPicker.REQUEST_CROP:
                // The crop result is handled whenever data is present, without checking
                // resultCode; with no data the picker is told to cancel the crop.
                if (data != null) {
                    // Shown locally first so the new image appears before the upload finishes.
                    showCroppedAvatar(data);
                    uploadAvatar(data);
                } else {
                    avatarPicker.cancelCrop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Order list entries, goods and shop attention, feedback and quick join open only when
        // UserApi.loginIfNeeded returns false; the remaining entries open their screens directly.
        switch (view.getId()) {
            case R.id.btn_login:
                openLogin();
                break;
            case R.id.btn_register:
                openRegister();
                break;
            // The coin area, its label and its balance text all lead to the same coin screen.
            case R.id.ll_coin:
            case R.id.tv_zhiai_coin:
            case R.id.tv_coin_balance:
                openZhiaiCoin();
                break;
            case R.id.ll_coupon:
                openCoupons();
                break;
            case R.id.ll_group_buying:
                openGroupBuying();
                break;
            case R.id.ll_balance:
                openBalance();
                break;
            case R.id.ll_unpaid:
            case R.id.tv_unpaid:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openUnpaidOrders();
                }
                break;
            case R.id.ll_unshipped:
            case R.id.tv_unshipped:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openUnshippedOrders();
                }
                break;
            case R.id.ll_pending_review:
            case R.id.tv_pending_review:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openPendingReviewOrders();
                }
                break;
            case R.id.ll_refund:
            case R.id.tv_refund:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openRefundOrders();
                }
                break;
            case R.id.tv_goods_attention:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openGoodsAttention();
                }
                break;
            case R.id.tv_shop_attention:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openShopAttention();
                }
                break;
            case R.id.tv_history:
                openHistory();
                break;
            case R.id.tv_feedback:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openFeedback();
                }
                break;
            case R.id.tv_quick_join:
                if (!UserApi.loginIfNeeded(getActivity())) {
                    openQuickJoin();
                }
                break;
            case R.id.tv_account_settings:
                openAccount();
                break;
            case R.id.imgbtn_right:
                openSettings();
                break;
            case R.id.iv_user_icon:
                pickAvatar();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        // initManagers needs getActivity and getContext, which are available because the fragment
        // is attached by this point.
        initManagers();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the layout, profile and badges are rebuilt each time the screen
        // comes back into view.
        if (UserApi.isLoggedIn(getContext())) {
            loggedOutLayout.setVisibility(View.GONE);
            loggedInLayout.setVisibility(View.VISIBLE);
            // A new task is created each time because an AsyncTask instance can be executed only
            // once.
            UserInfoLoadTask loadTask = new UserInfoLoadTask(this);
            loadTask.execute(new String[0]);
            loadOrderCounts();
        } else {
            showLoggedOut();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, after onCreateView returns and before onResume reads
        // loggedOutLayout and the badges.
        bindViews(view);
    }
}
