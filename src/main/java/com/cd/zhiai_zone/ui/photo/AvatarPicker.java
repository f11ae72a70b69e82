package com.cd.zhiai_zone.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Picks and crops a new avatar through the hosting activity, whose onActivityResult hands the
 * results on to PersonalCenterFragment: request 10006 for the picked image (extra
 * "select_result", a list of paths) and 10007 for the square crop (Bitmap extra "data").
 */
public class AvatarPicker {
    /**
     * These codes must match what the hosting activity's onActivityResult checks before passing
     * results on.
     */
    public static final int REQUEST_PICK = 10006;
    public static final int REQUEST_CROP = 10007;

    private Activity activity;
    private Uri cropUri;

    public AvatarPicker(Context context, Activity activity) {
        this.activity = activity;
    }

    public void startPick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Asks for a 1:1 crop scaled to 200×200 px. Because return-data is true, the result comes back
     * as a Bitmap in the "data" extra.
     */
    public void startCrop(Uri uri) {
        cropUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The crop was abandoned: forget the image it was started for. */
    public void cancelCrop() {
        cropUri = null;
    }
}
