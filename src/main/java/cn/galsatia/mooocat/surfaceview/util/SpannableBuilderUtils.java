/*
 * Builds styled text in which the first occurrence of each agreement title, read from string
 * resources, becomes a clickable span. The span opens the policy screen with a type that tells
 * which agreement it is. A title that is not in the text is skipped.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.galsatia.mooocat.R;

/**
 * 把文字中的《用户协议》《隐私政策》做成可点击的链接，点击打开对应协议
 */
public class SpannableBuilderUtils {

    public static SpannableStringBuilder getSpannableBuilder(Context context, String txt) {
        SpannableStringBuilder builder = new SpannableStringBuilder(txt);
        setClick(context, builder, txt, context.getString(R.string.user_agreement), 0);
        setClick(context, builder, txt, context.getString(R.string.privacy_policy), 1);
        return builder;
    }

    private static void setClick(Context context, SpannableStringBuilder builder, String txt, String name, int type) {
        int start = txt.indexOf(name);
        if (start < 0) return;
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Type 0 is the user agreement and 1 the privacy policy; the path must match the
                // route registered for PrivacyPolicyActivity.
                ARouter.getInstance().build("/activity/PrivacyPolicyActivity").withInt("type", type).navigation(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drawn in the app colour without an underline, replacing the default link look.
                ds.setColor(context.getColor(R.color.colour_fe6f32));
                ds.setUnderlineText(false);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
