/*
 * Static setters that bind model values to views. They cover images from resources or from URLs
 * through Glide, masked phone numbers, user-type labels, selection styling, and an image whose
 * height keeps the source aspect ratio.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.galsatia.mooocat.R;

/**
 * 布局绑定用到的设置方法
 */
public class DataBindUtils {

    /**
     * 图片资源，0 时隐藏
     */
    public static void getTransImageView(ImageView view, int resId) {
        // resId 0 hides the view and skips setImageResource, so the view keeps its previous image.
        view.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        if (resId != 0) view.setImageResource(resId);
    }

    public static void getBackgroundView(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void getWordImageView(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * 用户头像，圆形
     */
    public static void getWordImageUserBgView(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /**
     * 手机号中间四位隐藏
     */
    public static void setTextViewNumber(TextView view, String phone) {
        // Only an 11-character value is masked. For example, abcdefghijk becomes abc****hijk,
        // while null or any other length is shown as given.
        if (phone != null && phone.length() == 11) phone = phone.substring(0, 3) + "****" + phone.substring(7);
        view.setText(phone);
    }

    /**
     * 用户类型：1 老师，其他为学生
     */
    public static void setTextViewUserType(TextView view, String userType) {
        // Only the exact string 1 counts as a teacher. Null or any other value shows the student
        // label.
        view.setText("1".equals(userType) ? R.string.teacher : R.string.student);
    }

    public static void selectedBackgroundView(TextView view, boolean selected) {
        // Resource 0 removes the background.
        view.setBackgroundResource(selected ? R.drawable.selected_tv_bg : 0);
    }

    public static void selectedTextColor(TextView view, boolean selected) {
        view.setTextColor(view.getContext().getColor(selected ? R.color.white : R.color.colour_292929));
    }

    /**
     * 按布局宽度和原图宽高等比显示图片
     */
    public static void setViewWidthUrl(ImageView view, String url, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Needs a fixed positive layout width. wrap_content and match_parent are negative, so the
        // height is then left alone. The product comes first to keep precision: width 300 with a
        // 600x400 image gives 300*400/600 = 200.
        if (params.width > 0 && width > 0) {
            params.height = params.width * height / width;
            view.setLayoutParams(params);
        }
        Glide.with(view).load(url).into(view);
    }
}
