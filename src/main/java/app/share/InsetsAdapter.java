/*
 * One class fills three callback roles, and mode chooses which receiver action apply performs.
 * onApplyWindowInsets ignores mode and turns window insets into view padding.
 */
package app.share;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

import compat.Insets;

import handlers.Payload;
import handlers.Receiver;
import handlers.ReceiverAction;

import views.InsetsHolder;
import views.InsetsListener;
import views.WindowInsetsCompat;

import android.view.View;

public final class InsetsAdapter implements InsetsListener, ReceiverAction, Callback {
    public final int mode;

    public InsetsAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void apply(final Receiver receiver, final Payload payload) {
        // Modes 3 to 6 each map to one receiver call, and every other value, including 0, calls
        // finish.
        switch (this.mode) {
            case 3:
                receiver.accept(payload);
                break;
            case 4:
                receiver.forward(payload);
                break;
            case 5:
                receiver.consume(payload);
                break;
            case 6:
                receiver.reset();
                break;
            default:
                receiver.finish();
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "v");
        InsetsHolder impl = windowInsetsCompat.impl;
        Insets insets = impl.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        Insets insets2 = impl.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
        // the bottom padding follows the larger of the two bottom insets
        int bottom = Math.max(insets.bottom, insets2.bottom);
        view.setPadding(insets.left, insets.top, insets.right, bottom);
        // Returning CONSUMED reports that no insets remain for further handling.
        return WindowInsetsCompat.CONSUMED;
    }
}
