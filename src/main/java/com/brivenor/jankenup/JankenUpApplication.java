/*
 * Checks the installed package's signing signature once, as the application process starts.
 */
package com.brivenor.jankenup;

import android.app.Application;

import com.evlerel.signature.SignatureChecker;

public class JankenUpApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SignatureChecker.checkSignature(this);
    }
}
