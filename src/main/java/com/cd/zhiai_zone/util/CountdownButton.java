/*
 * Turns a Button into a resend-code countdown. start disables the button and ticks once a second,
 * showing the seconds left; at zero it re-enables the button with its send prompt. The Timer
 * thread only posts messages. All button changes happen in the Handler on the thread that created
 * this object, which must have a Looper. Message 2 schedules the timer, and message 1 is one tick.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.os.Message;
import android.widget.Button;

import com.cd.zhiai_zone.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownButton {
    Button button;
    int secondsLeft = 60;
    Timer timer = new Timer();
    Context context;
    /**
     * Text colors for the enabled and disabled states; every enable or disable path here sets the
     * matching one.
     */
    private final int enabledColor = 0xFFFFE795;
    private final int disabledColor = 0xFFC3BBAF;
    boolean running = false;

    public CountdownButton(Button button, Context context){
        this.button = button;
        this.context = context;
        if(this.button.isEnabled()) {
            this.button.setTextColor(enabledColor);
        } else{
            this.button.setTextColor(disabledColor);
        }
    }

    public void start(){
        button.setEnabled(false);
        running = true;
        button.setTextColor(disabledColor);
        // Scheduling goes through the handler, so it runs on the same thread as the ticks.
        handler.sendEmptyMessage(2);
    }

    public void setButtonEnabled(boolean enabled){
        button.setEnabled(enabled);
        if(enabled){
            button.setTextColor(enabledColor);
        } else{
            button.setTextColor(disabledColor);
        }
    }

    /**
     * Can also be called from outside to cancel a countdown. It leaves the button's enabled state
     * and text as they are.
     */
    public void stop(){
        // A cancelled Timer cannot be reused; a fresh one lets start() run again.
        if(timer!=null)
            timer.cancel();
        timer = new Timer();
        running = false;
        secondsLeft = 60;
    }

    private boolean started = false;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this object.
     */
    private  android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The first tick fires with no delay, so the label starts at 59. Starting from
                    // 60, the ticks show 59 down to 1, and the 60th tick, about 59 seconds after
                    // start, reaches 0 and resets the button.
                    secondsLeft--;
                    if (secondsLeft > 0) {
                        button.setText(context.getString(R.string.quick_login_reget) + "（" + secondsLeft + "）");
                    }
                    else {
                        // stop() gives a fresh timer and resets the counter for the next start.
                        stop();
                        button.setEnabled(true);
                        button.setTextColor(enabledColor);
                        button.setText(R.string.send_validate_code);
                    }
                    break;
                case 2:
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }, 0, 1000);
                    break;
                default:
                    break;
            }
        }
    };

    public boolean isRunning() {
        return running;
    }
}
