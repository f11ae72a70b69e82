/*
 * Encodes a string as a 500 by 500 QR code with ZXing and renders the module matrix as a
 * black-on-white Bitmap.
 */
package com.cd.zhiai_zone.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeGenerator {

    private Bitmap toBitmap(BitMatrix matrix){
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer: pixel (x, y) sits at y * width + x. For example, (3, 2) in a 500-wide
        // matrix is index 1003.
        int[] pixels = new int[width * height];
        for(int y=0; y<height; y++){
            int offset = y * width;
            for(int x=0; x<width; x++){
                pixels[offset + x] =matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        // 通过像素点创建二维码图片
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // RGB_565 has no alpha channel and uses 16 bits per pixel, which is enough for a two-color
        // image.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns null if ZXing cannot encode the content.
     */
    public Bitmap createQrCode(String content){
        Bitmap bitmap = null;

        try{
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 500, 500);
            bitmap = toBitmap(matrix);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
