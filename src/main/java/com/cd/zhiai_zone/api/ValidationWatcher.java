/*
 * Base TextWatcher for the FormValidator bind methods. The before-change and on-change steps do
 * nothing, and afterTextChanged folds one check, chosen by mode, into the owning FormValidator's
 * validationPassed.
 */
package com.cd.zhiai_zone.api;

import android.text.Editable;
import android.text.TextWatcher;

import com.cd.zhiai_zone.util.InputValidator;

class ValidationWatcher implements TextWatcher {
    final FormValidator owner;
    /**
     * Selects the check: 1 is phone length, 2 is password, 3 is code. Any other value, including
     * the default 0, changes nothing.
     */
    int mode;

    ValidationWatcher(FormValidator owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            // 1-手机号长度
            case 1:
                // Each case ANDs its result into validationPassed, so once the value is false,
                // later checks keep it false.
                owner.validationPassed = owner.validationPassed &&
                        s.toString().length() == 11;
                break;
            // 2-密码格式
            case 2:
                owner.validationPassed = owner.validationPassed &&
                        InputValidator
                                .validatePassword(owner.context,
                                        s.toString());
                break;

            // 3-验证码格式
            case 3:
                owner.validationPassed = owner.validationPassed &&
                        InputValidator
                                .validateCode(owner.context,
                                        s.toString());
                break;
        }

    }
}
