/*
 * Wraps a single File with a selector so that invoke() can later hand it to one of eight static
 * helpers across Braze, image, file-utility and trigger-manager classes, returning their result.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class BrazeFileCall implements Function0 {
    public final int kind;
    public final File file;

    public BrazeFileCall(File file, int i) {
        this.kind = i;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 through 6 pick one target each. Kind 7 and every unlisted code, negative ones
        // too, go to the trigger manager's a_2.b. For example, kind 4 calls BrazeFileUtils.j with
        // the stored file.
        switch (this.kind) {
            case 0:
                return Braze.Companion.A(this.file);
            case 1:
                return com.braze.images.c_2.a(this.file);
            case 2:
                return BrazeFileUtils.h(this.file);
            case 3:
                return BrazeFileUtils.b(this.file);
            case 4:
                return BrazeFileUtils.j(this.file);
            case 5:
                return BrazeImageUtils.f(this.file);
            case 6:
                return com.braze.triggers.managers.a_2.c(this.file);
            default:
                return com.braze.triggers.managers.a_2.b(this.file);
        }
    }
}
