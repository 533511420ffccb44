package cn.net.i4u.app.nurse.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class ViewShot {

  /**
   * Draws the view, as laid out now, over white into a new bitmap of its size, so transparent
   * parts stay white once saved as JPEG.
   */
  public static Bitmap takeViewShot(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    view.draw(canvas);
    return bitmap;
  }
}
