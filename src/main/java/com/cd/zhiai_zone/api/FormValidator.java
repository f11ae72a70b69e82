/*
 * Turns form buttons on and off as the user types, by attaching ValidationWatcher listeners to
 * ClearEditText fields through one shared instance. Each two- or three-field bind method first
 * clears its group's flags. It then gives every field a watcher that recomputes that field's flag
 * from the new text and enables the button only when every flag in the group is true. The
 * countdown bind methods instead watch a single phone field and toggle a CountdownButton while its
 * countdown is not running. A phone entry counts as complete only at exactly 11 characters, and
 * codes, passwords and accounts are judged by InputValidator.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;
import android.text.Editable;
import android.widget.Button;

import com.cd.zhiai_zone.util.CountdownButton;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.views.ClearEditText;

/**
 * Holds the boolean flags behind every bind method. Each method wires text watchers so a button is
 * enabled only when all fields in its group pass. Each group has its own fields, so groups do not
 * overwrite one another's flags. Each bind method clears its group's flags, so a screen opened again
 * starts from its own empty fields.
 */
public class FormValidator {
    /**
     * 单例对象
     */
    private static FormValidator instance;
    /**
     * 各组输入框的校验结果标志
     */
    boolean triplePhone, tripleCode, triplePassword, // 三项组A: 手机号长度, 验证码格式, 密码格式
    pairPhone, pairPassword, // 两项组A: 手机号长度, 密码格式
    pairBPhone, pairBCode, // 两项组B: 手机号长度, 验证码格式
    tripleBPhone, tripleBCode, tripleBPassword, // 三项组B: 手机号长度, 验证码格式, 密码格式
    pairCOldPassword, pairCNewPassword, // 两项组C: 两个密码格式
    pairDCode, pairDPassword, // 两项组D: 验证码格式, 密码格式
    pairEPhone, pairECode, // 两项组E: 手机号长度, 验证码格式
    tripleCPhone, tripleCCode, tripleCAccount; // 三项组C: 手机号长度, 验证码格式, 账号格式
    /**
     * Context对象,供校验使用
     */
    Context context;

    /**
     * 校验状态标志
     */
    boolean validationPassed = false;

    /**
     * The private constructor makes getInstance the only way to get an object, so every screen
     * reads and writes the flags on that one object.
     */
    private FormValidator() {
    }

    /**
     * 获取FormValidator对象
     */
    public static FormValidator getInstance() {
        // The object is created on the first call, and every later call returns that same object.
        // Two live screens bound through the same method therefore write the same flags.
        if (null == instance) {
            instance = new FormValidator();
        }
        return instance;
    }

