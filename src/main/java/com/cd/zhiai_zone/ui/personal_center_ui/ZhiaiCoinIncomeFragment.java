/*
 * Reads the ZhiaiCoinBean stored in the arguments under detailKey() and shows each record as a row
 * of type, date and amount through a SimpleAdapter. Missing arguments, a missing bean or a null
 * record list all give an empty list. A subclass changes only the key.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.ZhiaiCoinBean;
import com.cd.zhiai_zone.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The income tab of ZhiaiCoinDetailActivity: lists the records of the ZhiaiCoinBean passed in the
 * arguments under detailKey().
 */
public class ZhiaiCoinIncomeFragment extends Fragment {

	/**
	 * Overridden by the spend tab so the same view reads its own argument.
	 */
	String detailKey() {
		return "zhiai_coin_income_detail";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated layout root is itself the ListView, so it is cast and returned directly.
		ListView listView = (ListView) inflater.inflate(R.layout.fragment_zhiai_coin_detail, container, false);
		ArrayList<Map<String, String>> rows = new ArrayList<>();
		ZhiaiCoinBean detail = getArguments() == null ? null : getArguments().getParcelable(detailKey());
		if (detail != null && detail.getList() != null) {
			for (ZhiaiCoinBean.Detail record : detail.getList()) {
				Map<String, String> row = new HashMap<>();
				row.put("type", record.getType());
				// Only the day is shown, as yyyy-MM-dd.
				row.put("time", DateUtil.formatDate(record.getCreateTime()));
				row.put("num", String.valueOf(record.getNum()));
				rows.add(row);
			}
		}
		listView.setAdapter(new SimpleAdapter(getContext(), rows, R.layout.item_zhiai_coin_detail,
				new String[]{"type", "time", "num"},
				new int[]{R.id.tv_zhiai_coin_detail_item_type, R.id.tv_zhiai_coin_detail_item_create_time,
						R.id.tv_zhiai_coin_detail_item_num}));
		return listView;
	}
}
