/*
 * Checks that the QR screen shows the member's id and name, and that its image decodes with ZXing
 * to the member's id, name and code in one line of text.
 */
package com.welnezo.android.QRCode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welnezo.android.AppSession;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QRActivityTest {

    @Test
    public void theQrImageEncodesTheServersTextForTheMember() throws Exception {
        QRActivity qr = AppSession.click(AppSession.signIn(), R.id.cardview_qrcode, QRActivity.class);
        AppSession.settle();
        assertEquals("WN10000001", ((TextView) qr.findViewById(R.id.txt_IBD_ID)).getText().toString());
        assertEquals("Arjun Mehta", ((TextView) qr.findViewById(R.id.txt_IBD_Name)).getText().toString());
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.QRCodegenerateId)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // Copies the bitmap as ARGB ints, one per pixel and row by row, which is the form
        // RGBLuminanceSource takes.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // HybridBinarizer turns luminance into black and white for the reader.
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        // decode throws if no QR code is found, which fails the test.
        assertEquals("IBD Id: WN10000001, Name: Arjun Mehta, Code No: 1001", new QRCodeReader().decode(read).getText());
    }
}
