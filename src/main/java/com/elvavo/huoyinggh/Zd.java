/*
 * Abstract sprite base: subclasses share position, velocity, size, hitbox, frame counter and kind,
 * and implement per-frame Render and upDate.
 */
package com.elvavo.huoyinggh;

import android.graphics.Canvas;

public abstract class Zd
{
	public abstract void Render(Canvas s, MC p);
	public abstract void upDate(MC p);
	int fi;// 目前显示第几个图片
	float x, y, vx, vy;
	// 位置 x,y，横纵坐标速度
	float w, h, kw, kh;// 宽度，高度，碰撞宽度，碰撞高度
	int t;
	int kind;// 精靈種類
	float sf1;
	float z_a;
		}
