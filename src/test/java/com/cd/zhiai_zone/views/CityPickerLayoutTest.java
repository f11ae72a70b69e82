/*
 * Swaps CityDataLoader.provinces for two small provinces and inflates city_picker_layout. It then
 * moves the province and city wheels with simulated touch drags, checking getCity, getTown and
 * getSelectedTown after each move. The original province list is put back at the end.
 */
package com.cd.zhiai_zone.views;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.bean.AddressProvinceBean;
import com.cd.zhiai_zone.bean.AddressTownsBean;
import com.cd.zhiai_zone.util.CityDataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The three wheels stay linked, and the chosen town is the one the town wheel shows. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerLayoutTest {

    @Test
    public void wheelsFollowEachOtherAndTheShownTownIsChosen() {
        // Kept so the loaded data can be restored once the checks are done.
        ArrayList<AddressProvinceBean> loaded = CityDataLoader.provinces;
        CityDataLoader.provinces = new ArrayList<>();
        CityDataLoader.provinces.add(province("甲省", city("甲市", "一区", "二区")));
        // 乙省 has three cities, and its middle one has two towns. So the asserts can tell which
        // city and which town index the wheels land on.
        CityDataLoader.provinces.add(province("乙省", city("乙一市", "三区"), city("乙二市", "四区", "五区"),
                city("乙三市", "六区")));
        CityPickerLayout picker = (CityPickerLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.city_picker_layout, null);
        WheelView provinces = (WheelView) picker.findViewById(R.id.wheel_province_weidget);
        WheelView cities = (WheelView) picker.findViewById(R.id.wheel_city_weidget);

        // Moving one province on from 甲省 reaches 乙省. The asserts expect its middle city and that
        // city's second town.
        drag(provinces, 1);
        assertEquals("乙二市", picker.getCity());
        assertEquals("五区", picker.getTown());
        assertEquals("五区", picker.getSelectedTown().getName());
        // One city on from 乙二市 is 乙三市, whose only town is 六区.
        drag(cities, 1);
        assertEquals("六区", picker.getSelectedTown().getName());
        // back to the first province and again to the second: the city wheel is at 乙二市 again
        drag(provinces, -1);
        drag(provinces, 1);
        // Starting from 乙二市 again, one city on gives 乙三市 and so 六区 once more.
        drag(cities, 1);
        assertEquals("六区", picker.getTown());
        assertEquals("六区", picker.getSelectedTown().getName());
        CityDataLoader.provinces = loaded;
    }

    /** Drags the wheel by whole items (positive: on to later items) and lets go. */
    private static void drag(WheelView wheel, int items) {
        // One item is taken as 36 dp in pixels. At density 1, a one-item drag moves the finger
        // from y 500 to 464.
        float step = 36 * wheel.getResources().getDisplayMetrics().density;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        // A positive count moves the finger up, which scrolls the wheel on to later items.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500 - items * step, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500 - items * step, 0));
    }

    private static AddressProvinceBean province(String name, AddressCitiesBean... cities) {
        AddressProvinceBean province = new AddressProvinceBean();
        province.setName(name);
        province.setCities(new ArrayList<AddressCitiesBean>(java.util.Arrays.asList(cities)));
        return province;
    }

    private static AddressCitiesBean city(String name, String... towns) {
        AddressCitiesBean city = new AddressCitiesBean();
        city.setName(name);
        // The towns list is set first because the loop adds to it through getTowns.
        city.setTowns(new ArrayList<AddressTownsBean>());
        for (String town : towns) {
            AddressTownsBean bean = new AddressTownsBean();
            bean.setName(town);
            city.getTowns().add(bean);
        }
        return city;
    }
}
