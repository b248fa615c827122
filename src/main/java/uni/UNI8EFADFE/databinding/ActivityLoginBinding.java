/*
 * Gives typed access to the eleven child views of the activity_login layout, rooted at a
 * RelativeLayout. The constructor is private, so instances come only from the static inflate
 * overloads or bind. inflate builds the view tree and hands its root to bind. bind resolves each
 * id in a fixed order and either builds the holder or throws for the first id it cannot find. The
 * fields are public and final, so the view references stay fixed once bound.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.UnderLineTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mLoginClose;

  @NonNull
  public final TextView mLoginHyzm;

  @NonNull
  public final TextView mLoginLogin;

  @NonNull
  public final TextView mLoginLoginYijian;

  @NonNull
  public final EditText mLoginPhone;

  @NonNull
  public final ImageView mLoginWechat;

  @NonNull
  public final ImageView mLoginXieyi;

  @NonNull
  public final LinearLayout mLoginXy;

  /**
   * Declared as UnderLineTextView, so the view found under mLogin_yin must be that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UnderLineTextView mLoginYin;

  @NonNull
  public final UnderLineTextView mLoginYong;

  @NonNull
  public final EditText mLoginYzm;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mLoginClose,
      @NonNull TextView mLoginHyzm, @NonNull TextView mLoginLogin,
      @NonNull TextView mLoginLoginYijian, @NonNull EditText mLoginPhone,
      @NonNull ImageView mLoginWechat, @NonNull ImageView mLoginXieyi,
      @NonNull LinearLayout mLoginXy, @NonNull UnderLineTextView mLoginYin,
      @NonNull UnderLineTextView mLoginYong, @NonNull EditText mLoginYzm) {
    this.rootView = rootView;
    this.mLoginClose = mLoginClose;
    this.mLoginHyzm = mLoginHyzm;
    this.mLoginLogin = mLoginLogin;
    this.mLoginLoginYijian = mLoginLoginYijian;
    this.mLoginPhone = mLoginPhone;
    this.mLoginWechat = mLoginWechat;
    this.mLoginXieyi = mLoginXieyi;
    this.mLoginXy = mLoginXy;
    this.mLoginYin = mLoginYin;
    this.mLoginYong = mLoginYong;
    this.mLoginYzm = mLoginYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created without parent-derived layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. With true, inflate would return the
    // parent instead of the new RelativeLayout, and bind needs the RelativeLayout itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all eleven ids can be passed, but its own type must be
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.mLogin_close;
      ImageView mLoginClose = rootView.findViewById(id);
      if (mLoginClose == null) {
        break missingId;
      }

      id = R.id.mLogin_hyzm;
      TextView mLoginHyzm = rootView.findViewById(id);
      if (mLoginHyzm == null) {
        break missingId;
      }

      id = R.id.mLogin_login;
      TextView mLoginLogin = rootView.findViewById(id);
      if (mLoginLogin == null) {
        break missingId;
      }

      id = R.id.mLogin_login_yijian;
      TextView mLoginLoginYijian = rootView.findViewById(id);
      if (mLoginLoginYijian == null) {
        break missingId;
      }

      id = R.id.mLogin_phone;
      EditText mLoginPhone = rootView.findViewById(id);
      if (mLoginPhone == null) {
        break missingId;
      }

      id = R.id.mLogin_wechat;
      ImageView mLoginWechat = rootView.findViewById(id);
      if (mLoginWechat == null) {
        break missingId;
      }

      id = R.id.mLogin_xieyi;
      ImageView mLoginXieyi = rootView.findViewById(id);
      if (mLoginXieyi == null) {
        break missingId;
      }

      id = R.id.mLogin_xy;
      LinearLayout mLoginXy = rootView.findViewById(id);
      if (mLoginXy == null) {
        break missingId;
      }

      id = R.id.mLogin_yin;
      UnderLineTextView mLoginYin = rootView.findViewById(id);
      if (mLoginYin == null) {
        break missingId;
      }

      id = R.id.mLogin_yong;
      UnderLineTextView mLoginYong = rootView.findViewById(id);
      if (mLoginYong == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier lookup succeeded.
      id = R.id.mLogin_yzm;
      EditText mLoginYzm = rootView.findViewById(id);
      if (mLoginYzm == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The compiler checks only types,
      // and several neighbours share one, such as the three TextViews.
      return new ActivityLoginBinding((RelativeLayout) rootView, mLoginClose, mLoginHyzm,
          mLoginLogin, mLoginLoginYijian, mLoginPhone, mLoginWechat, mLoginXieyi, mLoginXy,
          mLoginYin, mLoginYong, mLoginYzm);
    }
    // getResourceName turns the failed numeric id back into its package:type/entry name for the
    // message. It throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
