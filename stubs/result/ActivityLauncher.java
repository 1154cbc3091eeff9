/* Stand-in for AndroidX ActivityResultLauncher: starts its contract's request for a result. */
package result;

import android.app.Activity;
import android.content.IntentSender;

import androidx.fragment.app.C_2;

public final class ActivityLauncher {
    public final Activity activity;
    public final int requestCode;
    public final C_2 contract;
    public final ActivityResultListener callback;

    public ActivityLauncher(Activity activity, int requestCode, C_2 contract, ActivityResultListener callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        if (input instanceof IntentSenderRequest) {
            IntentSenderRequest request = (IntentSenderRequest) input;
            try {
                activity.startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent,
                        request.flagsMask, request.flagsValues, 0);
            } catch (IntentSender.SendIntentException e) {
                // Delivered at once with null data; AndroidX posts the cancel with an intent
                // carrying the exception.
                deliver(Activity.RESULT_CANCELED, null);
            }
        } else {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.onResult(contract.parseResult(resultCode, data));
    }
}
