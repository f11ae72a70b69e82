/*
 * Collects an invoice header. The confirm button returns the trimmed header under "receipt_header"
 * with RESULT_OK only when the checkbox is checked and the header is not blank. A blank header
 * shows a toast, an unchecked box does nothing, and Back finishes with no result.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.ToastUtil;

public class ReceiptActivity extends Activity {

    /**
     * Set in onCreate before initViews; the toast in the confirm listener uses it.
     */
    Context context;

    EditText headerEdit;
    CheckBox receiptCheckBox;

    private void initViews() {

        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.municipal_admin_toolbar);
        title.setText(R.string.receipt);
        TextView rightButton = (TextView) findViewById(R.id.right_btn);
        rightButton.setText(R.string.determine);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a header made only of spaces counts as empty and is rejected.
                String header = headerEdit.getText().toString().trim();
                if (receiptCheckBox.isChecked()) {
                    if (TextUtils.isEmpty(header)) {
                        ToastUtil.showToast(context, R.string.no_receipt_header);
                    } else {
                        Intent intent=new Intent();
                        intent.putExtra("receipt_header",headerEdit.getText().toString().trim());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }
        });
        // These are assigned after the listener is set but before any click can run it, because
        // the listener reads the fields only when it is invoked.
        headerEdit = (EditText) findViewById(R.id.edit_header);
        receiptCheckBox = (CheckBox) findViewById(R.id.receipt_checkbox);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_ui);
        context = this;
        initViews();
    }
}
