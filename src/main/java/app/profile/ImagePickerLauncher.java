package app.profile;

import c.p_2;

import x8.n0_2;

/**
 * Every kind launches the same picker, restricted to image MIME types.
 */
public final class ImagePickerLauncher implements kotlin.jvm.functions.Function0 {
    public final int launchKind;
    public final p_2 picker;

    public ImagePickerLauncher(p_2 picker, int kind) {
        this.launchKind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        p_2 launcher = this.picker;
        String mimeType = "image/*";
        switch (this.launchKind) {
            case 0:
            case 1:
            case 2:
            default:
                launcher.a(mimeType);
                break;
        }
        return n0_2.a;
    }
}