    // 根据验证码格式控制按钮
    public void bindSingleFieldWatcher(Context context, ClearEditText codeEdit, Button button) {
        // No flag is kept here. The button's enabled state simply follows the validity of the
        // latest code text, so each call adds its own independent watcher.
        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs the base switch on mode before the code check. That switch only touches
                // validationPassed and never the button.
                super.afterTextChanged(s);
                boolean codeValid = InputValidator.validateCode(context, s.toString());
                button.setEnabled(codeValid);
            }
        });
    }

    // 只控制倒计时按钮状态
    public void bindPhoneCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // Length is the only phone check and the characters are not inspected. For example, 10
        // characters gives false, the 11th gives true, and a 12th gives false again.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneComplete = s.toString().length() == 11;
                // While the countdown runs, the watcher leaves the button alone, so typing in the
                // phone field cannot re-enable it mid-countdown.
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneComplete);
                }
            }
        });
    }


    // 手机号与密码均有效时按钮可用
    public void bindPairWatcher(
            Context context, final ClearEditText phoneEdit,
            final ClearEditText passwordEdit, final Button button) {
        // The flags are reset before the watchers are added, so a fresh bind cannot enable the
        // button until both fields have been edited and pass. The button itself is not touched
        // here; it keeps its current state until the first edit.
        pairPhone = pairPassword = false;
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher writes its own flag and then reads the other one, so the order of
                // edits does not matter. For example, entering a valid password first leaves the
                // button off until the phone text reaches 11 characters.
                pairPhone = s.toString().length() == 11;
                // 两项都为true,则button可用
                if (pairPhone && pairPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        // Unlike most watchers further down, the watchers in this method and in bindTripleWatcher
        // do not call super.afterTextChanged, so the base mode switch never runs for these two
        // groups.
        passwordEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                pairPassword = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (pairPhone && pairPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }


    /**
     * @param phoneEdit    最上
     * @param codeEdit    验证码
     * @param passwordEdit    密码
     */
    // 控制按钮
    public void bindTripleWatcher(
            Context context,
            final ClearEditText phoneEdit,
            final ClearEditText codeEdit,
            final ClearEditText passwordEdit,
            final Button button) {
        // These three watchers share triplePhone, tripleCode and triplePassword. The button is on
        // only when all three are true, and the last field edited triggers the check.
        triplePhone = tripleCode = triplePassword = false;
        // Example: the phone has 11 characters and the code is valid, but the password is still
        // empty, so the button stays off. Typing a valid password sets triplePassword and enables
        // the button. Deleting one phone character afterwards turns it off again.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                triplePhone = s.toString().length() == 11;
                // 三项都为true,则button可用
                if (triplePhone && tripleCode && triplePassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        // The code flag uses InputValidator.validateCode on the whole current text, so every
        // keystroke re-evaluates the full string, not just the change.
        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                tripleCode = InputValidator.validateCode(context, s.toString());
                // 三项都为true,则button可用
                if (triplePhone && tripleCode && triplePassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        // The password flag works the same way through validatePassword, and it is the only flag
        // of this group that depends on password rules.
        passwordEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                triplePassword = InputValidator.validatePassword(context, s.toString());
                // 三项都为true,则button可用
                if (triplePhone && tripleCode && triplePassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 1 倒计时按钮 限制
    public void bindSmsLoginPhoneCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // Same logic as bindPhoneCallback. Each call adds another listener, so binding twice to
        // one field runs the check twice on every change.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneComplete = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneComplete);
                }
            }
        });
    }

    // 2 按钮 限制
    public void bindSmsLoginWatcher(
            Context context, final ClearEditText phoneEdit,
            final ClearEditText codeEdit, final Button button) {
        // This group uses pairBPhone (phone length) and pairBCode (code format), which are
        // separate from the pairPhone/pairPassword group, so the two groups can be bound at once
        // without sharing flags.
        pairBPhone = pairBCode = false;
        // The group B phone flag uses the same exact-11-character rule as the other groups.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pairBPhone = s.toString().length() == 11;
                // 两项都为true,则button可用
                if (pairBPhone && pairBCode) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        // The code watcher sets pairBCode from validateCode. The button turns on only when the
        // phone already has 11 characters at that moment.
        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pairBCode = InputValidator.validateCode(context, s.toString());
                // 两项都为true,则button可用
                if (pairBPhone && pairBCode) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    /**
     * @param phoneEdit    最上
     * @param codeEdit    验证码
     * @param passwordEdit    密码
     */
    // 控制按钮
    public void bindResetTripleWatcher(
            Context context,
            final ClearEditText phoneEdit,
            final ClearEditText passwordEdit,
            final ClearEditText codeEdit,
            final Button button) {
        // The tripleB* fields are kept separate from triplePhone/tripleCode/triplePassword so that
        // triple group A and triple group B do not share flags.
        tripleBPhone = tripleBCode = tripleBPassword = false;
        // Parameters come in the order phone, password, code, unlike bindTripleWatcher's phone,
        // code, password. Callers must therefore pass the password field second and the code field
        // third.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tripleBPhone = s.toString().length() == 11;
                // 三项都为true,则button可用
                if (tripleBPhone && tripleBCode && tripleBPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        // These watchers call super first, so the base mode switch runs before the group B flag is
        // updated.
        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tripleBCode = InputValidator.validateCode(context, s.toString());
                // 三项都为true,则button可用
                if (tripleBPhone && tripleBCode && tripleBPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        // The button turns on only when the last edit leaves all three tripleB flags true.
        // Clearing any one field turns it off again.
        passwordEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tripleBPassword = InputValidator.validatePassword(context, s.toString());
                // 三项都为true,则button可用
                if (tripleBPhone && tripleBCode && tripleBPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 1 倒计时按钮 限制
    public void bindCountdownButton(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // Same countdown gating as the other phone callbacks. phoneComplete is computed on every
        // edit but applied only when no countdown is running.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneComplete = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneComplete);
                }
            }
        });
    }

    // 2 按钮 限制
    public void bindOldPasswordWatcher(
            Context context, final ClearEditText oldPasswordEdit,
            final ClearEditText newPasswordEdit, final Button button) {
        // Both fields are checked only with validatePassword and are never compared with each
        // other. Two identical valid passwords therefore enable the button.
        pairCOldPassword = pairCNewPassword = false;
        oldPasswordEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The old password's flag alone never enables the button. The new-password watcher
                // must also have seen valid text since the bind.
                pairCOldPassword = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (pairCOldPassword && pairCNewPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        newPasswordEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pairCNewPassword = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (pairCOldPassword && pairCNewPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }


    /**
     * @param phoneEdit    最上
     * @param codeEdit    验证码
     * @param accountEdit    账号
     */
    // 控制按钮
    public void bindSubmitButton(
            Context context,
            final ClearEditText phoneEdit,
            final ClearEditText codeEdit,
            final ClearEditText accountEdit,
            final Button button) {
        // Group C uses its own flags, so binding this form does not disturb the triple groups A
        // and B above.
        tripleCPhone = tripleCCode = tripleCAccount = false;
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tripleCPhone = s.toString().length() == 11;
                // 三项都为true,则button可用
                if (tripleCPhone && tripleCCode && tripleCAccount) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tripleCCode = InputValidator.validateCode(context, s.toString());
                // 三项都为true,则button可用
                if (tripleCPhone && tripleCCode && tripleCAccount) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        accountEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The account field is judged by InputValidator.validateAccount, the only place in
                // this class that uses it.
                tripleCAccount = InputValidator.validateAccount(context, s.toString());
                // 三项都为true,则button可用
                if (tripleCPhone && tripleCCode && tripleCAccount) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 仅执行基础校验
    public void bindEmptyCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // This watcher does only the base ValidationWatcher step for the phone field. The
        // countdown button is not changed by it.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

            }
        });
    }

    // 2 按钮 限制
    public void bindTelephoneWatcher(
            Context context, final ClearEditText codeEdit,
            final ClearEditText passwordEdit, final Button button) {
        // This group uses pairDCode (code) and pairDPassword. The button needs both to be true
        // after each field has been edited at least once.
        pairDCode = pairDPassword = false;
        // Group D has no phone field. The button depends only on a valid code and a valid
        // password, each edited at least once since the bind.
        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pairDCode = InputValidator.validateCode(context, s.toString());
                // 两项都为true,则button可用
                if (pairDCode && pairDPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        passwordEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The password watcher mirrors the code watcher: it sets its flag first and then
                // requires both flags, so either field can be filled first.
                pairDPassword = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (pairDCode && pairDPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 1 倒计时按钮 限制
    public void bindNewPhoneCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // Like the other countdown callbacks, this reads isRunning on every change before touching
        // the button.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneComplete = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneComplete);
                }
            }
        });
    }

    // 2 按钮 限制
    public void bindNewPhoneWatcher(
            Context context, final ClearEditText phoneEdit,
            final ClearEditText codeEdit, final Button button) {
        // This group uses pairEPhone (11 characters) and pairECode (code format), which are
        // separate from every other group's flags.
        pairEPhone = pairECode = false;
        // Group E flags start false, so a prefilled phone field does not count until the user
        // edits it.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pairEPhone = s.toString().length() == 11;
                // 两项都为true,则button可用
                if (pairEPhone && pairECode) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        codeEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A code change alone enables the button only if pairEPhone was already set true
                // by an earlier phone edit.
                pairECode = InputValidator.validateCode(context, s.toString());
                // 两项都为true,则button可用
                if (pairEPhone && pairECode) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }



    // 1 倒计时按钮 限制
    public void bindResetPhoneCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // Same gating as the other countdown callbacks: the enabled state follows the 11-character
        // rule only while no countdown is running.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneComplete = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneComplete);
                }
            }
        });
    }
}
