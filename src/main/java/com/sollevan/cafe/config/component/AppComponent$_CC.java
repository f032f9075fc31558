/*
 * Holds AppComponent's default inject(Object) body, which casts to CafeApplication.
 */
package com.sollevan.cafe.config.component;

import com.sollevan.cafe.CafeApplication;

public final class AppComponent$_CC {

    public static void $default$inject(AppComponent _this, Object instance) {
        // Any other argument type throws ClassCastException.
        _this.inject((CafeApplication) instance);
    }
}
