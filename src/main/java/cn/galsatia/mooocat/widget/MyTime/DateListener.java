/*
 * Has two abstract overloads, so a lambda cannot implement it; isShowType is returned as the
 * dialog holds it.
 */
package cn.galsatia.mooocat.widget.MyTime;

/**
 * 时间选择的回调：清空时只回调文字，确定时回调选中的年月日时分（月份从 0 开始）
 */
public interface DateListener {
    void onReturnDate(String time);

    void onReturnDate(String time, int year, int month, int day, int hour, int minute, int isShowType);
}
