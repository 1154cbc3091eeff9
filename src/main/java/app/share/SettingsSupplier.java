/*
 * Supplies a value on demand for MainActivity, chosen by kind: 0 returns the private
 * SharedPreferences named settings (private mode), and every other kind returns the app_name string
 * resource.
 */
package app.share;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.prinovia.mailer.MainActivity;
import com.prinovia.mailer.R;

public final class SettingsSupplier implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public SettingsSupplier(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        switch (this.kind) {
            case 0:
                return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            default:
                return context.getString(R.string.app_name);
        }
    }
}
