/*
 * Collects the booking details for a hotel room order and submits them to the server. onCreate
 * binds the views and reads the hotel, room, date and price extras from the launching intent. It
 * then asks the server for the price over the stay, which replaces the intent's unit price and
 * supplies the per-night fees for the fee popup. The plus and minus controls keep one guest-name
 * row per room and move totalPrice by unitPrice on each step. Submitting goes through the handler,
 * then validation, then the create-order request, whose success opens either the payment page or
 * the order list.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.RoomFeeBean;
import com.cd.zhiai_zone.ui.DeveloppingActivity;
import com.cd.zhiai_zone.ui.ReceiptActivity;
import com.cd.zhiai_zone.ui.order.OrderActivity;
import com.cd.zhiai_zone.util.DateUtil;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.FeeDetailPopup;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelOrderActivity extends Activity {
	Context context;
	TextView totalPriceText;
	TextView roomCountText;
	/**
	 * Holds one name input per booked room, in the same order as the rows added to guestContainer;
	 * its size is what the queried price is multiplied by and what removeGuestInput indexes from.
	 */
	ArrayList<EditText> guestNameInputs = new ArrayList<>();
	EditText phoneInput;
	/**
	 * unitPrice is the price of one room for the whole stay, and totalPrice is unitPrice times the
	 * number of guest rows, kept in step by the plus and minus handlers.
	 */
	float unitPrice;
	float totalPrice;
	/**
	 * Upper bound for the room counter, reset in loadIntentData to the rooms left, capped at 10.
	 */
	int maxRoomCount = 10;

	private TextView hotelNameText;
	private TextView dateText;
	private TextView nightsText;
	private TextView roomTypeText;
	private LinearLayout guestContainer;
	private ImageView minusButton;
	private ImageView plusButton;
	private EditText remarkInput;
	private TextView policyText;
	private Button guestChoseButton;
	private TextView submitText;
	/**
	 * Read from the typeCodes extra: 1 sends a newly created order straight to payment, and 3
	 * relabels the submit button.
	 */
	int typeCode;
	private String hotelId;
	private String roomTypeId;
	private boolean hourRoom;
	int nights = 1;
	private TextView invoiceButton;
	private TextView receiptText;
	private TextView feeDetailButton;
	FeeDetailPopup feePopup;
	ArrayList<RoomFeeBean> roomFees;

	/**
	 * Message 0 checks that every guest row is filled and the phone passes validation before
	 * submitting; message 1 opens the fee popup and is only posted once roomFees has been loaded.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				for (EditText input : guestNameInputs) {
					if (TextUtils.isEmpty(input.getText().toString())) {
						ToastUtil.showToast(context, R.string.guest_name_hint);
						return;
					}
				}
				String phone = phoneInput.getText().toString();
				if (!InputValidator.validatePhone(context, phone))
					ToastUtil.showToast(context, R.string.phone_hint);
				else
					submitOrder();
				break;
			case 1:
				feePopup.show(findViewById(R.id.line_view), roomFees);
			default:
				break;
			}
		}
	};

	/**
	 * Runs from onCreate after loadIntentData, because it needs roomTypeId; check_out must be
	 * stored as a millisecond timestamp string, and 86,400,000 ms is taken off it, or
	 * Long.parseLong throws.
	 */
	private void queryRoomPrice() {
		String checkInDate = DateUtil.formatDate(
				PrefsHelper.getString(context, "check_in"));
		// the end date is the last night, one day before check-out
		String checkOutDate = DateUtil.formatDate(Long.parseLong(PrefsHelper
				.getString(context, "check_out")) - 24 * 60 * 60 * 1000);
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("startDate", checkInDate);
		params.put("endDate", checkOutDate);
		params.put("roomTypeId", roomTypeId);
		HttpRequestManager.getInstance(context).postRequest(
				"http://203.0.113.1/hotel/hotel/queryRoomTypePriceForDate", "order",
				new StringCallback() {
					@Override
					public void onSuccess(String object) {
						String price = JsonParser.getJsonString(object,
								"totalMoney");
						// The returned totalMoney becomes the new unit price, e.g. 300 with two
						// guest rows gives a total of 600.0; Float.parseFloat throws if totalMoney
						// is missing or not numeric.
						unitPrice = Float.parseFloat(price);
						totalPrice = unitPrice * guestNameInputs.size();
						totalPriceText.setText("" + totalPrice);
						// Filling roomFees here is what lets the fee-detail button post message 1.
						roomFees = JsonParser.parseRoomFees(object);
					}
				}, params);
	}

	/**
	 * The success callback receives the new order id as the raw response string.
	 */
	private void createOrder(final HashMap<String, String> params) {
		HttpRequestManager.getInstance(this).postRequest(
				"http://203.0.113.1/hotel/order/create", "order",
				new StringCallback() {
					@Override
					public void onSuccess(final String orderId) {
						ToastUtil.showToast(context,
								R.string.create_order_success);
						// typeCode 1 goes straight to payment with the order number and the
						// current total; any other code lands on the order list with status 1.
						if (1 == typeCode) {
							Intent intent = new Intent(HotelOrderActivity.this,
									PayOrderActivity.class);
							intent.putExtra("order_type", 1);
							HotelOrderBean hotel = new HotelOrderBean();
							hotel.setOrderNumber(orderId);
							// Going through String.valueOf keeps the float's printed digits, so
							// 0.1f becomes 0.1 rather than the widened 0.10000000149011612.
							hotel.setTotalMoney(Double.parseDouble(String.valueOf(totalPrice)));
							intent.putExtra("choose_item", hotel);
							startActivity(intent);
							finish();
						} else {
							Intent intent = new Intent(context,
									OrderActivity.class);
							intent.putExtra("order_status", 1);
							startActivity(intent);
							finish();
						}
					}
				}, params);
	}

	private void initTitleBar() {
		findViewById(R.id.title_zz_iv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		((TextView) findViewById(R.id.title_center_tv))
				.setText(R.string.title_hotel_order_detail);
	}

	/**
	 * Must run after bindViews, because it writes into the views that method looks up;
	 * Float.parseFloat throws if the price extra is absent or not numeric.
	 */
	private void loadIntentData() {
		typeCode = getIntent().getIntExtra("typeCodes", 0);
		if (3 == typeCode) {
			submitText.setText(R.string.immediate_pay);
		}
		hotelNameText.setText(getIntent().getStringExtra("hotelName"));
		dateText.setText(getIntent().getStringExtra("date"));
		nights = getIntent().getIntExtra("nights", 1);
		nightsText.setText(String.format(getString(R.string.nights), nights));
		roomTypeText.setText(getIntent().getStringExtra("room_type"));
		hotelId = getIntent().getStringExtra("hotelId");
		roomTypeId = getIntent().getStringExtra("roomTypeId");
		unitPrice = Float.parseFloat(getIntent().getStringExtra("price"));
		totalPrice = unitPrice;
		hourRoom = getIntent().getBooleanExtra("is_hour_room", false);

		int roomsLeft = getIntent().getIntExtra("roomNumber", 1);
		// A missing roomNumber extra defaults to 1; 15 rooms left caps at 10, while 4 leaves 4.
		maxRoomCount = roomsLeft > 10 ? 10 : roomsLeft;
		String policy = getIntent().getStringExtra("checkInPolicy");
		policyText.setText(String.format(getString(R.string.check_in_days),
				policy));
	}

	/**
	 * Also creates the first guest row, so the booking starts at one room, matching totalPrice =
	 * unitPrice set later in loadIntentData.
	 */
	private void bindViews() {
		hotelNameText = (TextView) findViewById(R.id.tv_name);
		minusButton = (ImageView) findViewById(R.id.iv_minus);

		feeDetailButton = (TextView) findViewById(R.id.tv_gradebar_price);
		feeDetailButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (roomFees != null) {
					handler.sendEmptyMessage(1);
				}
			}
		});

		guestContainer = (LinearLayout) findViewById(R.id.ll_order_people);
		// Needs guestContainer from the line above and context set in onCreate before this runs.
		addGuestInput();
		minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The room count is read back from the label; at 1 nothing is removed and the
				// label stays 1.
				int roomCount = Integer.parseInt(roomCountText.getText()
						.toString().trim());
				if (roomCount > 1) {
					removeGuestInput();
					totalPrice -= unitPrice;
					totalPriceText.setText("" + totalPrice);
				}
				roomCount = roomCount <= 1 ? 1 : --roomCount;
				roomCountText.setText("" + roomCount);
			}
		});
		roomCountText = (TextView) findViewById(R.id.tv_room_quantity);
		plusButton = (ImageView) findViewById(R.id.iv_plus);
		plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// E.g. label 2, max 3 and two rows: a third row is added and the total rises by
				// unitPrice; at label 3 with three rows, 4 clamps back to 3 and nothing else
				// changes.
				int roomCount = Integer.parseInt(roomCountText.getText()
						.toString().trim()) + 1;
				if (maxRoomCount > guestNameInputs.size()) {
					addGuestInput();
					totalPrice += unitPrice;
					totalPriceText.setText("" + totalPrice);
				}
				roomCount = maxRoomCount < roomCount ? maxRoomCount : roomCount;
				roomCountText.setText("" + roomCount);
			}
		});
		totalPriceText = (TextView) findViewById(R.id.tv_total_price);
		invoiceButton = (TextView) findViewById(R.id.tv_invoice);
		invoiceButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openDevelopingPage();
			}
		});
		submitText = (TextView) findViewById(R.id.tv_submit);
		submitText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only posts the submit message when loginIfNeeded returns false.
				if (!UserApi.loginIfNeeded(HotelOrderActivity.this)) {
					handler.sendEmptyMessage(0);
				}
			}
		});
		remarkInput = (EditText) findViewById(R.id.et_remark);
		phoneInput = (EditText) findViewById(R.id.et_phone);
		receiptText = (TextView) findViewById(R.id.tv_invoice_header);
		receiptText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HotelOrderActivity.this,
						ReceiptActivity.class);
				// Request code 6 is handled in onActivityResult by copying the returned receipt
				// header into this label.
				startActivityForResult(intent, 6);
			}
		});
		dateText = (TextView) findViewById(R.id.tv_date);
		nightsText = (TextView) findViewById(R.id.tv_nights);
		roomTypeText = (TextView) findViewById(R.id.tv_room_type);
		guestChoseButton = (Button) findViewById(R.id.bt_person_chose);
		guestChoseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HotelOrderActivity.this,
						HotelPersonChoseActivity.class);
				// The chooser gets the current room count as person_num, and request code 5 brings
				// its names back to onActivityResult.
				intent.putExtra("person_num",
						Integer.parseInt(roomCountText.getText().toString()));
				startActivityForResult(intent, 5);
			}
		});
		policyText = (TextView) findViewById(R.id.tv_policy);
	}

	final void openDevelopingPage() {
		startActivity(new Intent(getApplicationContext(),
				DeveloppingActivity.class));
	}

	/**
	 * Each row is inflated without a parent and appended, so the container's children and
	 * guestNameInputs stay index-aligned.
	 */
	final void addGuestInput() {
		LinearLayout view = (LinearLayout) LinearLayout.inflate(context,
				R.layout.editview_guest_info, null);
		EditText guestName = (EditText) view.findViewById(R.id.et_guest_name);
		guestNameInputs.add(guestName);
		guestContainer.addView(view);
	}

	final void removeGuestInput() {
		// Relies on that alignment: both drop their last element, so the remaining rows keep their
		// order.
		guestContainer.removeViewAt(guestNameInputs.size() - 1);
		guestNameInputs.remove(guestNameInputs.size() - 1);
	}

	/**
	 * validateInput runs the phone and name checks here as well, whatever path led to this call.
	 */
	final void submitOrder() {
		if (validateInput()) {
			createOrder(buildOrderParams());
		}
	}

	private HashMap<String, String> buildOrderParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phoneNumber", phoneInput.getText().toString());
		params.put("hotelId", hotelId);
		params.put("roomTypeId", roomTypeId);
		String checkIn = DateUtil.formatDate(PrefsHelper.getString(this, "check_in"));
		String checkOut = DateUtil.formatDate(PrefsHelper.getString(this, "check_out"));
		params.put("startTime", checkIn);
		// Check-out time is fixed at noon on the formatted check-out date.
		params.put("endTime", checkOut + " 12:00:00");
		// The label is kept equal to the number of guest rows by the plus and minus handlers, so
		// this matches the names sent below.
		params.put("roomQuantity", roomCountText.getText().toString());
		// While the receipt label still shows the go_to_create prompt, no header has been chosen,
		// so an empty receiptRise is sent.
		if (receiptText.getText().equals(getString(R.string.go_to_create))) {
			params.put("receiptRise", "");
		} else {
			params.put("receiptRise", receiptText.getText()
					.toString());
		}
		params.put("buyerMessage", remarkInput.getText().toString());
		params.put("orderType", (hourRoom ? 2 : 1) + "");
		params.put("token", PrefsHelper.getToken(this));
		// guest names are joined with "@"
		StringBuilder names = new StringBuilder();
		// With rows holding A and B the value is A@B; no separator follows the last name.
		for (int i = 0; i < guestNameInputs.size(); i++) {
			names.append(guestNameInputs.get(i).getText().toString());
			if (i != guestNameInputs.size() - 1) {
				names.append("@");
			}
		}
		params.put("checkPeopleName", names.toString());
		params.put("orderType", hourRoom ? 2 + ""
				: 1 + "");
		// Hour rooms send orderType 2 and hourRoom 1, and other rooms send 1 and 0.
		params.put("hourRoom", hourRoom ? 1 + "" : 0 + "");
		return params;
	}

	/**
	 * The phone is checked before the guest names, and only the first failure is shown as a toast.
	 */
	private boolean validateInput() {
		String phone = phoneInput.getText().toString();
		if (TextUtils.isEmpty(phone)
				|| !InputValidator.validatePhone(context, phone)) {
			ToastUtil.showToast(context, R.string.phone_hint);
			return false;
		}
		for (EditText input : guestNameInputs) {
			if (TextUtils.isEmpty(input.getText().toString())) {
				ToastUtil.showToast(context, R.string.guest_name_hint);
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 10002 leads to the order list, with status 2 when the result is RESULT_OK and status 1
		// otherwise.
		case 10002:
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(context, OrderActivity.class);
				intent.putExtra("order_status", 2);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(context, OrderActivity.class);
				intent.putExtra("order_status", 1);
				startActivity(intent);
				finish();
			}
			break;
		// Each returned name fills the guest row at the same index, so the list must hold no more
		// names than there are rows.
		case 5:
			if (data != null) {
				@SuppressWarnings("unchecked")
				ArrayList<String> names = (ArrayList<String>) data.getExtras()
						.getSerializable("name");
				for (int i = 0, size = names.size(); i < size; i++)
					guestNameInputs.get(i).setText(names.get(i));
			}
			break;
		case 6:
			if (data != null) {
				String receiptHeader = data.getExtras().getString(
						"receipt_header");
				receiptText.setText(receiptHeader);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_order);
		context = this;
		feePopup = new FeeDetailPopup(context);
		initTitleBar();
		bindViews();
		// Order matters: bindViews creates the views the next two calls fill, and queryRoomPrice
		// needs the roomTypeId read by loadIntentData.
		loadIntentData();
		queryRoomPrice();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so the chooser button appears once the user has logged in and
		// come back.
		if (UserApi.isLoggedIn(this)) {
			guestChoseButton.setVisibility(View.VISIBLE);
		} else {
			guestChoseButton.setVisibility(View.GONE);
		}
	}
}
