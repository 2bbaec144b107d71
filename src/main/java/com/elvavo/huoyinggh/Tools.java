/*
 * Static helpers for loading bitmaps from raw resources, drawing sub-regions or transformed
 * bitmaps onto a Canvas, and recycling bitmaps. The three transform painters share one pattern:
 * the point (dx, dy) inside the bitmap is moved to the origin, scaled and/or rotated there, then
 * moved to (x, y). That point is therefore the pivot, and it lands on (x, y).
 */
package com.elvavo.huoyinggh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class Tools {
	static public Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Requests the two-byte-per-pixel RGB_565 format, which has no alpha channel.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		// A failure to close the stream is ignored, and the decoded bitmap is returned either way;
		// it is null if decoding failed.
		try {
			is.close();
		} catch (IOException e) {
		}
		return bitmap;
	}
	
	public static void paintImage_Int(Canvas g, Bitmap image,int x,int y,int ix,int iy,int w,int h){  
        // Source and destination rectangles share w and h, so the region at (ix, iy) is copied
        // unscaled to (x, y); each call makes a new Paint.
        Rect r = new Rect(ix,iy,ix+w,iy + h);   
        Rect r1 = new Rect(x,y,x+w,y+h);    
        g.drawBitmap(image, r, r1,new Paint());   
    }
	
	public static void paintxXZ(Bitmap im, Canvas g, float x, float y,
			float dx, float dy, float angle, Paint paint) {
		Matrix m = new Matrix();
		// Matrix post-operations apply in call order, so the pivot is at the origin when rotating
		// by angle degrees. For example, dx=16 and dy=16 on a 32-pixel image rotate it about its
		// center and center it on (x, y).
		m.postTranslate(-dx, -dy);
		m.postRotate(angle);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}
	
	public static void paintSF(Bitmap im, Canvas g, float x, float y,
			float dx, float dy, float sf, Paint paint) {
		Matrix m = new Matrix();
		m.postTranslate(-dx, -dy);
		m.postScale(sf, sf);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}
	
	public static void paintXSImage(Bitmap im, Canvas g, float x, float y,
			float dx, float dy, float sfx, float sfy, float a, Paint paint) {
		Matrix m = new Matrix();
		m.postTranslate(-dx, -dy);
		// Scaling before rotating keeps sfx and sfy along the image's own axes rather than the
		// screen's.
		m.postScale(sfx, sfy);
		m.postRotate(a);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}
	
	public static void bitmapRecycle(Bitmap[] bitmap, int start, int count) {
		if (bitmap != null) {
			// Covers indices start to start+count-1, which must all exist in the array. Each live
			// entry is recycled and its slot set to null, so later calls skip it.
			for (int i = start; i < start + count; i++) {
				if (bitmap[i] != null && !bitmap[i].isRecycled()) {
					bitmap[i].recycle();
					bitmap[i] = null;
				}
			}
		}
	}
	
	/**
	 * Only the bitmap is recycled; the caller's reference is left pointing at it.
	 */
	public static void bitmapRecycle(Bitmap  bitmap ) {
		if (bitmap != null ) {
			if(bitmap != null && !bitmap.isRecycled()){
				
					bitmap.recycle();
				
			}
		}
		
	}
}
