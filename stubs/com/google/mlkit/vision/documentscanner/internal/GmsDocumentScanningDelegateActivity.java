/*
 * Stand-in for ML Kit's delegate activity: it forwards the request to the scanner activity of the
 * host's Play services and returns its result. The scanner itself is not rebuilt.
 */
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GmsDocumentScanningDelegateActivity extends Activity {
    public static Intent l(Context context, Intent intent) {
        return new Intent(intent).setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(l(this, getIntent()).setComponent(null).setPackage("com.google.android.gms"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
