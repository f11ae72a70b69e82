/*
 * Wraps a CityPickerLayout in an AlertDialog built from a custom layout with a Holo light dialog
 * theme. createBuilder must run before getPickerLayout or show, because it inflates the view and
 * creates the builder. show then builds and displays a new dialog from that builder instead of
 * showing this dialog itself.
 */
package com.cd.zhiai_zone.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.views.CityPickerLayout;

public class CityPickerDialog extends AlertDialog {
    private Context context;
    private CityPickerLayout pickerLayout;
    private Builder builder;
    private AlertDialog dialog;

    public CityPickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call inflates a new view and replaces the previous picker layout and builder.
     */
    @SuppressLint("InflateParams")
    public Builder createBuilder() {
        // 加载自定义布局
        View customView = LayoutInflater.from(context).inflate(R.layout.city_picker_layout, null);

        // 初始化自定义布局中的控件
        pickerLayout = (CityPickerLayout) customView.findViewById(R.id.city_picker_layout);

        // 创建AlertDialog构建器
        builder = new Builder(context, android.R.style.Theme_Holo_Light_Dialog);

        // 设置自定义布局
        builder.setView(customView);

        return builder;
    }

    public CityPickerLayout getPickerLayout() {
        return pickerLayout;
    }

    @Override
    public void show() {
        // Each call creates a fresh AlertDialog from the builder, and only the latest one is kept
        // in dialog.
        dialog = builder.create();
        // The transparent window background lets the custom layout's own background show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

}
