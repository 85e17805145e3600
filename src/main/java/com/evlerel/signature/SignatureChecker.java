/*
 * Reads the app's first signing signature from the package manager and compares its string hash
 * with a fixed value. On a mismatch it schedules a process exit on the main thread after a delay;
 * if the signature can't be read, or it matches, the method returns without doing anything.
 */
package com.evlerel.signature;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

    public static void checkSignature(Context context) {

        Signature[] signatures = null;

        try {
            // Any exception here leaves signatures null, so the check below returns quietly.
            signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {

        }

        if (signatures == null || signatures[0] == null) {
            return;
        }

        String signature = signatures[0].toCharsString();

        // Integer.valueOf parses the constant and unboxes it for the int comparison.
        if (signature == null || signature.hashCode() == Integer.valueOf("1064545897")) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        Random random = new Random();

        // 随机在2-6秒时间内延时
        int delaytime = random.nextInt(5) + 2;
        // The delay is in milliseconds, so a delaytime of 4 becomes 4000.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1000 * delaytime);
    }

}
