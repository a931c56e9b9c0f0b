package cn.galsatia.mooocat.surfaceview;

/**
 * 画板的缩放拖动检测，画板目前不缩放（setOpenScale 不做处理）
 */
public class ScaleDragDetector {
}
