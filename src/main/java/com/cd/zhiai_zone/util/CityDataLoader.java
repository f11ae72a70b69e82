/*
 * Keeps province, city and town address lists in static lists shared across the process. It fills
 * them either from a city.data asset or through AddressManager requests. loadData tries the asset
 * first and goes to the server only when the asset yields no provinces. The server path fetches
 * provinces, then walks them one request at a time: first the cities of each province, then the
 * towns of each city. The shared provinceIndex, cityIndex, provinceCount and cityCount counters
 * drive the walk; each callback advances a counter and re-enters the chain. initData separately
 * replaces the flat cities list that findCityByName searches.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.cd.zhiai_zone.api.AddressManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.bean.AddressProvinceBean;
import com.cd.zhiai_zone.bean.AddressTownsBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class CityDataLoader{
    /**
     * Static, so every caller sees the same lists; clearData empties them.
     */
    public static ArrayList<AddressCitiesBean> cities = new ArrayList<AddressCitiesBean>();
    public static ArrayList<AddressProvinceBean> provinces = new ArrayList<AddressProvinceBean>();
    public static ArrayList<AddressTownsBean> towns = new ArrayList<AddressTownsBean>();
    private static CityDataLoader instance;
    private Context context;
    private AddressManager dataSource;

    private CityDataLoader(Context context){
        // Keeps the application context rather than the caller's, since the singleton outlives any
        // one screen.
        this.context = context.getApplicationContext();
        dataSource = AddressManager.getInstance(context);
    }

    /**
     * Cursor state for the sequential loading walk. provinceIndex is the province being processed,
     * cityIndex is the city within it, and the two counts are the bounds.
     */
    int cityIndex = 0;
    int provinceIndex = 0;
    int provinceCount = 0;
    private int cityCount = 0;

    public static CityDataLoader getInstance(Context context){
        if(instance == null){
            // The application context of the first caller is kept for the life of the process.
            instance = new CityDataLoader(context);
        }
        return instance;
    }

    /**
     * Returns the first city, in list order, whose name contains name as a substring. For example,
     * "Chengdu" matches a city named "Chengdu City". When nothing matches, it returns a new empty
     * bean rather than null.
     */
    public static AddressCitiesBean findCityByName(String name){
        AddressCitiesBean city = new AddressCitiesBean();
        for (AddressCitiesBean cit:cities){
            if (cit.getName().contains(name)){
                city = cit;
                break;
            }
        }
        return city;
    }

    private void loadProvincesFromServer(){
        ResponseCallback responseCallback=new ResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String message, String code, Object data) {
                super.onResponse(isSuccess, message, code, data);
                if (isSuccess) {
                    // Appends to whatever provinces already holds and takes the count after
                    // appending. It then restarts both indexes at 0 and begins the per-province
                    // city requests. A failed response starts nothing.
                    provinces.addAll((ArrayList<AddressProvinceBean>) data);
                    provinceCount = provinces.size();
                    provinceIndex = 0;
                    cityIndex = 0;
                    loadCitiesOfProvinces();
                }
            }
        };
        dataSource.getAllProvinces(context,responseCallback);

    }

    private void loadCitiesFromServer(){
        dataSource = AddressManager.getInstance(context);
        ResponseCallback responseCallback=new ResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String message, String code, Object data) {
                super.onResponse(isSuccess, message, code, data);
                // Replaces the list reference outright. A failed or null response leaves the
                // previous list in place.
                if (isSuccess && data != null) {
                    cities = (ArrayList<AddressCitiesBean>)data;
                }
            }
        };
        dataSource.getAllCities(context,responseCallback);

    }

    private boolean loadCityDataFile() {
        boolean hasData = false;

        try{
            AssetManager assetManager = context.getResources().getAssets();
            // Reads city.data from the app's assets.
            InputStreamReader reader = new InputStreamReader(assetManager.open("city.data"));

            BufferedReader bufferedReader = new BufferedReader(reader);

            String cityJson = "";
            String line;
            while((line = bufferedReader.readLine()) != null){
                // readLine drops line breaks, so the lines are joined into one string with no
                // separators.
                cityJson += line;
            }
            bufferedReader.close();

            provinces = JsonParser.parseProvinces(cityJson);
            // An empty parse counts as no data, which makes loadData fall back to the server.
            if(provinces.size() == 0){
                return hasData;
            }

            hasData = true;

        } catch (Exception e){
            e.printStackTrace();
        }

        return hasData;
    }

    private void loadProvincesFallback(){
        loadProvincesFromServer();
    }

    /**
     * Requests the cities of the province at provinceIndex. Its callback stores them, advances
     * provinceIndex and calls back in, so the requests run strictly one after another. For
     * example, with 3 provinces, requests run for indexes 0, 1 and 2; the fourth entry sees 3 ==
     * provinceCount, resets the index and starts the town pass. A failed response stops the walk
     * at that province.
     */
    final void loadCitiesOfProvinces(){
        if(provinceCount == 0) return;
        if(provinceCount > 0 && provinceIndex < provinceCount) {
            final AddressProvinceBean bean = provinces.get(provinceIndex);
            ResponseCallback responseCallback=new ResponseCallback() {
                @Override
                public void onResponse(boolean isSuccess, String message, String code, Object data) {
                    super.onResponse(isSuccess, message, code, data);
                    if (isSuccess) {
                        bean.setCities((ArrayList<AddressCitiesBean>) data);
                        provinceIndex++;
                        loadCitiesOfProvinces();
                    }
                }
            };
            dataSource.getCitiesByProvince(context,bean.getCode(),responseCallback);
        } else {
            provinceIndex = 0;
            loadTownsOfProvinces();
        }
    }

    AddressCitiesBean currentCity;
    private AddressProvinceBean currentProvince;
    /**
     * Takes the province at provinceIndex and skips it when it has no cities. Otherwise it sets
     * cityCount and hands off to loadTownsOfCity. After the last province, both indexes return to
     * 0 and the walk ends.
     */
    final void loadTownsOfProvinces(){
        if(provinceCount == 0) return;
        if(provinceIndex < provinceCount) {
            currentProvince = provinces.get(provinceIndex);
            if(currentProvince.getCities().size() == 0){
                provinceIndex++;
                cityIndex = 0;
                loadTownsOfProvinces();
            } else {
                // Recomputed on every re-entry, because each town response comes back through here
                // for the same province with a larger cityIndex.
                cityCount = currentProvince.getCities().size();
                loadTownsOfCity();
            }
        } else{
            provinceIndex = 0;
            cityIndex = 0;
        }
    }

    /**
     * Fetches the towns of city cityIndex in currentProvince. Its callback advances cityIndex and
     * re-enters loadTownsOfProvinces, which returns here for the next city. For example, a
     * province with 2 cities requests at cityIndex 0 and 1; the third entry moves on with
     * provinceIndex + 1 and cityIndex 0.
     */
    private void loadTownsOfCity(){
        if(cityIndex < cityCount){
            currentCity = currentProvince.getCities().get(cityIndex);
            ResponseCallback responseCallback=new ResponseCallback() {
                @Override
                public void onResponse(boolean isSuccess, String message, String code, Object data) {
                    super.onResponse(isSuccess, message, code, data);
                    if (isSuccess) {
                        // currentCity is still the requested city here, because the next request
                        // is sent only after this callback runs.
                        currentCity.setTowns((ArrayList<AddressTownsBean>) data);
                        cityIndex++;
                        loadTownsOfProvinces();
                    }
                }
            };
            dataSource.getTownsByCity(context,currentCity.getCode(),responseCallback);
        } else {
            provinceIndex++;
            cityIndex = 0;
            loadTownsOfProvinces();
        }
    }

    /**
     * Maps the beans to their names in the same order; empty input gives an empty list.
     */
    public ArrayList<String> citiesToNames(ArrayList<AddressCitiesBean> beans){
        ArrayList<String> names = new ArrayList<>();
        for(AddressCitiesBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Only refreshes the flat cities list. The province, city and town walk starts from loadData.
     */
    public void initData(){

        loadCitiesFromServer();
    }

    public ArrayList<String> townsToNames(ArrayList<AddressTownsBean> beans){
        ArrayList<String> names = new ArrayList<>();
        for(AddressTownsBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Empties the three shared lists in place. Since loadCitiesFromServer may have swapped the
     * cities reference, this clears whichever list is current.
     */
    public void clearData(){
        cities.clear();
        towns.clear();
        provinces.clear();
    }

    public ArrayList<String> getProvinceNames() {
        ArrayList<String> names = new ArrayList<>();
        for (AddressProvinceBean bean : provinces) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Returns as soon as the server requests are sent; the lists then fill asynchronously as
     * responses arrive.
     */
    public void loadData() {
        boolean loadFromFileFailed = !loadCityDataFile();

        if(loadFromFileFailed){
            loadProvincesFallback();
        }
    }
}
