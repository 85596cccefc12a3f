/*
 * Spins the loading image. Each message adds 5 degrees and wraps 360 back to 0, which works
 * because 5 divides 360. It then draws a rotated copy of loadingBitmap and re-posts itself 100 ms
 * later, so a full turn takes 72 steps, 7.2 seconds.
 */
package com.seldarel.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class RotateHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        CommonDialog.rotationAngle += 5;
        if (CommonDialog.rotationAngle == 360) {
            CommonDialog.rotationAngle = 0;
        }
        Bitmap newBitmap = ImageRotator.rotateBitmap(CommonDialog.loadingBitmap, CommonDialog.rotationAngle);
        CommonDialog.loadingImage.setImageBitmap(newBitmap);

        CommonDialog.rotationHandler.sendEmptyMessageDelayed(0, 100L);
    }
}
