/*
 * Builds a D1.b_2 from C1.b_2 options: flags d through g are on, a is off, b is 20, and c holds a
 * single result format.
 */
package app.share;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class ScannerOptionsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        C1.a_2 scannerOptionsBuilder = new C1.a_2();
        scannerOptionsBuilder.d = true;
        scannerOptionsBuilder.e = true;
        scannerOptionsBuilder.f = true;
        scannerOptionsBuilder.g = true;
        scannerOptionsBuilder.a = false;
        scannerOptionsBuilder.b = 20;
        (scannerOptionsBuilder.c = Arrays.copyOf(new int[0], 1))[0] = 102;
        return new D1.b_2(new C1.b_2(scannerOptionsBuilder));
    }
}
