/*
 * Renders text as a black-on-white QR bitmap with ZXing and can stamp a logo in the middle;
 * encoding failures give null instead of throwing.
 */
package cn.net.i4u.app.nurse.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class EncodingUtils {

  /**
   * QR code of content at widthPix x heightPix; a non-null logo is drawn in the centre at a fifth
   * of the width. Null when the content cannot be encoded.
   */
  public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
    // Level H is the highest QR error correction, so the code stays readable with its centre
    // covered by the logo.
    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
    hints.put(EncodeHintType.MARGIN, 1);
    BitMatrix matrix;
    try {
      matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
    } catch (WriterException | IllegalArgumentException e) {
      return null;
    }
    int[] pixels = new int[widthPix * heightPix];
    for (int y = 0; y < heightPix; y++) {
      for (int x = 0; x < widthPix; x++) {
        // Each matrix bit becomes one pixel: set modules are black, the rest white.
        pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(pixels, widthPix, heightPix, Bitmap.Config.ARGB_8888);
    if (logo != null) {
      int size = widthPix / 5;
      // This keeps the logo's aspect ratio: for widthPix 500 and a 200x100 logo, size is 100 and
      // the scaled logo is 100x50, drawn at (200, 225) in a 500x500 code.
      Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size * logo.getHeight() / logo.getWidth(), true);
      // A bitmap built from a pixel array is immutable, so a mutable copy is needed before a
      // Canvas can draw on it.
      bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      new Canvas(bitmap).drawBitmap(scaled, (widthPix - scaled.getWidth()) / 2f,
          (heightPix - scaled.getHeight()) / 2f, null);
    }
    return bitmap;
  }
}
