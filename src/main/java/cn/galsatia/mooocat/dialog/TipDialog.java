/*
 * Builds a common tip dialog with one, two or three buttons. The Builder stores title, message,
 * button texts, button count and the cancel, dismiss and cancelable settings. create() makes the
 * dialog with a fixed style and layout and applies cancelable, then setupView finds the views and
 * applies the stored values. Every button reports to one OnButtonClickListener with a
 * DialogInterface button constant. No button dismisses the dialog itself, so the listener must do
 * that.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.galsatia.mooocat.R;

public class TipDialog extends Dialog {
    public TipDialog(Context context) {
        super(context);
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * btnPosition is DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE.
     */
    public interface OnButtonClickListener {
        void onClick(TipDialog dialog, int btnPosition);
    }

    /**
     * TypeThreeButtons takes the default branch in setupView.
     */
    public enum ButtonType {
        TypeOneButton, TypeTwoButtons, TypeThreeButtons
    }

    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private OnButtonClickListener mOnButtonClickListener;
        private CharSequence mPositiveButtonText;
        private CharSequence mNeutralButtonText;
        private CharSequence mNegativeButtonText;
        /**
         * Defaults to false; when true it also enables cancel on outside touch.
         */
        private boolean mCancelable;
        private OnCancelListener mOnCancelListener;
        private OnDismissListener mOnDismissListener;
        private OnKeyListener mOnKeyListener;
        /**
         * With no setButtonType call, the neutral button is hidden and two buttons remain.
         */
        private ButtonType mButtonType = ButtonType.TypeTwoButtons;
        private boolean leftGravity;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Left-aligns the message while keeping it centred vertically.
         */
        public Builder setLeftGravity() {
            leftGravity = true;
            return this;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setButtonType(ButtonType buttonType) {
            mButtonType = buttonType;
            return this;
        }

        /**
         * The resource overloads read text through getText, so styled resource text keeps its
         * spans.
         */
        public Builder setTitle(int titleId) {
            mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            mMessage = mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setOnButtonClickListener(final OnButtonClickListener onButtonClickListener) {
            mOnButtonClickListener = onButtonClickListener;
            return this;
        }

        public Builder setPositiveButton(int textId) {
            mPositiveButtonText = mContext.getText(textId);
            return this;
        }

        public Builder setPositiveButton(CharSequence text) {
            mPositiveButtonText = text;
            return this;
        }

        public Builder setNegativeButton(int textId) {
            mNegativeButtonText = mContext.getText(textId);
            return this;
        }

        public Builder setNegativeButton(CharSequence text) {
            mNegativeButtonText = text;
            return this;
        }

        public Builder setNeutralButton(int textId) {
            mNeutralButtonText = mContext.getText(textId);
            return this;
        }

        public Builder setNeutralButton(CharSequence text) {
            mNeutralButtonText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * Must run after setContentView, since every findViewById here searches the inflated
         * dialog_common layout.
         */
        private void setupView(final TipDialog dialog) {
            TextView titleTv = dialog.findViewById(R.id.tv_title);
            TextView msgTv = dialog.findViewById(R.id.tv_message);
            Button positiveBtn = dialog.findViewById(R.id.btn_positive);
            Button neutralBtn = dialog.findViewById(R.id.btn_neutral);
            Button negativeBtn = dialog.findViewById(R.id.btn_negative);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            if (leftGravity) {
                msgTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            // One button hides include_dialog_btn_layout and shows the neutral button; two buttons
            // hide only the neutral one; three buttons make all of them visible.
            switch (mButtonType) {
                case TypeOneButton:
                    dialog.findViewById(R.id.include_dialog_btn_layout).setVisibility(View.GONE);
                    neutralBtn.setVisibility(View.VISIBLE);
                    break;
                case TypeTwoButtons:
                    neutralBtn.setVisibility(View.GONE);
                    break;
                default:
                    positiveBtn.setVisibility(View.VISIBLE);
                    neutralBtn.setVisibility(View.VISIBLE);
                    negativeBtn.setVisibility(View.VISIBLE);
                    break;
            }

            // The buttons only notify the listener; without one a click has no effect.
            positiveBtn.setOnClickListener(v -> {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            neutralBtn.setOnClickListener(v -> {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });
            negativeBtn.setOnClickListener(v -> {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            if (!TextUtils.isEmpty(mTitle)) {
                titleTv.setText(mTitle);
            }
            if (!TextUtils.isEmpty(mMessage)) {
                // Only a SpannableStringBuilder message gets LinkMovementMethod, so its clickable
                // spans respond to taps and the transparent highlight leaves the tapped text
                // untinted.
                if (mMessage instanceof SpannableStringBuilder) {
                    msgTv.setHighlightColor(Color.TRANSPARENT);
                    msgTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
                msgTv.setText(mMessage);
            }

            // Null or empty button texts leave the text from the layout in place.
            if (!TextUtils.isEmpty(mPositiveButtonText)) {
                positiveBtn.setText(mPositiveButtonText);
            }
            if (!TextUtils.isEmpty(mNeutralButtonText)) {
                neutralBtn.setText(mNeutralButtonText);
            }
            if (!TextUtils.isEmpty(mNegativeButtonText)) {
                negativeBtn.setText(mNegativeButtonText);
            }

            // Applied even when null, which leaves the dialog with no cancel or dismiss listener.
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
        }

        public TipDialog create() {
            // Uses the EasyDialog style, then sets content and cancelable before setupView reads
            // the views.
            TipDialog dialog = new TipDialog(mContext, R.style.EasyDialog);
            dialog.setContentView(R.layout.dialog_common);
            dialog.setCancelable(mCancelable);
            setupView(dialog);
            return dialog;
        }
    }

}
