/*
 * A three-level province, city and town picker built from three WheelView widgets and the province
 * list held by CityDataLoader. The constructor only loads province names; onFinishInflate inflates
 * the child layout, fills each wheel with the first province's first city and town, and installs
 * the listeners. Each listener refills the wheels below it from the shared cities and towns lists
 * and updates selectedTown, while provinceIndex, cityIndex and townIndex make a repeated callback
 * for the same index return early. The getters read the wheels' current text; getSelectedTown
 * returns the tracked bean.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.bean.AddressProvinceBean;
import com.cd.zhiai_zone.bean.AddressTownsBean;
import com.cd.zhiai_zone.util.CityDataLoader;

import java.util.ArrayList;

public class CityPickerLayout extends LinearLayout {

	ArrayList<AddressProvinceBean> provinces = new ArrayList<AddressProvinceBean>();
	ArrayList<AddressCitiesBean> cities = new ArrayList<AddressCitiesBean>();
	ArrayList<AddressTownsBean> towns = new ArrayList<AddressTownsBean>();

	/**
	 * -1 means no selection has been handled yet, so the first callback reporting index 0 is not
	 * treated as a repeat.
	 */
	int provinceIndex = -1, cityIndex = -1, townIndex = -1;

	private ArrayList<String> provinceNames = new ArrayList<String>();
	private ArrayList<String> cityNames = new ArrayList<String>();
	private ArrayList<String> townNames = new ArrayList<String>();

	WheelView provinceWheel, cityWheel, townWheel;

	CityDataLoader dataManager;

	AddressTownsBean selectedTown;

	public CityPickerLayout(Context context) {
		this(context, null);
	}

	public CityPickerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData();
	}

	/**
	 * 加载省份数据
	 */
	private void initData() {
		dataManager = CityDataLoader.getInstance(getContext());
		// Shares the loader's static list, so a position on the province wheel is also an index
		// into this list.
		provinces = CityDataLoader.provinces;

		provinceNames = dataManager.getProvinceNames();
	}

	/**
	 * Returns null until onFinishInflate has found the wheel, which happens only when this view is
	 * inflated from XML.
	 */
	public String getProvince() {
		if (provinceWheel == null) {
			return null;
		}
		return provinceWheel.getSelectedItem();
	}

	public String getCity() {
		if (cityWheel == null) {
			return null;
		}
		return cityWheel.getSelectedItem();
	}

	public String getTown() {
		if (townWheel == null) {
			return null;
		}
		return townWheel.getSelectedItem();
	}

	public AddressTownsBean getSelectedTown() {
		if (selectedTown != null) {
			return selectedTown;
		}
		// With nothing tracked yet a fresh empty bean is returned rather than null.
		return new AddressTownsBean();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.citypicker_layout, this);

		provinceWheel = (WheelView) this
				.findViewById(R.id.wheel_province_weidget);
		cityWheel = (WheelView) this.findViewById(R.id.wheel_city_weidget);
		townWheel = (WheelView) this.findViewById(R.id.wheel_town_weidget);
		// 设置默认显示的内容
		if (provinceNames.size() > 0) {
			provinceWheel.setItems(provinceNames);
			provinceWheel.setSelection(0);

			cityNames = dataManager.citiesToNames(provinces.get(0).getCities());
			cityWheel.setItems(cityNames);
			cityWheel.setSelection(0);

			townNames = dataManager.townsToNames(provinces.get(0).getCities()
					.get(0).getTowns());
			townWheel.setItems(townNames);
			townWheel.setSelection(0);

			selectedTown = provinces.get(0).getCities().get(0).getTowns()
					.get(0);
			cities = provinces.get(0).getCities();
			towns = cities.get(0).getTowns();
		}

		provinceWheel.setOnWheelScrollListener(new OnWheelScrollListener() {
			@Override
			public void onItemSelected(int selectedIndex, String item) {
				if (item.equals("") || item == null) {
					return;
				}
				if (provinceIndex == selectedIndex) {
					return;
				}
				// Recorded before the empty checks below, so a province without cities still
				// counts as handled and the method returns leaving the city and town wheels on
				// their previous lists.
				provinceIndex = selectedIndex;
				String max = provinceWheel.getSelectedItem();
				if (max != null && !max.equals("")) {
					cities = provinces.get(selectedIndex).getCities();
					ArrayList<String> items = dataManager.citiesToNames(cities);
					if (items.size() == 0) {
						return;
					}
					cityWheel.setItems(items);
					// With more than one entry the second is preselected. Example: three cities
					// puts the city wheel at index 1 and loads towns from cities.get(1); a single
					// city uses index 0.
					if (items.size() > 1) {
						cityWheel.setSelection(1);
						towns = cities.get(1).getTowns();
					} else {
						cityWheel.setSelection(0);
						towns = cities.get(0).getTowns();
					}
					ArrayList<String> townNames = dataManager.townsToNames(towns);
					if (townNames.size() == 0) {
						return;
					}
					townWheel.setItems(townNames);
					if (townNames.size() > 1) {
						townWheel.setSelection(1);
					} else {
						townWheel.setSelection(0);
					}
					// Uses the same index chosen for the town wheel just above, so selectedTown
					// matches what is shown.
					selectedTown = towns.get(townNames.size() > 1 ? 1 : 0);
					// Resetting lets the next city or town callback run even if it reports the
					// index those wheels had before the province changed.
					cityIndex = townIndex = -1;
				}
			}

			@Override
			public void onItemScrolling(int selectedIndex, String item) {

			}
		});

		cityWheel.setOnWheelScrollListener(new OnWheelScrollListener() {

			@Override
			public void onItemSelected(int selectedIndex, String item) {
				if (item.equals("") || item == null) {
					return;
				}
				if (cityIndex == selectedIndex) {
					return;
				}
				cityIndex = selectedIndex;
				String max = cityWheel.getSelectedItem();
				if (!TextUtils.isEmpty(max)) {
					// Indexes the cities list last loaded by the province listener or by the
					// defaults, which is the list the city wheel is showing.
					towns = cities.get(selectedIndex).getTowns();
					ArrayList<String> items = dataManager.townsToNames(towns);
					if (items.size() == 0) {
						return;
					}
					townWheel.setItems(items);
					if (items.size() > 1) {
						townWheel.setSelection(1);
					} else {
						townWheel.setSelection(0);
					}
					selectedTown = towns.get(items.size() > 1 ? 1 : 0);
					townIndex = -1;
				}
			}

			@Override
			public void onItemScrolling(int selectedIndex, String item) {

			}
		});

		townWheel.setOnWheelScrollListener(new OnWheelScrollListener() {

			@Override
			public void onItemSelected(int selectedIndex, String item) {
				if (item.equals("") || item == null) {
					return;
				}
				if (townIndex == selectedIndex) {
					return;
				}
				townIndex = selectedIndex;
				String max = townWheel.getSelectedItem();
				if (!TextUtils.isEmpty(max)) {
					// Clamps an index reported beyond the item count. Example: 5 items and index 6
					// move the wheel to index 4 and take towns.get(4).
					int lastIndex = Integer.valueOf(townWheel.getItemCount());
					if (selectedIndex > lastIndex) {
						townWheel.setSelection(lastIndex - 1);
						selectedTown = towns.get(lastIndex - 1);
					} else {
						selectedTown = towns.get(selectedIndex);
					}
				}
			}

			@Override
			public void onItemScrolling(int selectedIndex, String item) {

			}
		});

	}
}
