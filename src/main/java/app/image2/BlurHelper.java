/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The RenderScript context is held
 * in a static field that must be set before blur is called.
 */
package app.image2;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
    public static BlurHelper instance;
    public static RenderScript renderScript;

    public Bitmap blur(Bitmap bitmap, int radius) {

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation tmpOut = Allocation.createTyped(renderScript, tmpIn.getType());

        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The result is copied back into the input bitmap, so the returned object is the caller's
        // own bitmap, now blurred.
        tmpOut.copyTo(bitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        return bitmap;
    }
}
