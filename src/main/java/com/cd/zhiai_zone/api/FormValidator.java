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
    boolean first, second, third, // 三项组A: 手机号长度, 验证码格式, 密码格式
    pairPhone, pairPassword, // 两项组A: 手机号长度, 密码格式
    secondPair, thirdPair, // 两项组B: 手机号长度, 验证码格式
    fourthPair, fourthPairL, fourthPairS, // 三项组B: 手机号长度, 验证码格式, 密码格式
    fifthPair, sixthPair, // 两项组C: 两个密码格式
    firstPair, pairDPassword, // 两项组D: 验证码格式, 密码格式
    firstPairL, firstPairS, // 两项组E: 手机号长度, 验证码格式
    seventhPair, eighthPair, tripleCAccount; // 三项组C: 手机号长度, 验证码格式, 账号格式
    /**
     * Context对象,供校验使用
     */
    Context context;

    /**
     * 校验状态标志
     */
    boolean validationPassed = false;

    private FormValidator() {
    }

    /**
     * 获取FormValidator对象
     */
    public static FormValidator getInstance() {
        // Lazy creation with no synchronization, so only call this from one thread, such as the UI
        // thread, or two instances could be made.
        if (null == instance) {
            instance = new FormValidator();
        }
        return instance;
    }

    // 根据验证码格式控制按钮
    public void bindSingleFieldWatcher(Context context, ClearEditText mEditText, Button button) {
        // The button follows only the code format, re-checked from the full text on every edit. An
        // empty field gives whatever validateCode returns for an empty string.
        mEditText.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean is = InputValidator.validateCode(context, s.toString());
                button.setEnabled(is);
            }
        });
    }

    // 只控制倒计时按钮状态
    public void bindPhoneCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // While a countdown is running, the button's state is left to the countdown. Otherwise it
        // is enabled only for exactly 11 characters.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // This counts characters only, so any 11 characters pass, digits or not. For
                // example, a 10-character entry keeps the button off, and so does a 12-character
                // one.
                boolean phoneAbove = s.toString().length() == 11;
                // Skipping the update here keeps typing from re-enabling a countdown button before
                // its timer ends.
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneAbove);
                }
            }
        });
    }


    // 手机号与密码均有效时按钮可用
    public void bindPairWatcher(
            Context context, final ClearEditText secondEdit,
            final ClearEditText thirdEdit, final Button button) {
        // Each watcher recomputes only its own flag, then re-evaluates both. Both fields start
        // false, so the button stays off until each field has changed at least once. These two
        // watchers do not call super, so the base mode check never runs for this group.
        pairPhone = pairPassword = false;
        secondEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                // The phone check is exactly 11 characters, with no content check.
                pairPhone = s.toString().length() == 11;
                // 两项都为true,则button可用
                if (pairPhone && pairPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        // The password flag is paired with pairPhone. Changing either field re-derives the button
        // from both flags.
        thirdEdit.addTextChangedListener(new ValidationWatcher(this) {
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
     * @param mEt1    最上
     * @param mEt2    验证码
     * @param mEt3    密码
     */
    // 控制按钮
    public void bindTripleWatcher(
            Context context,
            final ClearEditText mEt1,
            final ClearEditText mEt2,
            final ClearEditText mEt3,
            final Button button) {
        // These three watchers share first, second and third. The button is on only when all three
        // are true, and the last field edited triggers the check.
        first = second = third = false;
        mEt1.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                // This must be exactly 11 characters. For example, 11 enables this flag and 10 or
                // 12 clears it.
                first = s.toString().length() == 11;
                // 三项都为true,则button可用
                if (first && second && third) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        mEt2.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                second = InputValidator.validateCode(context, s.toString());
                // 三项都为true,则button可用
                if (first && second && third) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        // Whether the password is valid is decided entirely by InputValidator.validatePassword.
        mEt3.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                third = InputValidator.validatePassword(context, s.toString());
                // 三项都为true,则button可用
                if (first && second && third) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 1 倒计时按钮 限制
    public void bindPhoneCallbackB(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // This behaves the same as bindPhoneCallback. It is kept separate so each screen has its
        // own entry point.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneAbove = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneAbove);
                }
            }
        });
    }

    // 2 按钮 限制
    public void bindPairWatcherB(
            Context context, final ClearEditText secondEdit,
            final ClearEditText thirdEdit, final Button button) {
        // This group uses secondPair (phone length) and thirdPair (code format), which are
        // separate from the pairPhone/pairPassword group, so the two groups can be bound at once
        // without sharing flags.
        secondPair = thirdPair = false;
        secondEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                secondPair = s.toString().length() == 11;
                // 两项都为true,则button可用
                if (secondPair && thirdPair) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        thirdEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                thirdPair = InputValidator.validateCode(context, s.toString());
                // 两项都为true,则button可用
                if (secondPair && thirdPair) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    /**
     * @param mEt1    最上
     * @param mEt2    验证码
     * @param mEt3    密码
     */
    // 控制按钮
    public void bindResetTripleWatcher(
            Context context,
            final ClearEditText mEt1,
            final ClearEditText mEt3,
            final ClearEditText mEt2,
            final Button button) {
        // The fourthPair* fields are kept separate from first/second/third so that triple group A
        // and triple group B do not share flags.
        fourthPair = fourthPairL = fourthPairS = false;
        mEt1.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                fourthPair = s.toString().length() == 11;
                // 三项都为true,则button可用
                if (fourthPair && fourthPairL && fourthPairS) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        mEt2.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                fourthPairL = InputValidator.validateCode(context, s.toString());
                // 三项都为true,则button可用
                if (fourthPair && fourthPairL && fourthPairS) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        mEt3.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                fourthPairS = InputValidator.validatePassword(context, s.toString());
                // 三项都为true,则button可用
                if (fourthPair && fourthPairL && fourthPairS) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 1 倒计时按钮 限制
    public void bindCountdownButton(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // This behaves the same as bindPhoneCallback: the 11-character rule applies only while no
        // countdown is running.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneAbove = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneAbove);
                }
            }
        });
    }

    // 2 按钮 限制
    public void bindOldPasswordWatcher(
            Context context, final ClearEditText secondEdit,
            final ClearEditText thirdEdit, final Button button) {
        // Both fields are checked only against the password format. Nothing here compares them for
        // equality, so two different valid passwords still enable the button.
        fifthPair = sixthPair = false;
        secondEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                fifthPair = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (fifthPair && sixthPair) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        thirdEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                sixthPair = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (fifthPair && sixthPair) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }


    /**
     * @param mEt1    最上
     * @param mEt2    验证码
     * @param mEt3    账号
     */
    // 控制按钮
    public void bindSubmitButton(
            Context context,
            final ClearEditText mEt1,
            final ClearEditText mEt2,
            final ClearEditText mEt3,
            final Button button) {
        // The third field is checked with validateAccount rather than validatePassword. Otherwise
        // this behaves like the other triple groups.
        seventhPair = eighthPair = tripleCAccount = false;
        mEt1.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                seventhPair = s.toString().length() == 11;
                // 三项都为true,则button可用
                if (seventhPair && eighthPair && tripleCAccount) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        mEt2.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                eighthPair = InputValidator.validateCode(context, s.toString());
                // 三项都为true,则button可用
                if (seventhPair && eighthPair && tripleCAccount) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        mEt3.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tripleCAccount = InputValidator.validateAccount(context, s.toString());
                // 三项都为true,则button可用
                if (seventhPair && eighthPair && tripleCAccount) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 仅执行基础校验
    public void bindEmptyCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // Only the base watcher runs here. The countdown button is never touched by this method.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

            }
        });
    }

    // 2 按钮 限制
    public void bindTelephoneWatcher(
            Context context, final ClearEditText secondEdit,
            final ClearEditText thirdEdit, final Button button) {
        // This group uses firstPair (code) and pairDPassword. The button needs both to be true
        // after each field has been edited at least once.
        firstPair = pairDPassword = false;
        secondEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                firstPair = InputValidator.validateCode(context, s.toString());
                // 两项都为true,则button可用
                if (firstPair && pairDPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        thirdEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pairDPassword = InputValidator.validatePassword(context, s.toString());
                // 两项都为true,则button可用
                if (firstPair && pairDPassword) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    // 1 倒计时按钮 限制
    public void bindPhoneCallbackE(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneAbove = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneAbove);
                }
            }
        });
    }

    // 2 按钮 限制
    public void bindPairWatcherE(
            Context context, final ClearEditText secondEdit,
            final ClearEditText thirdEdit, final Button button) {
        // This group uses firstPairL (11 characters) and firstPairS (code format), which are
        // separate from every other group's flags.
        firstPairL = firstPairS = false;
        secondEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                firstPairL = s.toString().length() == 11;
                // 两项都为true,则button可用
                if (firstPairL && firstPairS) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        thirdEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                firstPairS = InputValidator.validateCode(context, s.toString());
                // 两项都为true,则button可用
                if (firstPairL && firstPairS) {// true-true=true else false
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }



    // 1 倒计时按钮 限制
    public void bindResetPhoneCallback(Context context, ClearEditText phoneEdit, final CountdownButton countdownButton) {
        // This behaves the same as the other phone callbacks: exactly 11 characters while no
        // countdown is running.
        phoneEdit.addTextChangedListener(new ValidationWatcher(this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean phoneAbove = s.toString().length() == 11;
                if (!countdownButton.isRunning()) {
                    countdownButton.setButtonEnabled(phoneAbove);
                }
            }
        });
    }
}
