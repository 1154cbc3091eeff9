/* Stand-in for Material's MaterialToolbar over the platform Toolbar. */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stand-in: the platform Toolbar handles back itself; nothing more to switch on. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
