/*
 * Login screen. It checks that phone and password are not empty and sends them through the
 * Retrofit API behind a progress bar. On code 0 with data, it saves the user's fields in SPUtils,
 * puts the appKey into the shared request map, opens the main tab screen and finishes. A single
 * text watcher shows or hides each field's clear icon, and the eye icon toggles password
 * visibility. A stored phone number is filled in when the screen opens.
 */
package com.dravevel.android.emergency.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.BarUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @function: 登录界面
 */

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.login_et_user)
    EditText loginEtUser;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_iv_pwd_visible)
    ImageView loginIvPwdVisible;
    @BindView(R.id.login_iv_user_close)
    ImageView loginIvUserClose;
    @BindView(R.id.login_iv_pwd_close)
    ImageView loginIvPwdClose;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.login_find_pwd)
    TextView loginFindPwd;
    /**
     * Set in login() from the trimmed field text.
     */
    private String pwd, phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, otherwise Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist. initView runs after binding
        // because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.login_iv_user_close, R.id.login_iv_pwd_close, R.id.login_iv_pwd_visible,
            R.id.login_btn_login, R.id.login_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_user_close:
                loginEtUser.setText("");
                break;
            case R.id.login_iv_pwd_close:
                loginEtPwd.setText("");
                break;
            case R.id.login_iv_pwd_visible:
                // The cursor is saved here because changing the input type can move it. It is put
                // back after the switch.
                int selectionStart = loginEtPwd.getSelectionStart();
                // Only this exact value counts as visible; any other input type is treated as
                // hidden, so that branch shows the text.
                if (loginEtPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginIvPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginIvPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                loginEtPwd.setSelection(selectionStart);
                break;
            case R.id.login_btn_login:
                login();
                break;
            // Has no action yet.
            case R.id.login_find_pwd:/*忘记密码*/
                break;
        }
    }

    /**
     * Attaches the shared watcher to both fields and fills in the last saved phone number.
     */
    public void initView() {
        loginEtUser.addTextChangedListener(textWatcher);
        loginEtPwd.addTextChangedListener(textWatcher);
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("phone"))) {
            loginEtUser.setText(SPUtils.getInstance().getString("phone"));
            // Puts the cursor at the end of the filled-in number.
            loginEtUser.setSelection(SPUtils.getInstance().getString("phone").length());
        }
    }

    public void login() {
        // Trimming makes input of only spaces count as empty.
        phone = loginEtUser.getText().toString().trim();
        pwd = loginEtPwd.getText().toString().trim();
        // Only emptiness is checked; the phone number's format is not.
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.showLongCenter("请输入正确的手机号码");
            return;
        } else if (ObjectUtils.isEmpty(pwd)) {
            ToastUtils.showLongCenter("请输入密码");
            return;
        }
        // The request runs on an io thread and results are delivered on the main thread, so
        // onSuccess can update views and show toasts.
        RetrofitHelper.getApiService().login(phone, pwd
        ).compose(ProgressUtils.<UserEntity>applyProgressBar(this, true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> entity) {
                        // Needs both code 0 and non-empty data; anything else shows the server's
                        // message.
                        if (entity.getCode() == 0 && ObjectUtils.isNotEmpty(entity.getData())) {
                            /*去主页*/
                            ToastUtils.showShortCenter("登录成功");
                            UserEntity data = entity.getData();
                            SPUtils.getInstance().put("appKey", data.getAppKey());
                            SPUtils.getInstance().put("region", data.getRegion());
                            SPUtils.getInstance().put("name", data.getName());
                            SPUtils.getInstance().put("phone", data.getPhone());
                            // Removes any password stored under "pwd".
                            SPUtils.getInstance().remove("pwd");
                            SPUtils.getInstance().put("area", data.getAreaName());
                            // Every login resets the selected region and area to the user's own.
                            SPUtils.getInstance().put("region_selected", data.getRegion());
                            SPUtils.getInstance().put("area_selected", data.getAreaName());
                            // REQUESTMAP is static, so the appKey stays for later requests that
                            // read this map.
                            HttpApiService.REQUESTMAP.put("appKey", data.getAppKey());
                            ActivityUtils.startActivity(TabMainActivity.class);
                            Utils.getRegion();
                            // finish() removes the login screen, so back does not return to it.
                            LoginActivity.this.finish();
                        } else {/*登录失败 显示失败原因*/
                            ToastUtils.showShortCenter(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * One watcher serves both fields. Any change rechecks both, so each clear icon shows only
     * while its field has text after trimming.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ObjectUtils.isNotEmpty(loginEtUser.getText().toString().trim())) {
                loginIvUserClose.setVisibility(View.VISIBLE);
            } else {
                loginIvUserClose.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(loginEtPwd.getText().toString().trim())) {
                loginIvPwdClose.setVisibility(View.VISIBLE);
            } else {
                loginIvPwdClose.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
