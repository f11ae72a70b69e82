/*
 * Lists invited users, one row each, showing alias, phone number and creation date. Rows are
 * recycled, and their three text views are found once and cached in an InviteDataViewHolder stored
 * as the view tag.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.InvitedBean;
import com.cd.zhiai_zone.util.DateUtil;

import java.util.ArrayList;

public class InviteDataAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes the caller makes to the list show after notifyDataSetChanged.
     */
    private ArrayList<InvitedBean> userList;



    public InviteDataAdapter(Context context,ArrayList<InvitedBean> arrayList)

    {
        this.context=context;
        this.userList=arrayList;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    private View setViewHolder(InviteDataViewHolder holder) {
        View result = RelativeLayout.inflate(context, R.layout.item_secondpage_invitedata, null);
        holder.nameText = (TextView) result.findViewById(R.id.name_text);
        holder.phoneText = (TextView) result.findViewById(R.id.phone_number_text);
        holder.dateText = (TextView) result.findViewById(R.id.status_text);
        result.setTag(holder);
        return result;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view ;
        // A new holder is made on every call but is kept only when a row is inflated; recycled
        // rows use their tag instead.
        InviteDataViewHolder holder=new InviteDataViewHolder(this);
        if(convertView==null)
        {
            view=setViewHolder(holder);

        }
        else
        {
            view=convertView;
            holder= (InviteDataViewHolder) view.getTag();
        }
        InvitedBean bean=userList.get(position);
        holder.nameText.setText(bean.getAlias());
        holder.phoneText.setText(bean.getPhoneNumer());
        // The pattern gives a two-digit year and 24-hour time with seconds; DateUtil does the
        // conversion from the bean's value.
        String dateString = DateUtil.formatDate(bean.getCreateDate(),"yy-MM-dd HH:mm:ss");
        holder.dateText.setText(dateString);
        return view;
    }
}
