/*
 * A single test with no assertions, used as a launcher. It builds the launch intent, starts
 * MainActivity in visible state with native graphics, and prints the field texts, attachment rows
 * and visible button labels. It then writes a PNG of the whole decor view.
 */
package com.prinovia.mailer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, the host here: mvn test -Dtest=AppLauncher [-Dshare=/path/file.pdf].
 * A given file is shared to MainActivity by ACTION_SEND; the screen is printed and drawn to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        String share = System.getProperty("share", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // A value that begins with ${ is treated like an empty one, so a property placeholder left
        // unexpanded does not become a file path.
        if (!share.isEmpty() && !share.startsWith("${")) {
            // An absolute path keeps the file: URI independent of how a relative name would be
            // read later.
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(share).getAbsoluteFile()));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        System.out.println("Recipient: " + activity.recipientInput.getText());
        System.out.println("Subject: " + activity.subjectInput.getText());
        System.out.println("Attachments: " + MainActivityTest.rows(activity));
        StringBuilder buttons = new StringBuilder();
        collectButtons(activity.findViewById(R.id.root), buttons);
        System.out.println("Buttons:" + buttons);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working folder. FileOutputStream does not create target/, so
        // that folder must already exist.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and appends each shown button as " [label]" in tree order.
     * isShown also checks ancestors, so buttons inside a hidden group are skipped.
     */
    static void collectButtons(View view, StringBuilder out) {
        if (view instanceof Button && view.isShown()) {
            out.append(" [").append(((Button) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
