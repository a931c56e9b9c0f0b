package cn.galsatia.mooocat.surfaceview;

/**
 * Gesture callbacks for drag, fling and pinch scale, using boxed Float values.
 */
public interface OnGestureListener {

    void onDrag(Float offsetX, Float offsetY);

    void onFling(Float velocityX, Float velocityY,Float lastX, Float lastY);

    /**
     * 缩放的事件回调
     *
     * @param scale  缩放比例
     * @param focusX 缩放中心点X坐标
     * @param focusY 缩放中心点Y坐标
     */
    void onScale(Float scale, Float focusX, Float focusY);

}
