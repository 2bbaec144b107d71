package com.elvavo.huoyinggh;

import android.graphics.Canvas;

/**
 * Base for frame-by-frame effects; subclasses draw frame fi and step it in UpDate.
 */
public abstract class Tx {
	// 中心x坐标
	float x;
	// 中心y坐标
	float y;
	// 效果播放第几帧
	int fi;
	// 效果播放总帧数
	int n;
	// 宽度，高度
	float w, h;
	// 一些特殊标记
	int m;
	MC mc;

	// 画面特效显示渲染
	public abstract void Render(Canvas g, MC mc);

	// 画面特效动画更新
	public abstract void UpDate(MC mc);

}
