/*
 * Static validators for sign-up and login fields. Each one checks a single value, shows a short
 * Toast when the value fails, and returns whether it passed. Message arguments are string resource
 * ids. The varargs methods choose the toast by how many ids they get: one id is shown for any
 * failure, two ids separate blank input from other failures, and any other count shows nothing.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator{
    private static void showToast(Context context, int message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always true, so including it in the && chains never changes a result.
     */
    private static boolean isAlwaysValid()
    {
        return true;
    }

    public static boolean validateAgreement(Context context, CheckBox checkBox, int message){
        boolean isValid = checkBox.isChecked();
        if(!isValid){
            showToast(context, message);
        }
        return isValid;
    }

    /**
     * Passes only 6 to 20 ASCII letters and digits with at least one of each. For example,
     * "abc123" passes; "123456" and "abcdef" fail the lookaheads, and "abc_12" fails the character
     * class.
     */
    public static boolean validatePasswordFormat(Context context, String password, int message){
        String passwdRegEx= "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        Pattern pattern = Pattern.compile(passwdRegEx);
        Matcher matcher =   pattern.matcher(password);
        if(!matcher.matches()){
            showToast(context, message);
        }
        return matcher.matches();
    }

    /**
     * With two ids, the first is shown for null or blank input, and the second for a non-blank
     * value that is not a valid number.
     */
    public static boolean validatePhone(Context context, String phone, int... messages){
        boolean isValid = isPhoneNumber(phone);
        if(!isValid && messages != null && messages.length == 1){
            showToast(context, messages[0]);
        }
        else if(!isValid && messages != null && messages.length == 2){
            if(!isNotBlank(phone)) {
                showToast(context, messages[0]);
            }
            else {
                showToast(context, messages[1]);
            }
        }
        return isValid;
    }

    public static boolean isPhoneNumber(String phone){
        // Eleven digits starting with 13, 15, 17 or 18. After 15, any digit except 4 is allowed,
        // so "15912345678" passes and "15412345678" fails.
        String phoneRegEx ="^((13[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(phoneRegEx);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * Both bounds are inclusive and measured after trimming, so "  abc123  " counts as 6.
     */
    private static boolean isLengthBetween(String text, int min, int max){
        return text.trim().length() >= min && text.trim().length() <= max;
    }

    /**
     * Unlike the other length checks, this one does not trim, so spaces count toward the 2 to 20
     * characters.
     */
    public static boolean validateNickname(Context context, String nickname, int message){
        boolean isValid = !TextUtils.isEmpty(nickname)
                && nickname.length()>=2
                && nickname.length()<=20;
        if(!isValid) {
            showToast(context, message);
        }
        return isValid;
    }

    /**
     * Valid when the trimmed length is 6 to 20. With two ids, the first covers blank or
     * out-of-range input.
     */
    public static boolean validatePassword(Context context, String password, int... messages){
        boolean isValid = isNotBlank(password)
                && isLengthBetween(password, 6, 20)
                && isAlwaysValid();
        if(!isValid && messages != null && messages.length == 1){
            showToast(context, messages[0]);
        }
        else if(!isValid && messages != null && messages.length == 2){
            if(!isNotBlank(password) || !isLengthBetween(password, 6, 20)) {
                showToast(context, messages[0]);
            }
            else {
                showToast(context, messages[1]);
            }
        }
        return isValid;
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    private static boolean isNotBlank(String content){
        return content != null && content.trim().length() != 0;
    }

    /**
     * Requires exactly 4 characters after trimming. With two ids, blank input gets the first
     * message and any other length gets the second.
     */
    public static boolean validateCode(Context context, String code, int... messages){
        boolean isValid = isNotBlank(code)
                && isLengthBetween(code, 4, 4)
                && isAlwaysValid();
        if(!isValid && messages != null && messages.length == 1){
            showToast(context, messages[0]);
        }
        else if(!isValid && messages != null && messages.length == 2){
            if(!isNotBlank(code)) {
                showToast(context, messages[0]);
            }
            else {
                showToast(context, messages[1]);
            }
        }
        return isValid;
    }

    /**
     * Requires 8 to 15 characters after trimming. Two ids separate blank input from wrong-length
     * input in the same way.
     */
    public static boolean validateAccount(Context context, String account, int... messages){
        boolean isValid = isNotBlank(account)
                && isLengthBetween(account, 8, 15)
                && isAlwaysValid();
        if(!isValid && messages != null && messages.length == 1){
            showToast(context, messages[0]);
        }
        else if(!isValid && messages != null && messages.length == 2){
            if(!isNotBlank(account)) {
                showToast(context, messages[0]);
            }
            else {
                showToast(context, messages[1]);
            }
        }
        return isValid;
    }
}
