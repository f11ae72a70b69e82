/*
 * Shows an ImageView whose background is an AnimationDrawable and runs the animation for a fixed
 * number of one-second ticks, then stops and hides it. A Timer thread posts tick messages to a
 * Handler, which does all view work on the thread that created this object. Callers poll
 * isFinished to learn when a run has ended.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingAnimation{

    ImageView imageView;
    /**
     * Ticks left in the current run. It starts at 10 and is reset to 10 after each run.
     */
    int remainingSeconds = 10;
    Timer timer = new Timer();
    private   android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    remainingSeconds--;
                    // The first tick fires immediately, so starting from 10 the animation is
                    // hidden on the tenth tick, about 9 seconds after start.
                    if (remainingSeconds <= 0) {
                        timer.cancel();
                        // Replaces the cancelled timer so start can be called again.
                        timer = new Timer();
                        // The ImageView's background must be an AnimationDrawable, or this cast
                        // throws.
                        AnimationDrawable animationDrawable =  ((AnimationDrawable) imageView.getBackground());
                        animationDrawable.stop();
                        imageView.setVisibility(View.GONE);
                        finished = true;
                        remainingSeconds = 10;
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
    private Context context;

    public LoadingAnimation(ImageView imageView, Context context){
        this.imageView = imageView;
        this.context = context;
    }

    /**
     * Marks the run as unfinished before scheduling, so isFinished turns false at once. Message 2
     * then schedules the ticking timer on the handler's thread.
     */
    public void start(){
        imageView.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable =  ((AnimationDrawable) imageView.getBackground());
        animationDrawable.start();
        finished = false;
        handler.sendEmptyMessage(2);
    }

    /**
     * True before the first start and after each run completes.
     */
    boolean finished = true;
    public boolean isFinished(){
        return finished;
    }
}
