/* Stand-in for Material's TextInputEditText. */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import widget.EditTextField;

public class TextInputEditText extends EditTextField {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
