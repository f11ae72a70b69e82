/*
 * Builds a chat action menu as a full-width PopupWindow. Its take-photo entry notifies the
 * caller's Handler, and its cancel entry just closes the menu. The constructor wires both click
 * listeners before the PopupWindow field is assigned. That works because the listeners read the
 * field only when tapped, and by then the constructor has finished. Callers build one instance and
 * call showBelow to display it.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cd.zhiai_zone.R;

public class ActionPopup {
    PopupWindow popupWindow;
    private Context context;
    private Handler handler;

    public ActionPopup(final Context context, final Handler handler){
        this.context = context;
        this.handler = handler;

        // 获取布局文件的View，也就是动作弹窗的View
        LinearLayout customView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.chat_action_view, null);
        View takePhoto = customView.findViewById(R.id.chat_take_photo);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message what 8 is what the owning Handler receives for the take-photo choice.
                // The popup is closed right after posting it.
                handler.sendEmptyMessage(8);
                popupWindow.dismiss();
            }
        });
        customView.findViewById(R.id.chat_cancel_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel posts nothing; it only closes the popup.
                popupWindow.dismiss();
            }
        });

        // PopupWindow是一个悬浮窗口，可以和它的内容View分别设置
        popupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击弹窗外部可关闭弹窗
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the popup directly under the anchor view, left-aligned with it and with no offset.
     */
    public void showBelow(View view){
        popupWindow.showAsDropDown(view, 0, 0);
    }
}
