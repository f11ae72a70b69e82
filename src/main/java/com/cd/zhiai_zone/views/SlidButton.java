/*
 * A two-state slide switch drawn from two background bitmaps and two knob bitmaps. The view
 * listens to its own touches: ACTION_DOWN inside the background bitmap starts a drag, ACTION_MOVE
 * tracks the finger in currentX, and ACTION_UP sets checked by whether the release point is at or
 * past three fifths of the background width. onDraw picks the background and knob image by
 * comparing currentX with that same threshold, and places the knob from currentX while dragging or
 * from onRect or offRect otherwise.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cd.zhiai_zone.R;

public class SlidButton extends View implements View.OnTouchListener {
	private boolean checked = false;
	private boolean dragging = false;
	private boolean moved = false;
	// 按下位置
	private float downX;
	// 滑动过程
	private float currentX;
	// 背景图片
	private Bitmap backgroundOn;
	private Bitmap backgroundOff;
	// 滑动按钮的背景图片
	private Bitmap slideOn;
	private Bitmap slideOff;
	// 关闭时候的显示范围
	private Rect offRect;
	// 打开时候的显示范围
	private Rect onRect;

	public SlidButton(Context context) {
		super(context);
		init();
	}

	public SlidButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init(){
		backgroundOn = BitmapFactory.decodeResource(getResources(),
				 R.drawable.switchoff_background); // 打开时候的背景图片
		backgroundOff = BitmapFactory.decodeResource(getResources(),
				R.drawable.switch_background); // 关闭时候的背景图片
		slideOn = BitmapFactory.decodeResource(getResources(),
				R.drawable.switchoff); // 滑动打开时候的开关图片
		slideOff = BitmapFactory.decodeResource(getResources(),
				R.drawable.switchon); // 滑动关闭时候的开关图片
		
		// 关闭时候的显示范围，第一个图片的初始位置
		offRect = new Rect(0, 0, slideOn.getWidth(), slideOn.getHeight()); 
		// 打开时候的显示范围，第二个图片的初始位置
		onRect = new Rect(backgroundOff.getWidth() - slideOn.getWidth(), 0, 
				backgroundOff.getWidth(), slideOn.getHeight()); 
		
		this.setOnTouchListener(this);
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 进行绘图处理
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        
        // Integer arithmetic: a 100 px wide background gives a threshold of 60, so currentX 59
        // draws backgroundOff and 60 draws backgroundOn.
        if(currentX < (backgroundOn.getWidth() * 3 / 5)){//滑动到前半段与后半段的背景不同,
        	// 绘制关闭时候的背景
        	canvas.drawBitmap(backgroundOff, matrix, paint); 
        }else{
        	// 绘制打开的背景
        	canvas.drawBitmap(backgroundOn, matrix, paint); 
        }
        float newLeft = 0.0f;
        if (dragging) {//拖动的点
            if (currentX >= backgroundOn.getWidth()) {
                // Centres the knob on the finger, then the checks below keep its left edge between
                // 0 and background width minus knob width. Example: background 100, knob 40:
                // currentX 30 gives 10, currentX 90 gives 70, clamped to 60.
                newLeft = backgroundOn.getWidth() - slideOn.getWidth()/2;
            } else {
                newLeft = currentX - slideOn.getWidth()/2;
            }
        } else {//不是在拖动状态
        	// 根据变量checked的值来绘制开关图片的位置(开或者关)
            newLeft = checked ? onRect.left : offRect.left;
        }
        // 对位置进行异常值处理
        if (newLeft < 0.0f){
            newLeft = 0;
        }else if (newLeft > backgroundOn.getWidth() - slideOn.getWidth()) {
            newLeft = backgroundOn.getWidth() - slideOn.getWidth(); 
        } 
        if(dragging){//拖动过程的原点
        	if(currentX >= backgroundOn.getWidth() * 3 / 5){
        		// 绘制打开的滑动图片
        		canvas.drawBitmap(slideOn, newLeft, 0, paint);
        	} else {
        		// 绘制关闭的滑动图片
                canvas.drawBitmap(slideOff, newLeft, 0, paint);
        	}
    	}else{
        	// When idle, the knob image and place follow currentX, not checked; ACTION_UP sets
        	// currentX to the full width when switching on, so an on switch draws its knob flush
        	// right and an off one at newLeft.
        	if(currentX >= backgroundOn.getWidth() * 3 / 5){
        		// 绘制打开的滑动图片
        		canvas.drawBitmap(slideOn, backgroundOn.getWidth() - slideOn.getWidth(), 0, paint);
        	} else {
        		// 绘制关闭的滑动图片
                canvas.drawBitmap(slideOff, newLeft, 0, paint);
        	}
        }
    }
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 点击位置不在控件区域内则不处理
			if (event.getX() > backgroundOn.getWidth()|| event.getY() > backgroundOn.getHeight()){
				// Returning false for a press outside the background bitmap declines the gesture,
				// so no move or up events follow for it.
				return false;
			}
			//可拖动
			dragging = true;
			downX = event.getX();
			currentX = downX;
			break;
		case MotionEvent.ACTION_MOVE:
			currentX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			dragging = false;
			// 记录起始状态值
			boolean lastChecked = checked;
			// 根据抬起位置与背景的3/5的关系来设置开关的状态
			if (event.getX() >= (backgroundOn.getWidth() * 3 / 5)) {
				// Pushing currentX to the full width keeps the idle drawing on the on side; when
				// switching off, currentX keeps the release x, which is below the threshold.
				currentX = backgroundOn.getWidth();
				checked = true;
			} else {
				checked = false;
			}
			if (moved && lastChecked != checked) {
			}
			break;
		default:
			break;
		}
		// 重新绘制控件
		postInvalidate();
		// 返回true，表示已经完成触摸事件的处理
		return true;
	}
}
