/*
 * Downscales an image file to fit a square bound, turns it upright using its EXIF orientation, and
 * writes it as a JPEG under the same file name into the folder given by
 * SDCardFileUtils.getSDCardPathPhoto(). The bound is the caller's length or the screen width
 * capped at 720. The saveThumbImage overloads call savePressImage, which chains getResizedBitmap
 * (sampled decode, then one matrix for rotation and scale) and saveThumbBitmap, then recycles the
 * bitmap; it returns the new path or null. Separate helpers rescale an in-memory bitmap and encode
 * bitmaps as Base64 JPEG text.
 */
package cn.net.i4u.app.nurse.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.SDCardFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 质量压缩图片. 比例压缩, 和图片实际尺寸大小有关.
 */
public class PressImage {

	private static final String TAG = "PressImage";

	/**
	 * Only "file" URIs are handled; any other scheme returns null. The decoded path of the URI
	 * is used as the file path.
	 */
	public static String saveThumbImage(Context context, Uri uri){
		String newpath = null;
		if (uri.getScheme().equals("file")) {
			String path = uri.getPath();
			LogTrace.e(TAG, "saveThumbImage", "path = " + path);
			newpath = savePressImage(context, path, getScreenWidth(context));
		}
		return newpath;
	}

	/**
	 * Same as the overload above, but picLength replaces the screen width as the bound.
	 */
	public static String saveThumbImage(Context context, Uri uri, int picLength){
		String newpath = null;
		if (uri.getScheme().equals("file")) {
			String path = uri.getPath();
			LogTrace.e(TAG, "saveThumbImage", "path = " + path);
			newpath = savePressImage(context, path, picLength);
		}
		return newpath;
	}

	public static String saveThumbImage(Context context, String imgPath){
		return savePressImage(context, imgPath, getScreenWidth(context));
	}

	public static String saveThumbImage(Context context, String imgPath, int picLength){
		return savePressImage(context, imgPath, picLength);
	}

	/**
	 * 保存压缩好的图片到 新文件.
	 */
	private static String savePressImage(Context context, String filePath, int picLength){
		File f = new File(filePath);
		String newPath = null;
		Bitmap bitmap;
		if(f != null && f.exists()){
			// 在SD卡上创建文件夹.
			String folderPath = SDCardFileUtils.getSDCardPathPhoto();
			if(null != folderPath ){
				String fileName = f.getName();
				// The folder path is joined to the name with no separator added, so it has to end
				// with one; an existing file of that name in the folder is overwritten.
				newPath = folderPath + fileName;

				bitmap = null;
				try {
					// 按比例尺寸压缩.
					bitmap = getResizedBitmap(context, filePath, picLength, picLength);
					// An undecodable source (null bitmap) and a failed write both end as a null
					// path.
					if (null == bitmap || !saveThumbBitmap(newPath, bitmap)) {
						newPath = null;
					}
				} catch (IOException e) {
					newPath = null;
					e.printStackTrace();
				}
				// The bitmap is recycled here because callers only receive the path.
				if(null != bitmap){
					// 回收图片.
					bitmap.recycle();
				}
			}
		}else{
			LogTrace.e(TAG, "savePressImage", "file not exists");
		}
		return newPath;
	}

