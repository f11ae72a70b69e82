/*
 * Subclasses Gson's TypeToken so that AddressManager.parseProvinces can read the full type
 * ArrayList<AddressProvinceBean> at runtime.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.AddressProvinceBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ProvinceListTypeToken extends TypeToken<ArrayList<AddressProvinceBean>> {
    final AddressManager manager;

    ProvinceListTypeToken(AddressManager addressManager) {
        this.manager = addressManager;
    }
}
