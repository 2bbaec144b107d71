/*
 * A small enemy that drifts straight down at 3 pixels per tick, drawn in Render_Di, and
 * periodically fires a six-bullet fan. It takes bomb damage while below y 20, and Daoju rolls a
 * random item drop.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC3 extends NPC{

    Bitmap im1;
    public NPC3(Bitmap _im1,float _x,float _y){
     im1=_im1;
     x=_x;
     y=_y;
     w=im1.getWidth();
     h=im1.getHeight();

     // Hitbox extents are fixed at 38 and 40 rather than taken from the bitmap.
     kw=38;
     kh=40;


     hp=20;
     vx=5;
     vy=3;

     kind=3;

     // Starting t at 10 brings the first volley after 36 ticks instead of 46.
     t=10;
    }
    @Override
    public void Render_Di(Canvas g, MC mc) {

        Paint paint = new Paint();
        g.drawBitmap(im1, x - im1.getWidth() / 2, y - im1.getHeight() / 2 - 10, paint);

    }
    @Override
    public void Render_Tian(Canvas g, MC mc) {

    }
    @Override
    public void upDate(MC mc) {
        if (mc.dabao) {
            if (y > 20) {
                hp -= (mc.zha * 15 + 40);
            }
        }
        y += vy;
        t++;

       // Three shots each side mirror each other, trading downward speed for sideways speed from
       // (1,4) to (5,0); resetting t repeats this every 46 ticks.
       if(t>45){
           mc.nzd_m.NPCZDcreate(1, x, y, 1, 4);
           mc.nzd_m.NPCZDcreate(1, x, y, 3, 2);
           mc.nzd_m.NPCZDcreate(1, x, y, 5, 0);
           mc.nzd_m.NPCZDcreate(1, x, y, -1, 4);
           mc.nzd_m.NPCZDcreate(1, x, y, -3, 2);
           mc.nzd_m.NPCZDcreate(1, x, y, -5, 0);
		    t = 0;
       }
    }
    @Override
    public void Daoju(MC mc){

        // From 0 to 99: under 8 drops a random item 1 to 4, 30 to 34 drops item 5, 35 to 40 (six
        // values) drops item 6, and the rest drop nothing.
        rdm = Math.abs(r6.nextInt() % 100);
        if (rdm < 8) {
            mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1, (int) x,
                    (int) y);
        }
        if (rdm >= 30 && rdm < 35) {
            mc.dj_m.createDJ(5, (int) x, (int) y);
        }
        if (rdm >= 35 && rdm <= 40) {
            mc.dj_m.createDJ(6, (int) x, (int) y);
        }
    }
    @Override
    public void Render_Hp(Canvas g, MC mc) {
    }

}
