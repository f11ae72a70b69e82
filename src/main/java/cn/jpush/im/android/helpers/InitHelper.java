package cn.jpush.im.android.helpers;

import android.content.Context;

/**
 * The rest of init: restores the login the app stored last.
 */
public class InitHelper {

    private final Context context;

    public InitHelper(Context context) {
        this.context = context;
    }

    /**
     * Loads the stored uid, token and username; if none is stored, the uid becomes 0.
     */
    public void start() {
        SessionHelper.restoreSession(context);
    }
}
