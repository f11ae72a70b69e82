/*
 * Shows coin income and spending in two swipeable tabs with the total score above them. onCreate
 * builds the fragments and tab pager, reads both ZhiaiCoinBean extras under the keys the coin
 * screen writes, then gives both fragments one shared argument Bundle. The steps must run in that
 * order: arguments can only be attached after the fragments exist, and the data must be read
 * first.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.TabPagerAdapter;
import com.cd.zhiai_zone.bean.ZhiaiCoinBean;

import java.util.ArrayList;

/**
 * 收入/支出明细页面
 */
public class ZhiaiCoinDetailActivity extends ToolsBarZhiaiZoneActivity implements
		OnSpendDetailInteractionListener, OnIncomeDetailInteractionListener {

	private ViewPager viewPager;
	private TabLayout tabLayout;

	private ZhiaiCoinIncomeFragment incomeFragment;
	private ZhiaiCoinSpendFragment spendFragment;

	private ZhiaiCoinBean incomeDetail;
	private ZhiaiCoinBean spendDetail;

	private TextView scoreText;

	/**
	 * Two titles in the same order as buildFragmentList: income first, spending second.
	 */
	final private String[] tabTitles = { "\u6536\u5165", "\u652f\u51fa" };

	/**
	 * The score shows only if income data arrived. Otherwise the total text keeps its layout
	 * default.
	 */
	private void applyData() {
		if (incomeDetail != null) {
			scoreText.setText(incomeDetail.getScore() + "");
		}

		// A single Bundle carries both details and is given to both fragments. Each fragment can
		// read either key, and either value may be null.
		Bundle args = new Bundle();
		args.putParcelable("zhiai_coin_income_detail",
				incomeDetail);
		args.putParcelable("zhiai_coin_spend_detail",
				spendDetail);
		incomeFragment.setArguments(args);
		spendFragment.setArguments(args);

	}

	private void readIntentExtras() {
		// getExtras() is dereferenced directly. The coin screen always puts both keys, even when
		// their values are null.
		incomeDetail = getIntent().getExtras().getParcelable(
				"zhiai_coin_income_detail");
		spendDetail = getIntent().getExtras().getParcelable(
				"zhiai_coin_spend_detail");
	}

	private void initViews() {
		setTitle(R.string.t60_zhiai_coin_details);
		incomeFragment = new ZhiaiCoinIncomeFragment();
		spendFragment = new ZhiaiCoinSpendFragment();
		tabLayout = (TabLayout) findViewById(R.id.tl_tabs_title);
		viewPager = (ViewPager) findViewById(R.id.vp_view_pager);
		TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
				getSupportFragmentManager(), buildFragmentList(), tabTitles);
		viewPager.setAdapter(tabPagerAdapter);
		// With only two pages, any limit of 1 or more keeps both fragments alive. A limit of 3
		// keeps both in memory.
		viewPager.setOffscreenPageLimit(3);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black),
				ContextCompat.getColor(this, R.color.black));
		tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this,
				R.color.black));
		tabLayout.setSelectedTabIndicatorHeight(5);

		scoreText = (TextView) findViewById(R.id.tv_zhiai_coin_total_score);
	}

	/**
	 * The order here decides which tab each title in tabTitles labels.
	 */
	private ArrayList<Fragment> buildFragmentList() {
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(incomeFragment);
		fragments.add(spendFragment);
		return fragments;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhiai_coin_details);
		initToolbar(this);
		initViews();
		// Extras are read after the fragments exist and before applyData attaches them as
		// arguments.
		readIntentExtras();
		applyData();
	}

}