	/**
	 * 保存.
	 */
	public static boolean saveThumbBitmap(String filePath, Bitmap bitmap){
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filePath);
			// Always JPEG at quality 98, whatever the source format, even though the output keeps
			// the source file name.
			boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 98, fos);
			// Flush and close failures are only logged; the result depends solely on what compress
			// returned.
			try {
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (b) {
				Log.i("saveThumbBitmap", "缩略图保存成功");
			} else {
				Log.i("saveThumbBitmap", "缩略图保存失败");
			}
			return b;
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		return false;
	}


	// 图片源.
	private static Bitmap getResizedBitmap(Context context, String filePath,  int maxWidth, int maxHeight) throws IOException {
		ExifInterface exif = new ExifInterface(filePath);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the header, filling outWidth and outHeight without allocating
		// pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int w = options.outWidth;
		int h = options.outHeight;
		int sampleH = 1;
		int sampleW = 1;
		int tempWidth;
		Bitmap photo = null;
		int tempHeight;
		float paraH;
		float paraW;

		// With no orientation tag the default 0 matches no case below, so the image is only
		// scaled.
		int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

		// For these orientations the stored image lies sideways, so the bounds are swapped to
		// compare against the stored width and height.
		if(orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
				orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
				orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
				orientation == ExifInterface.ORIENTATION_TRANSVERSE){
			tempHeight = maxWidth;
			tempWidth = maxHeight;
			maxWidth = tempWidth;
			maxHeight = tempHeight;
		}
		tempWidth = w;
		tempHeight = h;
		// Halves while half still exceeds the bound; e.g. width 4000 with bound 720 gives 2000,
		// then 1000, and stops at sampleW = 4, leaving 1000 for the matrix to shrink further.
		while (tempWidth / 2 > maxWidth) {
			tempWidth /= 2;
			sampleW <<= 1;
		}
		while (tempHeight / 2 > maxHeight) {
			tempHeight /= 2;
			sampleH <<= 1;
		}
		// 结合长宽中的较大值.
		options = new BitmapFactory.Options();

		// 从大图中取像素点的个数.
		if(maxHeight == Integer.MAX_VALUE || maxWidth == Integer.MAX_VALUE ){
			// The larger factor is used, so the axis needing more reduction decides the sample
			// size.
			options.inSampleSize = Math.max(sampleW, sampleH);
		}else{
			options.inSampleSize = Math.max(sampleW , sampleH );
		}

		try {
			photo = BitmapFactory.decodeFile(filePath, options);
		} catch (OutOfMemoryError outOE) {
			// 内存不足时加大采样率重试.
			outOE.printStackTrace();
			// A single retry at double the sample size; a second OutOfMemoryError is not caught
			// here or in savePressImage.
			options.inSampleSize <<= 1;
			photo = BitmapFactory.decodeFile(filePath, options);
		}

		Matrix matrix = new Matrix();
		if(photo == null){
			return photo;
		}
		tempWidth = photo.getWidth();
		tempHeight = photo.getHeight();

		if(orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
				orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
				orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
				orientation == ExifInterface.ORIENTATION_TRANSVERSE){
			// Width and height after rotation, used for the rotation pivot.
			tempWidth = photo.getHeight();
			tempHeight = photo.getWidth();
		}

		switch (orientation) {
			// 左右翻转.
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				matrix.preScale(-1, 1);
				break;
			// 旋转180°.
			case ExifInterface.ORIENTATION_ROTATE_180:
				matrix.setRotate(180, tempWidth / 2.0f, tempHeight / 2.0f);
				break;
			// 上下翻转.
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				matrix.preScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				matrix.setRotate(90, tempWidth / 2.0f, tempHeight / 2.0f);
				// preScale applies before the rotation, so the image is flipped vertically and
				// then turned 90°.
				matrix.preScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				matrix.setRotate(90, tempWidth / 2.0f, tempHeight / 2.0f);
				break;
			case ExifInterface.ORIENTATION_TRANSVERSE :
				matrix.setRotate(270, tempWidth / 2.0f, tempHeight / 2.0f);
				matrix.preScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				matrix.setRotate(270, tempWidth / 2.0f, tempHeight / 2.0f);
				break;
			default:
				break;
		}//end switch

		// Both ratios use the stored dimensions, which match the bounds swapped earlier; e.g.
		// 1000x750 with bound 720 gives min(0.72, 0.96) = 0.72, so 720x540. A photo smaller than
		// the bound gets a factor above 1 and is enlarged.
		paraW = (float) maxWidth / photo.getWidth();
		paraH = (float) maxHeight / photo.getHeight();

		matrix.postScale(Math.min(paraW, paraH), Math.min(paraW, paraH));//这一句是进行压缩比例的缩放，如果没有这句的话，会出现拍照后的图片左上角只是原图的一部分，而没有压缩

		try {
			photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
			Log.i(TAG,  "save image Height:" + photo.getHeight() + "      Width:" + photo.getWidth());
		} catch (OutOfMemoryError outOE) {
			outOE.printStackTrace();
			Log.d(TAG,  "OOMHeight:" + photo.getHeight() + "Width:" + photo.getWidth()+ "matrix:"+ paraW +" "+paraH);

			// Null makes savePressImage report failure with a null path.
			return null;
		}
		return photo;
	}

	/**
	 * Same min-ratio fit into a pressWidth square as above, with no orientation handling; a null
	 * bitmap returns null.
	 */
	public static Bitmap getResizedBitmap(Bitmap bitMap, int pressWidth) {
		Matrix matrix = new Matrix();

		if(bitMap == null){
			return bitMap;
		}
		float paraW = (float) pressWidth / bitMap.getWidth();
        float paraH = (float) pressWidth / bitMap.getHeight();

		matrix.postScale(Math.min(paraW, paraH), Math.min(paraW, paraH));//这一句是进行压缩比例的缩放，如果没有这句的话，会出现拍照后的图片左上角只是原图的一部分，而没有压缩

		try {
			bitMap = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
			Log.i(TAG, "save image Height:" + bitMap.getHeight() + "      Width:" + bitMap.getWidth());
		} catch (OutOfMemoryError outOE) {
			outOE.printStackTrace();
			Log.d(TAG, "OOMHeight:" + bitMap.getHeight() + "Width:" + bitMap.getWidth() + "matrix:" + paraW + " " + paraH);

			return null;
		}
		return bitMap;
	}

	private static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Width of the display in its current orientation, then capped at 720.
		int width = wm.getDefaultDisplay().getWidth();

		if (width >= 720){
			width = 720;
		}
		return width;
	}

	public static String bitmapPressToBase64(Bitmap bitmap) {

		/**
		 * 质量压缩.
		 */
		// 将bitmap以JPEG质量50压缩后重新解码.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 50 is applied first; decoding and re-encoding at 100 below means the Base64
		// bytes can be larger than this quality-50 JPEG.
		int quality = 50;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		byte[] bitmapByte = baos.toByteArray();
		Bitmap bitmap_after =BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);

		/**
		 * 转为Base64.
		 */
		ByteArrayOutputStream baos_bit = null;
		String imageBase64 = null;
		try {
			// If the quality-50 bytes fail to decode, the method returns null.
			if(bitmap_after != null) {
				baos_bit = new ByteArrayOutputStream();
				// quality = 100 不再压缩, 因为 bitmap 已经被压缩.
				bitmap_after.compress(Bitmap.CompressFormat.JPEG, 100, baos_bit);

				// Closing a ByteArrayOutputStream has no effect, so toByteArray still works
				// afterwards.
				baos_bit.flush();
				baos_bit.close();

				byte[] bitmapBytes = baos_bit.toByteArray();
				// Base64编码.
				imageBase64 = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos_bit != null) {
					baos_bit.flush();
					baos_bit.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return imageBase64;
	}

	/**
	 * Encodes the bitmap once at JPEG quality 100, so any alpha channel is lost; a null bitmap
	 * yields null.
	 */
	public static String bitmapToBase64(Bitmap bitmap) {

		ByteArrayOutputStream baos = null;
		String imageBase64 = null;
		try {
			if(bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				// Base64编码.
				imageBase64 = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return imageBase64;
	}

}
