/*
 * Draws the ImageView's bitmap drawable clipped to a circle, on top of a circle of the same centre
 * painted with a white border paint that carries a white shadow layer. onMeasure stores the inner
 * width and height (measured size minus twice borderWidth), and onDraw reads viewWidth to place
 * and size both circles, so a measure pass has to come before the first useful draw. Each draw
 * re-reads the drawable through loadBitmap and rescales the bitmap to the canvas size before
 * building the shader.
 */
package com.cd.zhiai_zone.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class CircularImageView extends ImageView {
	private Paint bitmapPaint;
	private Paint borderPaint;
	private Bitmap bitmap;
	private int viewWidth;
	private int viewHeight;
	private BitmapShader shader;
	/**
	 * Never reassigned in this class, so it stays 0; the circle centre is then viewWidth / 2 and
	 * the border circle has the same radius as the image circle.
	 */
	private int borderWidth = 0;

	public CircularImageView(Context context) {
		super(context);
		initPaints();
	}

	public CircularImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	private int measureHeight(int measureSpecHeight, int measureSpecWidth) {

		int mode = MeasureSpec.getMode(measureSpecHeight);

		int size = MeasureSpec.getSize(measureSpecHeight);

		// Only an EXACTLY spec supplies a size; with AT_MOST or UNSPECIFIED the previous inner
		// height is reused, which is 0 before any measure has run.
		if (mode != MeasureSpec.EXACTLY) {
			// Not told how big to be: use the last measured height

			size = viewHeight;
		}

		// antialias
		size = size + 2;

		return size;
	}

	private void initPaints() {
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		borderPaint = new Paint();
		setBorderColor(Color.WHITE);
		borderPaint.setAntiAlias(true);
		// Software layer so that the shadow layer set on the next line is drawn around the circle.
		setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
		borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.WHITE);
	}

	private int measureWidth(int measureSpecWidth) {
		int mode = MeasureSpec.getMode(measureSpecWidth);

		int size = MeasureSpec.getSize(measureSpecWidth);

		if (mode != MeasureSpec.EXACTLY) {
			// Not told how big to be: use the last measured width
			size = viewWidth;
		}

		return size;
	}

	// 加载图片
	private void loadBitmap() {
		// A null drawable, or one that is not a BitmapDrawable, leaves the previous bitmap in place.
		BitmapDrawable bitmapDrawable = this.getDrawable() instanceof BitmapDrawable
				? (BitmapDrawable) this.getDrawable() : null;
		if (bitmapDrawable != null) {
			bitmap = bitmapDrawable.getBitmap();
		}
	}

	/**
	 * 设置边框颜色。注意:在绘画之前调用此方法使其生效
	 */
	public void setBorderColor(int color) {
		if (borderPaint != null) {
			borderPaint.setColor(color);
		}
		this.invalidate();
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		loadBitmap();// 加载图片
		if (bitmap != null) {
			// Scaling to the whole canvas lines the shader's pixels up with canvas coordinates, so
			// the circle shows the part of the stretched image lying under it.
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, canvas.getWidth(),
					canvas.getHeight(), false);
			shader = new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			bitmapPaint.setShader(shader);
			// 绘制view为圆形
			int circleCenter = viewWidth / 2;
			// Border circle first so the image circle is painted over it. Example: exact width
			// 100, borderWidth 0 gives centre (50, 50) and radius 46 for both, the 4 px inset
			// leaving room for the shadow.
			canvas.drawCircle(borderWidth + circleCenter, borderWidth
					+ circleCenter, borderWidth + circleCenter - 4.0f,
					borderPaint);
			canvas.drawCircle(borderWidth + circleCenter, borderWidth
					+ circleCenter, circleCenter - 4.0f, bitmapPaint);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure the image
		int finalWidth = measureWidth(widthMeasureSpec);
		int finalHeight = measureHeight(heightMeasureSpec, widthMeasureSpec);
		viewWidth = finalWidth - borderWidth * 2;
		viewHeight = finalHeight - borderWidth * 2;

		setMeasuredDimension(finalWidth, finalHeight);
	}
}
