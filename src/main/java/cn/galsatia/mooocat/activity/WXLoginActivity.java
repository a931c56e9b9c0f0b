/*
 * Runs a form that either binds a WeChat account or completes the user's profile, depending on
 * whether an openId arrived with the launch. A usable openId, meaning non-empty and not the text
 * "null", starts the model in mode 0 with left-aligned inputs. Without one, gotoNextData(4) starts
 * mode 4 with right-aligned inputs. The next button branches on the model's mViewBean.type: mode 0
 * binds, mode 4 submits the profile, and any other mode leaves. Model status 0 (bound) clears the
 * inputs and moves on to mode 1, status 1 opens the main page, and status 2 closes the screen.
 */
package cn.galsatia.mooocat.activity;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.databinding.ActivityWxloginBinding;
import cn.galsatia.mooocat.dialog.SexDialog;
import cn.galsatia.mooocat.surfaceview.util.SoftKeyBoardListener;
import cn.galsatia.mooocat.vm.UserLoginModel;
import cn.galsatia.mooocat.widget.MyTime.DateListener;
import cn.galsatia.mooocat.widget.MyTime.TimeSelectorDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.utils.TextUtils;

@Route(path = "/activity/WXLoginActivity")
public class WXLoginActivity extends BaseDataBindingActivity<ActivityWxloginBinding> {
    /**
     * Set by the generated injector from the "wxCode" extra; the literal text "null" is treated as
     * no openId below.
     */
    @Autowired(name = "wxCode")
    String openId;
    @Autowired(name = "phone")
    String phone;

    private UserLoginModel userLoginModel;
    /**
     * Replaced by a new dialog on every showSexDialog call; null until the first one.
     */
    private SexDialog sexDialog;
    /**
     * Created once and reused by every showTimeDialog call.
     */
    private TimeSelectorDialog timeSelectorDialog;

    @Override
    public void onBeforeLoadView() {
        userLoginModel = obtainViewModel(this);
        timeSelectorDialog = new TimeSelectorDialog(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses whichever dialogs exist so none stays showing once the activity is destroyed.
        if (sexDialog != null) {
            sexDialog.dismiss();
        }
        if (timeSelectorDialog != null) {
            timeSelectorDialog.dismiss();
        }
    }

    @Override
    public void onAfterLoadView() {
        // The phone is prefilled only when it is exactly 11 characters; null or any other length
        // leaves the field as the model set it.
        if (phone != null && phone.length() == 11) {
            userLoginModel.mViewBean.setPhoneEvContent(phone);
        }
        mDataBinding.setClick(new ClickProxy());
        mDataBinding.setViewModel(userLoginModel);
        userLoginModel.setTitle(R.string.improve_information);

        // Empty and "null" both count as missing: an openId of "null" goes to mode 4, just like no
        // extra.
        if (!TextUtils.isEmpty(openId) && !openId.equals("null")) {
            userLoginModel.upData(0);
            mDataBinding.textView10.setVisibility(View.GONE);
            mDataBinding.editText2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            mDataBinding.editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            gotoNextData(4);
        }

        userLoginModel.getStatus().observe(this, data -> handleStatus(data.type));

        // Hides the title bar while the soft keyboard is open and shows it again when the keyboard
        // closes, leaving room for the inputs.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mDataBinding.include.titleRelativeLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mDataBinding.include.titleRelativeLayout.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    protected void leftImgOnClick() {
        // With a usable openId, back opens the login route without finishing this screen;
        // otherwise the base class handles back.
        if (!TextUtils.isEmpty(openId) && !openId.equals("null")) {
            gotoPage("/activity/LoginActivity");
        } else {
            super.leftImgOnClick();
        }
    }

    private void gotoNextData(int type) {
        //刷新页面数据
        userLoginModel.upData(type);
        // Right alignment is the opposite of the left alignment set for mode 0.
        mDataBinding.editText2.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mDataBinding.editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    @Override
    protected void handleStatus(int type) {
        super.handleStatus(type);
        switch (type) {
            // Status 0 follows a successful bind: the inputs are cleared and the form moves on to
            // mode 1.
            case 0:
                mDataBinding.editText2.setText("");
                mDataBinding.editText.setText("");
                showToast("绑定成功");
                gotoNextData(1);
                break;
            case 1:
                gotoPage("/activity/MainActivity");
                finish();
                break;
            case 2:
                showToast("修改成功");
                finish();
                break;
        }
    }

    public UserLoginModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(UserLoginModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wxlogin;
    }


    public class ClickProxy {

        public void nextBtn() {
            // Mode 0 sends openId for binding, mode 4 submits the profile, and any other mode
            // finishes; MainActivity is opened first only when openId is non-empty.
            if (userLoginModel.mViewBean.type == 0) {
                userLoginModel.bindWxUser(openId);
            } else if (userLoginModel.mViewBean.type == 4) {
                userLoginModel.userReplenish();//个人信息补充完成
            } else {
                if (!TextUtils.isEmpty(openId)) {
                    gotoPage("/activity/MainActivity");
                }
                finish();
            }
        }

        public void showSexDialog() {
            // Each call makes and shows a new dialog and overwrites the field, which onDestroy
            // dismisses.
            sexDialog = new SexDialog();
            sexDialog.show(getSupportFragmentManager(), "");
            sexDialog.setItemCallBackListener(new SexDialog.DialogListener() {
                @Override
                public void success(int type) {
                    String textContent;
                    // Type 1 stores sex 1 and shows "男"; any other type stores 2 and shows "女".
                    // fail shows "保密" and leaves sex unchanged.
                    if (type == 1) {
                        userLoginModel.sex = 1;
                        textContent = "男";
                    } else {
                        userLoginModel.sex = 2;
                        textContent = "女";
                    }
                    userLoginModel.mViewBean.setCodeEvContent(textContent);
                }

                @Override
                public void fail() {
                    userLoginModel.mViewBean.setCodeEvContent("保密");
                }
            });

        }


        public void showTimeDialog() {
            timeSelectorDialog.setTimeTitle(getResString(R.string.select_birthday));
            timeSelectorDialog.setDateListener(new DateListener() {
                @Override
                public void onReturnDate(String str) {

                }

                @Override
                public void onReturnDate(String time, int year, int month, int day, int hour, int minute, int isShowType) {
                    // The month is shifted up by one and the month and day are padded to two
                    // digits: year 2010, month 0, day 5 gives "2010-01-05".
                    userLoginModel.mViewBean.setPhoneEvContent("" + year + "-" + getNumber(month + 1) + "-" + getNumber(day));
                }
            });
            // Show type 2 is passed to the dialog, which opens on 2010-01-01.
            timeSelectorDialog.setIsShowtype(2);
            timeSelectorDialog.setCurrentDate("2010-01-01 00:00");
            timeSelectorDialog.setEmptyIsShow(false);
            timeSelectorDialog.show();
        }


        public void getCode() {
            // Asks the model for a code, passing 1 as its type.
            userLoginModel.getCode(1);
        }

        private String getNumber(int number) {
            // Pads to two digits: 3 gives "03", 12 stays "12".
            if (number > 9) {
                return number + "";
            }
            return "0" + number;
        }

    }


    private int lastHeightDiff = -1;


}
