/*
 * Connects LoginActivity's annotated fields and its click handler to views by id. The constructor
 * looks up each required view, casts it to the field's type, and keeps the clickable ones so
 * unbind can detach them. All five clickable views send clicks to onViewClicked through a
 * debouncing listener. unbind clears every field and listener and works only once.
 */
package com.dravevel.android.emergency.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View pwdVisibleView;

  private View userCloseView;

  private View pwdCloseView;

  private View loginBtnView;

  private View findPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws IllegalStateException if the id is missing from the layout or the view
    // has the wrong type.
    target.loginEtUser = Utils.findRequiredViewAsType(source, R.id.login_et_user, "field 'loginEtUser'", EditText.class);
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    // The description string goes into the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.login_iv_pwd_visible, "field 'loginIvPwdVisible' and method 'onViewClicked'");
    target.loginIvPwdVisible = Utils.castView(view, R.id.login_iv_pwd_visible, "field 'loginIvPwdVisible'", ImageView.class);
    // Kept so unbind can remove this view's listener.
    pwdVisibleView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // for example a double tap on the login button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_user_close, "field 'loginIvUserClose' and method 'onViewClicked'");
    target.loginIvUserClose = Utils.castView(view, R.id.login_iv_user_close, "field 'loginIvUserClose'", ImageView.class);
    userCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_pwd_close, "field 'loginIvPwdClose' and method 'onViewClicked'");
    target.loginIvPwdClose = Utils.castView(view, R.id.login_iv_pwd_close, "field 'loginIvPwdClose'", ImageView.class);
    pwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pwd, "field 'loginFindPwd' and method 'onViewClicked'");
    target.loginFindPwd = Utils.castView(view, R.id.login_find_pwd, "field 'loginFindPwd'", TextView.class);
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that fails partway still counts as unbound.
    this.target = null;

    target.loginEtUser = null;
    target.loginEtPwd = null;
    target.loginIvPwdVisible = null;
    target.loginIvUserClose = null;
    target.loginIvPwdClose = null;
    target.loginBtnLogin = null;
    target.loginFindPwd = null;

    // Detaching listeners stops the views holding the anonymous listeners, which reference the
    // activity.
    pwdVisibleView.setOnClickListener(null);
    pwdVisibleView = null;
    userCloseView.setOnClickListener(null);
    userCloseView = null;
    pwdCloseView.setOnClickListener(null);
    pwdCloseView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
  }
}
