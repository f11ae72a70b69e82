/*
 * Hosts four tab fragments in content_layout and switches them through the RadioGroup.
 * switchFragment hides the current fragment and shows or adds the target, so each fragment is
 * added once and then kept. onActivityResult sends results to the home or personal center fragment
 * by request code. Back goes to the two web tabs first, and elsewhere takes a second press within
 * two seconds to exit. A static instance lets other screens reach checkHomeTab.
 */
package com.cd.zhiai_zone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.ui.photo.AvatarPicker;
import com.cd.zhiai_zone.ui.zhiai.CartWebFragment;
import com.cd.zhiai_zone.ui.zhiai.HomeWebFragment;
import com.cd.zhiai_zone.util.PrefsHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the most recently created instance; it is assigned in initAppState.
     */
    private static MainActivity instance;
    /**
     * Time of the last back press that did not exit, used for the double-press exit.
     */
    private long lastBackPressTime;
    private RadioGroup tabGroup;
    private HomeWebFragment zhiaiHomeFragment;
    private HomeFragment homeFragment;
    private PersonalCenterFragment personalCenterFragment;
    private CartWebFragment zhiaiCartFragment;
    /**
     * Null until the first switchFragment call; after that it is always the visible tab.
     */
    private Fragment currentFragment;
    private RadioButton  homeTab;
    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Fragments already added are hidden and shown rather than replaced, so their views and state
     * survive tab changes, and the shown one is marked visible. On the first add there is no
     * current fragment to hide.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                transaction.hide(currentFragment).show(fragment).commit();
                fragment.setUserVisibleHint(true);
            } else {
                if (currentFragment == null) {
                    transaction.add(R.id.content_layout, fragment).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.content_layout, fragment).commit();
                }
            }
            currentFragment = fragment;
        }
    }
    private void initAppState() {
        // A non-empty value here is what makes LauncherActivity skip the splash on later launches.
        PrefsHelper.putString(this, "isfirst", "yes");
        instance = this;
    }

    private void initViews() {
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        homeTab = (RadioButton) findViewById(R.id.tab_home);
        // All four tab fragments are created up front, and the home tab is shown first.
        zhiaiHomeFragment = new HomeWebFragment();
        personalCenterFragment = new PersonalCenterFragment();
        homeFragment = new HomeFragment();
        zhiaiCartFragment = new CartWebFragment();
        switchFragment(homeFragment);
    }
    /**
     * Checking the button fires onCheckedChanged, which switches to homeFragment.
     */
    public void checkHomeTab(){
        homeTab.setChecked(true);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with null data are ignored and resultCode is not checked. Code 1 passes a "date"
        // list, code 2 passes KeyWordActivity's "key_word", and code 3 passes "name" as the home
        // keyword.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    homeFragment.setDates((ArrayList) data.getExtras().get("date"));
                }
                break;
            case 2:
                if (data != null) {
                    homeFragment.setKeyword((data.getExtras().getString("key_word")));
                }
                break;
            case 3:
                if (data != null) {
                    homeFragment.setKeyword((data.getExtras().getString("name")));
                }
                break;
            // Avatar pick and crop results reach this activity and are forwarded to the personal
            // center fragment.
            case AvatarPicker.REQUEST_CROP:
                if (data != null) {
                    personalCenterFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case AvatarPicker.REQUEST_PICK:
                if (data != null) {
                    personalCenterFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            // A non-empty scan result is shown trimmed in a long toast.
            case 1000:
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    Log.i("ScanResult", "scanResult is " + scanResult + "\n");
                    if (!scanResult.isEmpty()) {
                        Toast.makeText(this, scanResult.trim(), Toast.LENGTH_LONG).show();
                        if (scanResult.startsWith("http")) {
                        } else {
                            if (isFinishing()) {
                            }

                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The web tabs handle Back themselves, for example to step back inside their page.
        if(currentFragment==zhiaiHomeFragment){
            ((HomeWebFragment)currentFragment).handleBack();
        }else if(currentFragment==zhiaiCartFragment){
            ((CartWebFragment)currentFragment).handleBack();
        }else {
            // Presses at t and t+1500 ms finish the activity; a press at t+2500 ms only records a
            // new time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // tab_category shows the personal center fragment; an unknown id changes nothing.
        switch (checkedId) {
            case R.id.tab_home:
                switchFragment(homeFragment);
                break;
            case R.id.tab_zhiai_home:
                switchFragment(zhiaiHomeFragment);
                break;
            case R.id.tab_zhiai_cart:
                switchFragment(zhiaiCartFragment);
                break;
            case R.id.tab_category:
                switchFragment(personalCenterFragment);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are made anew below, so the fragments of an earlier instance are not restored.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        initAppState();
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        //不调用父类实现，跳过系统的状态保存
    }
}
