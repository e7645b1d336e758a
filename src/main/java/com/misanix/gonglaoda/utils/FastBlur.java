/*
 * Shrinks the source, blurs its pixel array in three horizontal-then-vertical pairs, and scales
 * the result back up to the source size. Within each pair, temp and pixels swap roles.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片高斯模糊效果（缩小后做三次盒式模糊，再放大回原尺寸）
 */
public class FastBlur {
    /**
     * 先缩小的倍数，缩小后模糊更快、效果更强
     */
    private static final int SCALE = 8;
    /**
     * Each output pixel averages a window of up to 2 × 4 + 1 = 9 pixels, and fewer at the edges.
     */
    private static final int RADIUS = 4;

    /**
     * 返回一张新的模糊图，原图不变
     */
    public static Bitmap blur(Context context, Bitmap source) {
        // The floor of 1 keeps images under 8 pixels wide or high usable; a 100×50 image shrinks
        // to 12×6.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // 三次盒式模糊近似高斯模糊
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, width, height, true);
            // The vertical pass writes back into pixels, so after each pair the result is in
            // pixels again.
            boxBlur(temp, pixels, width, height, false);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return Bitmap.createScaledBitmap(blurred, source.getWidth(), source.getHeight(), true);
    }

    /**
     * 沿一个方向求每个像素前后 RADIUS 个像素的平均值（边缘取到图内为止）
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // At i = 0 the window runs from k = 0 to 4, so n is 5 and only in-bounds pixels
                // are counted.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha in 0 to 255; a signed shift would make opaque
                    // pixels negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                out[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
