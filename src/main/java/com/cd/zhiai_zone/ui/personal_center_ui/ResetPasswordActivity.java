/*
 * Handles forgotten-password reset: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password. onClick validates input and calls sendCode or submitReset.
 * Both send the device MAC and a ResponseCallback through the shared UserApi. A successful reset
 * shows a toast and closes the screen. There is no agreement step here, unlike registration.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.CountdownButton;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.MacAddressProvider;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;

public class ResetPasswordActivity extends ToolsBarZhiaiZoneActivity {

	private ClearEditText passwordInput;
	private ClearEditText codeInput;
	private Button sendCodeButton;
	private Button submitButton;
	private ClearEditText phoneInput;
	private CountdownButton countdownHelper;
	private UserApi zhiaiApi = UserApi.getInstance();
	/**
	 * Becomes true only when the reset-SMS request succeeds.
	 */
	boolean codeSent;

	/**
	 * Runs after setContentView and initToolbar in onCreate. The send-code button starts disabled
	 * through the countdown helper.
	 */
	private void initViews() {
		setTitle(R.string.title_reset_password);

		phoneInput = (ClearEditText) findViewById(R.id.et_reset_phone);

		passwordInput = (ClearEditText) findViewById(R.id.pw_set_password);

		codeInput = (ClearEditText) findViewById(R.id.et_reset_code);

		submitButton = (Button) findViewById(R.id.btn_set_password);
		submitButton.setOnClickListener(this);
		sendCodeButton = (Button) findViewById(R.id.btn_reset_send_code);
		sendCodeButton.setOnClickListener(this);
		countdownHelper = new CountdownButton(sendCodeButton, this);
		countdownHelper.setButtonEnabled(false);


		FormValidator.getInstance().bindResetPhoneCallback(this, phoneInput,
				countdownHelper);
		// Arguments go in the order phone, password, code, which differs from the registration
		// watcher's phone, code, password order.
		FormValidator.getInstance().bindResetTripleWatcher(this, phoneInput,
				passwordInput, codeInput, submitButton);
	}

	/**
	 * @route: 重设密码
	 */
	private void submitReset() {
		
		// All three inputs are trimmed before sending, while onClick validates the raw text.
		String phone = phoneInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		String verificationCode = codeInput.getText().toString().trim();
		
		
		//抓取本机的MAC
		MacAddressProvider macAddressProvider = new MacAddressProvider(
				getApplicationContext());
		String mac = macAddressProvider.getMacAddress();
		
		ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				// On failure nothing happens here beyond the base callback, and the screen stays
				// open for another try.
				if (isSuccess) {
					ToastUtil
							.showToast(getApplicationContext(),
									getString(R.string.t36_reset_password_done));
					finish();
				}
			}
		};
		/**
		 * @brief 忘记密码重设密码请求
		 */
		zhiaiApi.resetPassword(getApplicationContext(), phone,
				password, verificationCode, mac, callback);
	}
	
	/**
	 * @route: 发表验证码
	 */
	
	public void sendCode(){
		
		String phone = phoneInput.getText().toString().trim();
		
		//获取MAC
		MacAddressProvider macAddressProvider = new MacAddressProvider(
				getApplicationContext());
		String mac = macAddressProvider.getMacAddress();
		
		// The countdown starts before the request, matching registration. codeSent is set
		// only when the SMS request succeeds.
		countdownHelper.start();
		ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				if (isSuccess) {
					codeSent = true;
				}
			}
		};
		
		/**
		 * 忘记密码-发送短信
		 */
		zhiaiApi.sendResetPasswordSms(phone, mac, getApplicationContext(),
				callback);
	}
	

	@Override
	public void onClick(View v) {
		// The base class handles the toolbar back button before the cases below.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_reset_send_code:
			if (InputValidator.validatePhone(this,
					phoneInput.getText().toString(),
					new int[] { R.string.t17_valid_phone_err })) {
				sendCode();
			}
			break;
		case R.id.btn_set_password:
			String phone = phoneInput.getText().toString();
			String code = codeInput.getText().toString();
			String password = passwordInput.getText().toString();
			// Same short-circuit chain as registration without the agreement check: phone, code,
			// password, then password format. The first failure stops the rest.
			if (InputValidator.validatePhone(this, phone,
					new int[] { R.string.t17_valid_phone_err })
					&& InputValidator.validateCode(this, code,
							R.string.t18_valid_code)
					&& InputValidator.validatePassword(this, password,
							new int[] { R.string.t19_valid_password_err })
					&& InputValidator.validatePasswordFormat(this, password,
							R.string.t19_valid_password_err)) {
				// Reached only when all four checks pass.
				submitReset();
			}
			break;
		default:
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_password);
		initToolbar(this);
		initViews();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown that sendCode may have started.
		countdownHelper.stop();
	}
}
