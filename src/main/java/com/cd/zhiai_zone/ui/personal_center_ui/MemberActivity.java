/*
 * Shows the user's membership page: avatar, alias, grade badge, a grid of the membership tiers
 * unlocked up to the user's grade, and a line telling how far the user is from the next level. The
 * user bean arrives as a parcelable under "data". initData builds a fixed list of seven tiers.
 * initViews then wires the views, fills the grid through showMembers and posts the stored token to
 * fetch level progress. The radio buttons in gradeGroup and levelGroup are kept in step by a
 * shared string tag, and the upgrade button passes the same user bean on to MemberAdvanceActivity.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.MemberAdapter;
import com.cd.zhiai_zone.bean.GradeBean;
import com.cd.zhiai_zone.bean.MemberBean;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.util.AppConstants;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToolbarHelper;
import com.cd.zhiai_zone.api.StringCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberActivity extends Activity {
	private RadioGroup gradeGroup;
	Context context;
	RadioGroup levelGroup;
	private MemberAdapter gridViewAdapter;
	private GridView gridView;
	private Button upgradeButton;
	/**
	 * Backing list held by the adapter; showMembers refills it in place, so the adapter sees the
	 * new contents without being rebuilt.
	 */
	private ArrayList<MemberBean> currentMembers = new ArrayList<>();
	/**
	 * Every tier in display order, filled once by initData; currentMembers is always a leading
	 * slice of it.
	 */
	private ArrayList<MemberBean> allMembers = new ArrayList<>();
	private ImageView avatarView;
	private TextView aliasView;
	private TextView gradeView;
	UserDetailInfoBean userInfo;
	/**
	 * Tag for the level-progress request, so onDestroy can cancel it with the same value.
	 */
	private String requestTag = "MemberActivity";
	TextView nextLevelView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_membership);
		context = this;
		ToolbarHelper.bindTitleRes(this, R.string.user_grade);
		// initData has to run first because initViews reads userInfo and fills the grid from
		// allMembers.
		initData();
		initViews();
	}

	private void initData() {
		userInfo=getIntent().getParcelableExtra("data");
		// With no extra, a local bean with grade 2 is built so the views below have an alias and a
		// grade to show.
		if (userInfo == null) {
			userInfo = new UserDetailInfoBean();
			userInfo.setAlias("jjj");
			userInfo.setGrade(2);
		}
		// The order of the adds sets the order of tiers in the grid, and showMembers takes a
		// prefix of this list, so reordering changes which tiers each grade reveals.
		MemberBean member;
		member = new MemberBean();
		member.setIcon(R.drawable.member_bg);
		member.setTitle(getString(R.string.platinum_user));
		allMembers.add(member);

		member = new MemberBean();
		member.setIcon(R.drawable.bronze_bg);
		member.setTitle(getString(R.string.copper_user));
		allMembers.add(member);

		member = new MemberBean();
		member.setIcon(R.drawable.silver_bg);
		member.setTitle(getString(R.string.silver_user));
		allMembers.add(member);

		member = new MemberBean();
		member.setIcon(R.drawable.gold_bg);
		member.setTitle(getString(R.string.gold_user));
		allMembers.add(member);

		member = new MemberBean();
		member.setIcon(R.drawable.ordinary_bg);
		member.setTitle(getString(R.string.ordinary_user));
		allMembers.add(member);

		member = new MemberBean();
		member.setIcon(R.drawable.underline_user);
		member.setTitle(getString(R.string.underline_user));
		allMembers.add(member);

		member = new MemberBean();
		member.setIcon(R.drawable.diamond_user);
		member.setTitle(getString(R.string.diamond_user));
		allMembers.add(member);
	}

	final void showMembers(int grade) {
		currentMembers.clear();
		// grades from 4 upward show one more entry
		if (4 <= grade) {
			grade = grade + 1;
		}
		// Example: grade 3 copies indexes 0 to 2, three tiers; grade 4 becomes 5 and copies five
		// tiers, so no grade shows exactly four; grade 6 becomes 7 and copies all seven.
		currentMembers.addAll(allMembers.subList(0, grade));
		gridViewAdapter.notifyDataSetChanged();
	}

	private void initViews() {
		avatarView = (ImageView) findViewById(R.id.image_head_person_data);
		ImageLoader.getInstance().displayImage(
				userInfo.getPath(), avatarView,
				AppConstants.thumbnailOptions);
		gradeGroup = (RadioGroup) findViewById(R.id.user_grade);
		levelGroup = (RadioGroup) findViewById(R.id.user_level);
		gradeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				// Each button carries its grade as a numeric string tag. The levelGroup button
				// with the same tag is checked so both groups show one grade, and the tag is
				// parsed to size the grid.
				String tag = (String) radioGroup.findViewById(checkedId).getTag();
				((RadioButton) levelGroup.findViewWithTag(tag)).setChecked(true);
				showMembers(Integer.parseInt(tag));

			}
		});
		gridView = (GridView) findViewById(R.id.use_grade_layout);
		upgradeButton = (Button) findViewById(R.id.button_user_promotion);
		upgradeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(context,MemberAdvanceActivity.class);
				intent.putExtra("data",userInfo);
				startActivity(intent);
			}
		});
		nextLevelView = (TextView) findViewById(R.id.text_proximaecolumna_dhu);
		aliasView = (TextView) findViewById(R.id.text_user_date_name2);
		aliasView.setText(userInfo.getAlias());
		gradeView = (TextView) findViewById(R.id.text_user_date_grade);
		// Grade 1 maps to vip7 and so on down to grade 6 mapping to vip2, so the drawable number
		// is 8 minus the grade; any other grade keeps the layout's background.
		switch (userInfo.getGrade()) {
		case 1:
			gradeView.setBackgroundResource(R.drawable.vip7);
			break;
		case 2:
			gradeView.setBackgroundResource(R.drawable.vip6);
			break;
		case 3:
			gradeView.setBackgroundResource(R.drawable.vip5);
			break;
		case 4:
			gradeView.setBackgroundResource(R.drawable.vip4);
			break;
		case 5:
			gradeView.setBackgroundResource(R.drawable.vip3);
			break;
		case 6:
			gradeView.setBackgroundResource(R.drawable.vip2);
			break;
		}
		// The adapter must exist before the radio button is checked below, because checking it
		// fires the listener, which calls showMembers and notifies the adapter.
		gridViewAdapter = new MemberAdapter(currentMembers, context);
		gridView.setAdapter(gridViewAdapter);
		int grade = userInfo.getGrade();
		((RadioButton) gradeGroup.findViewWithTag("" + grade)).setChecked(true);
		// Called directly as well, so the grid fills even when that button was already checked and
		// no change event fires.
		showMembers(grade);
		String url = "http://203.0.113.10/member/member/memberLevel.check";
		HashMap<String, String> map = new HashMap<>();
		// The request identifies the user only by the token stored in preferences.
		map.put("token", PrefsHelper.getToken(context));
		HttpRequestManager.getInstance(context).postRequest(url, requestTag, new StringCallback() {
			@Override
			public void onSuccess(String response) {

				try {
					JSONObject obj = new JSONObject(response);
					// The config field is itself a JSON string; it is parsed once here for
					// nextLevel and again by JsonParser for the current grade.
					String config = obj.getString("config");
					JSONObject nextObj = new JSONObject(config);
					String nextLevel = nextObj.getString("nextLevel");
					GradeBean currentGrade = JsonParser.parseGrade(config);
					// The top level is detected by comparing against its localized name; it has no
					// next level, so the hint is hidden.
					if (currentGrade.getMemberLevel().equals(getString(R.string.top_member_level))) {
						nextLevelView.setVisibility(View.GONE);
					} else {
						GradeBean grade = JsonParser.parseGrade(nextLevel);
						// Amount still to spend. Example: a next-level minMoney of 3000 and a
						// current spend of 1200 give 1800, which is formatted together with the
						// next level's name.
						int loss = grade.getMinMoney() - currentGrade.getCurentUserConsumeMoney();
						String nextGrade = String.format(getString(R.string.next_level), loss, grade.getMemberLevel());
						nextLevelView.setText(nextGrade);
					}

				} catch (Exception e) {
				}
			}
		}, map);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any pending request filed under requestTag when the page is destroyed.
		HttpRequestManager.getInstance(context).cancelRequests(requestTag);
	}
}
