/*
 * Shows the user's receiver addresses, one row per ReceiverBean, each with delete, edit and
 * set-default controls. getView binds each row and sets click handlers that capture that row's
 * position. Delete and set-default send a request through AddressManager, using the token from
 * PrefsHelper. In the callback they change addressList in place and call notifyDataSetChanged so
 * the list rebinds. Edit instead hands the bean to ReceiverActivity. A status of 1 marks an
 * ordinary address, and sortByStatus puts higher statuses first.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.AddressManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.ui.ReceiverActivity;
import com.cd.zhiai_zone.util.PrefsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AddressListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the callbacks' removals and status changes also show up in
     * the list the caller passed in.
     */
    ArrayList<ReceiverBean> addressList;
    private AddressManager addressManager;

    public AddressListAdapter(ArrayList<ReceiverBean> arrayList, Context context) {
        super();
        this.addressList = arrayList;
        this.context = context;
        addressManager = AddressManager.getInstance(context);
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Removes the row only after the server reports success. The address is the one at the
     * position captured when the row was bound.
     */
    final void deleteAddre(final int position) {
        String token = PrefsHelper.getToken(context);
        final ReceiverBean address = addressList.get(position);
        String addrId = address.getId();
        addressManager.deleteAddress(context, token,addrId,new ResponseCallback(){
            @Override
            public void onResponse(boolean isSuccess, String responseCode, String message,
                                   Object extra) {
                super.onResponse(isSuccess, responseCode, message, extra);
                if(isSuccess)
                {
                    // The bean is removed, not the index, which may have moved while the request
                    // was pending.
                    addressList.remove(address);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens ReceiverActivity to edit the address, passing the bean under the key "modify_addr";
     * putExtra accepts it only because ReceiverBean is Serializable or Parcelable. The list itself
     * is left unchanged here.
     */
    final void modifyAddr(final int position) {
        Intent intent = new Intent(context, ReceiverActivity.class);
        intent.putExtra("modify_addr", addressList.get(position));
        context.startActivity(intent);
    }

    /**
     * In the callback the tapped row gets status 2. Unless it is already first, the row at index
     * 0, which sorting keeps as the highest status, drops to status 1. The list is then re-sorted
     * and redrawn. Example: statuses [2,1,1] with position 2 tapped give [1,1,2], which sorts to
     * [2,1,1] with the tapped address first.
     */
    final void setDefaultAddr(final int position, final CompoundButton checkBox) {
        String aid = addressList.get(position).getId();
        String token = PrefsHelper.getToken(context);
        addressManager.updateAddressStatus(context,token,aid,new ResponseCallback(){
            @Override
            public void onResponse(boolean isSuccess, String responseCode, String message,
                                   Object extra) {
                super.onResponse(isSuccess, responseCode, message, extra);
                checkBox.setEnabled(false);
                addressList.get(position).setStatus(2);
                if (position != 0) {
                    addressList.get(0).setStatus(1);
                }
                sortByStatus();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Inflates a fresh row and caches its child views in the holder, which is set as the view tag
     * so recycled rows skip the lookups.
     */
    private View setViewHolder(AddressListViewHolder holder) {
        View inflate = RelativeLayout.inflate(context,
                R.layout.item_address_manager, null);
        holder.phoneText = (TextView) inflate.findViewById(R.id.name_text);
        holder.addressText = (TextView) inflate.findViewById(R.id.phone_text);
        holder.deleteButton = (TextView) inflate
                .findViewById(R.id.address_text);
        holder.editButton = (TextView) inflate
                .findViewById(R.id.default_text);
        holder.checkBox = (CheckBox) inflate
                .findViewById(R.id.default_checkbox);
        holder.nameText = (TextView) inflate.findViewById(R.id.edit_text);

        inflate.setTag(holder);
        return inflate;
    }

    final void sortByStatus() {
        // Sorts by status, highest first. With lhs 1 and ths 2 the comparator returns 1, so lhs
        // goes after ths. Collections.sort is stable, so rows with equal status keep their
        // relative order.
        Collections.sort(addressList, new Comparator<ReceiverBean>() {
            @Override
            public int compare(ReceiverBean lhs, ReceiverBean ths) {
                return ths.getStatus() - lhs.getStatus();
            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressListViewHolder viewHolder = new AddressListViewHolder(this);
        View view;

        if (convertView == null) {
            view = setViewHolder(viewHolder);
        } else {
            view = convertView;
            viewHolder = (AddressListViewHolder) view.getTag();
        }
        ReceiverBean bean = addressList.get(position);
        viewHolder.nameText.setText(bean.getUserName());
        viewHolder.phoneText.setText(bean.getUserTel());
        // The parts are joined with no separator, and a null part appears as the text "null".
        String addrStr = bean.getProvince() + bean.getCity() + bean.getArea()
                + bean.getOther();
        viewHolder.addressText.setText(addrStr);
        // Listeners are set again on every bind, so a recycled row's buttons act on its current
        // position and not on the one it was first built for.
        viewHolder.deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteAddre(position);
            }
        });
        viewHolder.editButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                modifyAddr(position);
            }
        });
        // Status 1 shows an unchecked, clickable box. Any other status is shown as the default,
        // checked and disabled, so it cannot be tapped again.
        if (bean.getStatus() == 1) {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(true);
        } else {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setEnabled(false);
        }
        viewHolder.checkBox.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setDefaultAddr(position, (CheckBox) v);
            }
        });
        return view;
    }

}
