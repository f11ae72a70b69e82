/*
 * Moves input focus forward through the four single-digit boxes of SettingDoorPwdActivity, so the
 * user can type a code without tapping each box. One instance is shared by all four boxes. It
 * picks the next box from the activity's package-private fields, based on which box currently has
 * focus.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class PasswordTextWatcher implements TextWatcher {

    final SettingDoorPwdActivity activity;

    PasswordTextWatcher(SettingDoorPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing a box, for example by deleting its digit, leaves focus where it is.
        if (s.toString().length() == 0) {
            return;
        }
        EditText editText;

        if (activity.digit1Input.isFocused()) {
            editText = activity.digit2Input;
        } else if (activity.digit2Input.isFocused()) {
            editText = activity.digit3Input;
        } else if (activity.digit3Input.isFocused()) {
            editText = activity.digit4Input;
        } else {
            editText = activity.digit4Input;
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

}
