/*
 * Shrinks an image file into a PNG in a thumbnails folder under the app's files "images"
 * directory. compressImage holds a shared lock while it reads only the image bounds, derives a
 * sample size from the requested size in dp and the screen density, and decodes at that size. It
 * then saves the result and recycles the bitmap. The static block needs ImContext.context to be
 * set before the class loads.
 */
package cn.jpush.im.android.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.ImContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtil {
	private static final String imageDir;
	public static DisplayMetrics displayMetrics;
	private static final Object lock;

	// picks a decode sample size so the image fits the requested size in dp,
	// rounded to a power of two up to 8 and to a multiple of 8 above that
	public static int computeSampleSize(BitmapFactory.Options options, int size) {
		int sampleSize = 1;
		int theDensity = (int) (size * displayMetrics.density);
		int w = options.outWidth;
		int h = options.outHeight;
		Logger.trace();
		int maxPixels = (int) Math.pow((double) theDensity, 2);
		// This is the smallest factor that brings the area within maxPixels; the next line gives
		// the largest factor that keeps both sides at least theDensity. With size 100 at density 2
		// (theDensity 200) and a 1000x800 image, these are 5 and 4, so 5 is chosen and then
		// rounded up to 8.
		int lowerBound = maxPixels == -1 ? 1 : (int) Math.ceil(Math
				.sqrt((double) w * (double) h / (double) maxPixels));
		int upperBound = theDensity == -1 ? 128 : (int) Math.min(
				Math.floor((double) w / (double) theDensity),
				Math.floor((double) h / (double) theDensity));
		if (upperBound < lowerBound) {
			sampleSize = lowerBound;
		} else if (maxPixels != -1 || theDensity != -1) {
			if (theDensity == -1) {
				sampleSize = lowerBound;
			} else {
				sampleSize = upperBound;
			}
		}

		int roundSize = sampleSize;
		if (sampleSize <= 8) {
			sampleSize = 1;

			while (sampleSize < roundSize) {
				sampleSize <<= 1;
			}

			roundSize = sampleSize;
		} else {
			// Above eight, the value is rounded up to a multiple of eight, so 18 becomes 24.
			roundSize = (sampleSize + 7) / 8 * 8;
		}

		return roundSize;
	}

	private static synchronized String saveThumbnail(Bitmap src, String fileName) {
		return saveBitmap(src, "thumbnails", fileName);
	}

	/**
	 * Returns the absolute path, or null if the bitmap is null or writing fails; an existing file
	 * with that name is truncated and rewritten.
	 */
	private static synchronized String saveBitmap(Bitmap bitmap, String dir,
			String fileName) {
		String ret = null;
		if (bitmap != null) {
			File file = null;
			FileOutputStream out = null;

			try {
				File folder = new File(imageDir + "/" + dir);
				if (!folder.exists()) {
					folder.mkdirs();
				}

				file = new File(folder.getAbsoluteFile() + "/" + fileName);
				file.createNewFile();
				out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
				out.flush();
				ret = file.getAbsolutePath();
			} catch (FileNotFoundException notFound) {
				notFound.printStackTrace();
			} catch (IOException ioError) {
				ioError.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException closeError) {
						closeError.printStackTrace();
					}
				}

			}
		}

		return ret;
	}

	public static String compressImage(String sourcePath,
			BitmapFactory.Options options, int maxLength, String key) {
		synchronized (lock) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(sourcePath, options);
			options.inSampleSize = computeSampleSize(options, maxLength);
			// This must be reset, otherwise the second decode only fills in the bounds and returns
			// no bitmap.
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
			String smallPath = null;
			if (bitmap != null) {
				smallPath = saveThumbnail(bitmap, key);
				bitmap.recycle();
			}

			return smallPath;
		}
	}

	static {
		imageDir = ImContext.context.getFilesDir() + "/" + "images";
		displayMetrics = ImContext.context.getApplicationContext().getResources()
				.getDisplayMetrics();
		lock = new Object();
	}
}
