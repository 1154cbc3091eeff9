/* Stand-in for the scanner UI's callbacks binder; the host scanner does not call back here. */
package D1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class a_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
