package cn.jpush.im.common;

/**
 * Base of every result callback. A UI callback gets its result on the main thread; the others get
 * it on the thread that produced it.
 */
public abstract class BaseCallback {

    /**
     * A callback made with the no-argument constructor is a UI callback.
     */
    private boolean uiCallback = true;

    public BaseCallback() {
    }

    public BaseCallback(boolean isUiCallback) {
        this.uiCallback = isUiCallback;
    }

    /**
     * Does nothing unless overridden.
     */
    public void onError(int status, String desc) {
    }

    public boolean isUiCallback() {
        return uiCallback;
    }
}
