package com.drabedex.timemanagement;

import android.content.Intent;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Part of the host: Robolectric refuses every implicit service intent, while the platform refuses
 * them only for apps that target Lollipop or later. The app targets SDK 19 and starts its services
 * by action, so this shadow applies the platform's rule (registered in robolectric.properties).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class HostContextShadow extends ShadowContextImpl {
    @Override
    protected void validateServiceIntent(Intent service) {
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            super.validateServiceIntent(service);
        }
    }
}
