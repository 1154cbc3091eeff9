/*
 * Runs small library-level pieces of the app under Robolectric, one independent test each, with no
 * shared state but the static IMAGE content. The tests cover rich content committed by an input
 * method, InsetsAdapter's dispatch by mode, window insets on the main screen, path data parsing
 * and copying, the per-process client, and a notification channel. Each test builds its own
 * activity or objects, so the tests can run in any order.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Insets;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import app.platform.ClientHolder;
import app.platform.DisplayCompat;
import app.platform.PathParser;
import app.share.CommitCallbackAdapter;
import app.share.InsetsAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.prinovia.mailer.MainActivity;
import com.prinovia.mailer.R;

import compat.ApiCallback;
import compat.PathSegment;

import handlers.Payload;
import handlers.Receiver;

import input.InputContent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * A PNG content item with one content URI and one MIME type; the first test commits it through
     * a real input connection and then wraps it again for CommitCallbackAdapter.
     */
    static final InputContentInfo IMAGE = new InputContentInfo(Uri.parse("content://ime.test/sticker.png"),
            new ClipDescription("sticker", new String[] {"image/png"}));

    @Test
    public void imageCommittedByAnInputMethodReachesTheFieldsReceiver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextInputEditText field = new TextInputEditText(activity, null);
        List<ContentInfo> received = new ArrayList<>();
        // The listener records each payload and returns null, which in Android's receive-content
        // contract means all of it was handled, so nothing falls through to the default handling.
        field.setOnReceiveContentListener(new String[] {"image/*"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        EditorInfo editorInfo = new EditorInfo();
        // Creating the connection is expected to copy the listener's MIME types into
        // editorInfo.contentMimeTypes, which is how an input method learns that the field takes
        // images.
        InputConnection connection = field.onCreateInputConnection(editorInfo);
        assertArrayEquals(new String[] {"image/*"}, editorInfo.contentMimeTypes);
        // The commit must succeed and deliver IMAGE's URI as the first clip item of the single
        // recorded payload.
        assertTrue(connection.commitContent(IMAGE, 0, null));
        assertEquals(IMAGE.getContentUri(), received.get(0).getClip().getItemAt(0).getUri());

        // A grant that fails: requestPermission throws instead of granting.
        InputContent refused = new InputContent(IMAGE) {
            @Override
            public void requestPermission() {
                throw new SecurityException("no grant");
            }
        };
        assertFalse(new CommitCallbackAdapter(field).onCommitContent(new ApiCallback(refused), 1, null));
        assertEquals(1, received.size());
    }

    @Test
    public void applyCallsTheReceiverMemberOfItsMode() {
        List<String> calls = new ArrayList<>();
        Payload payload = new Payload() {};
        Receiver receiver = new Receiver() {
            public void accept(Payload p) { calls.add("accept"); }
            public void forward(Payload p) { calls.add("forward"); }
            public void consume(Payload p) { calls.add("consume"); }
            public void reset() { calls.add("reset"); }
            public void finish() { calls.add("finish"); }
        };
        for (int mode : new int[] {3, 4, 5, 6, 0}) {
            new InsetsAdapter(mode).apply(receiver, payload);
        }
        assertEquals(List.of("accept", "forward", "consume", "reset", "finish"), calls);
    }

    @Test
    public void windowInsetsPadTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(R.id.root);
        // Status bars give 24 at the top, navigation bars 48 at the bottom and the IME 300 at the
        // bottom.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300)).build());
        // Top padding takes the status bar's 24. Bottom padding is expected to be the IME's 300
        // rather than the navigation bar's 48.
        assertEquals(24, root.getPaddingTop());
        assertEquals(300, root.getPaddingBottom());
    }

    @Test
    public void pathDataParsesIntoSegmentsAndCopiesAreIndependent() {
        // "M0,0L10,10z" gives three segments: M with 0,0, then L with 10,10, then z with no
        // numbers.
        PathSegment[] segments = PathParser.parsePathData("M0,0L10,10z");
        assertEquals(3, segments.length);
        assertEquals('M', segments[0].type);
        assertArrayEquals(new float[] {10, 10}, segments[1].params, 0);
        assertEquals('z', segments[2].type);
        PathSegment[] copy = PathParser.copyPathData(segments);
        // Changing a number in the copy must leave the source at 10, so copyPathData has to copy
        // each params array and not only the segment array.
        copy[1].params[0] = 5;
        assertEquals(10, segments[1].params[0], 0);
    }

    @Test
    public void oneClientSessionPerProcessOnTheApplicationContext() {
        // Only built, not set up, so this is a bare activity context. Both calls must return one
        // client, and that client must hold the application context rather than the activity.
        Context context = Robolectric.buildActivity(Activity.class).get();
        assertSame(ClientHolder.getClient(context), ClientHolder.getClient(RuntimeEnvironment.getApplication()));
        assertSame(RuntimeEnvironment.getApplication(), ClientHolder.getClient(context).context);
    }

    @Test
    public void notificationChannelIsCreatedAndReadBack() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channel is looked up by the manager alone with no id passed, and it must come back
        // with the given name and high importance.
        manager.createNotificationChannel(DisplayCompat.createNotificationChannel("Availability"));
        assertEquals("Availability", DisplayCompat.getNotificationChannel(manager).getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, DisplayCompat.getNotificationChannel(manager).getImportance());
    }
}
