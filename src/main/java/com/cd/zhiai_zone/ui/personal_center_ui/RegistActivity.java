/*
 * Runs the sign-up screen: the user enters a phone number, asks for an SMS code, types the code
 * and a password, ticks the agreement and submits. Every click reaches onClick, which checks input
 * with InputValidator before calling sendVerificationCode or submitRegistration. Each of these
 * builds a ResponseCallback and passes the request to the shared UserApi instance. A successful
 * registration leads straight into autoLogin with the same phone and password, and a successful
 * login finishes the activity. onCreate must set the layout and toolbar before initViews, since
 * setTitle and every findViewById depend on them.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.CountdownButton;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.MacAddressProvider;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;

public class RegistActivity extends ToolsBarZhiaiZoneActivity implements CompoundButton.OnCheckedChangeListener {

	private ClearEditText phoneInput;
	private ClearEditText codeInput;
	private ClearEditText passwordInput;
	private CheckBox showPasswordCheck;
	private CheckBox agreementCheck;
	private Button sendCodeButton;
	private Button registerButton;
	private TextView agreementText;
	private TextView loginText;
	private CountdownButton countdownHelper;
	/**
	 * Shared singleton used for all three requests this screen makes: SMS, register and login.
	 */
	private UserApi zhiaiApi = UserApi.getInstance();

	/**
	 * 验证码发送请求成功后置为 true
	 */
	boolean codeSent = false;

	/**
	 * Looks up every widget and registers this activity as the click listener. Called from
	 * onCreate only after setContentView and initToolbar.
	 */
	private void initViews() {
		setTitle(R.string.title_regist);

		loginText = (TextView) findViewById(R.id.tv_login);
		loginText.setText(R.string.t1_has_account);
		loginText.setTextColor(getResources().getColor(R.color.colorMain));
		loginText.setOnClickListener(this);

		phoneInput = (ClearEditText) findViewById(R.id.et_phone);
		sendCodeButton = (Button) findViewById(R.id.btn_send_code);
		sendCodeButton.setOnClickListener(this);
		// The helper wraps sendCodeButton. The button starts disabled through the helper rather
		// than directly, so its enabled state stays managed in one place.
		countdownHelper = new CountdownButton(sendCodeButton, this);
		countdownHelper.setButtonEnabled(false);

		codeInput = (ClearEditText) findViewById(R.id.et_code);
		passwordInput = (ClearEditText) findViewById(R.id.pw_set_new_password);
		showPasswordCheck = (CheckBox) findViewById(R.id.cb_show_password);
		showPasswordCheck.setOnCheckedChangeListener(this);

		registerButton = (Button) findViewById(R.id.btn_register);
		registerButton.setOnClickListener(this);
		// Register starts disabled. The phone, code and password fields and this button are then
		// handed to FormValidator's triple watcher below.
		registerButton.setEnabled(false);

		agreementCheck = (CheckBox) findViewById(R.id.cb_user_agreement);
		agreementText = (TextView) findViewById(R.id.tv_view_protocol);
		agreementText.setOnClickListener(this);

		// The send-code button gets the phone field through FormValidator, paired with the
		// countdown helper rather than the raw button.
		FormValidator
				.getInstance()
				.bindPhoneCallback(this, phoneInput, countdownHelper);
		FormValidator.getInstance().bindTripleWatcher(this, phoneInput,
				codeInput, passwordInput, registerButton);

	}

	/**
	 * @Route: 当用户注册成功后,提交表单自动登录
	 * @param mobile 手机号
	 * @param password 密码
	 */
	final void autoLogin(String mobile, String password) {
		// Only success finishes the activity. On a failed login the user stays on the registration
		// screen, although the account already exists.
		ResponseCallback callback = new ResponseCallback() {

			@Override
			public void onResponse(boolean isSuccess, String responseCode,
								   String message, Object result) {

				super.onResponse(isSuccess, responseCode, message, result);

				if (isSuccess) {
					finish();
				}
			}
		};

		/**
		 * @brief 登录请求
		 **/
		zhiaiApi.loginByLoginName(getApplicationContext(), 
									mobile, 
									password, 
									callback);
	}

	private void showAgreement() {
	}

	/**
	 * Checked shows the plain password and unchecked masks it. The cursor is then moved to the end
	 * so it does not jump when the transformation is swapped.
	 */
	private void togglePasswordVisibility() {
		if (showPasswordCheck.isChecked()) {
			passwordInput.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
		} else {
			passwordInput.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
		}
		moveCursorToEnd();
	}

	/**
	 * Places the caret after the last character. For example, with "abc1234" the selection becomes
	 * 7. The Spannable check skips text types that cannot carry a selection.
	 */
	private void moveCursorToEnd() {
		CharSequence etext = passwordInput.getText();
		if (etext instanceof Spannable) {
			Spannable spanText = (Spannable) etext;
			Selection.setSelection(spanText, etext.length());
		}
	}

	/**
	 * 注册方法
	 */
	private void submitRegistration() {
		// phone and password are final so the anonymous callback can capture them for autoLogin.
		// All three values are trimmed here, while onClick validates the untrimmed text.
		final String password = passwordInput.getText().toString().trim();
		final String phone = phoneInput.getText().toString().trim();
		String verificationCode = codeInput.getText().toString().trim();
		ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				// A toast confirms registration, then the same credentials are used to log in, so
				// no separate login step is needed.
				if (isSuccess) {
					ToastUtil.showToast(getApplicationContext(),
							getString(R.string.t23_regist_done));
					autoLogin(phone, password);
				}
			}
		};
		
		// The device MAC goes with the request. The phone value is passed in two argument
		// positions of UserApi.register, along with password and code.
		MacAddressProvider macAddressProvider = new MacAddressProvider(
				RegistActivity.this);
		String mac = macAddressProvider.getMacAddress();
		
		/**
		 * @brief 用户注册请求
		 */
		zhiaiApi.register(this, phone, password, phone, verificationCode, mac,
				callback);
	}

	private void openLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	private void sendVerificationCode() {
		
		// The countdown starts before the request is sent, so it runs even if the SMS request
		// later fails.
		countdownHelper.start();
		ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				if (isSuccess) {
					// Set only on a successful SMS response. A failure leaves the flag false.
					codeSent = true;
				}
			}
		};
		
		// The phone is trimmed here, but it was validated untrimmed in onClick.
		String phone = phoneInput.getText().toString().trim();
		MacAddressProvider macAddressProvider = new MacAddressProvider(
				getApplicationContext());
		String mac = macAddressProvider.getMacAddress();
		
		/**
		 * @brief 用户请求发送验证码
		 */
		zhiaiApi.sendRegisterSms(getApplicationContext(), phone, mac, callback);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the show-password box is registered with this listener. The agreement box is read
		// directly at submit time.
		switch (buttonView.getId()) {
		case R.id.cb_show_password:
			togglePasswordVisibility();
			break;
		default:
		}
	}

	@Override
	public void onClick(View v) {
		// The base class handles the toolbar back button first. The cases below cover this
		// screen's own views.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_send_code:
			/**
			 * @Route : 电话验证
			 */
			if (InputValidator.validatePhone(this, phoneInput.getText().toString(),
					new int[] { R.string.t17_valid_phone_err })) {
				// Runs only when the phone passes validation, so an invalid number neither starts
				// the countdown nor sends a request.
				sendVerificationCode();
			}

			break;
		case R.id.tv_login:
			openLogin();
			break;
		case R.id.tv_view_protocol:
			showAgreement();
			break;
		case R.id.btn_register:
			// These are the raw, untrimmed texts, checked before submitRegistration trims them.
			String phone = phoneInput.getText().toString();
			String code = codeInput.getText().toString();
			String password = passwordInput.getText().toString();
			// The checks short-circuit in order: phone, code, password, password format,
			// agreement. The first failure stops the chain, so only its error resource is used.
			// The same message resource serves both password checks.
			if (InputValidator.validatePhone(this, phone,
					new int[] { R.string.t17_valid_phone_err })
					&& InputValidator.validateCode(this, code,
							R.string.t18_valid_code)
					&& InputValidator.validatePassword(this, password,
							new int[] { R.string.t19_valid_password_err })
					&& InputValidator.validatePasswordFormat(this, password,
							R.string.t19_valid_password_err)
					&& InputValidator.validateAgreement(this, agreementCheck,
							R.string.t20_valid_accept_agreement)) {
				// Reached only when all five checks pass.
				submitRegistration();
			}
			break;
		default:
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		// initToolbar must come before initViews, because setTitle in initViews reads the activity
		// reference that initToolbar stores.
		initToolbar(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown that sendVerificationCode may have started.
		countdownHelper.stop();
	}
}
