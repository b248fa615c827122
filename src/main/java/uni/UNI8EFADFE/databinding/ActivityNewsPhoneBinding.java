/*
 * Holds typed references to the five views of the activity_news_phone layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass its root to bind, which finds each
 * required id in order. The constructor runs only once every view is present; otherwise bind
 * throws with the name of the first missing id.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityNewsPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBindClose;

  @NonNull
  public final TextView mBindHyzm;

  /**
   * Typed as EditText, so the layout element with this id must be an EditText or a subclass of it;
   * any other widget makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final EditText mBindPhone;

  @NonNull
  public final TextView mBindSure;

  @NonNull
  public final EditText mBindYzm;

  /**
   * Private, so only bind creates instances, and it does so only after all five lookups return
   * non-null.
   */
  private ActivityNewsPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBindClose,
      @NonNull TextView mBindHyzm, @NonNull EditText mBindPhone, @NonNull TextView mBindSure,
      @NonNull EditText mBindYzm) {
    this.rootView = rootView;
    this.mBindClose = mBindClose;
    this.mBindHyzm = mBindHyzm;
    this.mBindPhone = mBindPhone;
    this.mBindSure = mBindSure;
    this.mBindYzm = mBindYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. The parent
    // is still passed so layout attributes resolve against it; a true attachToParent then adds the
    // root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still holding that id. If mBind_phone
    // is absent, mBind_sure and mBind_yzm are never searched.
    missingId: {
      id = R.id.mBind_close;
      ImageView mBindClose = rootView.findViewById(id);
      if (mBindClose == null) {
        break missingId;
      }

      id = R.id.mBind_hyzm;
      TextView mBindHyzm = rootView.findViewById(id);
      if (mBindHyzm == null) {
        break missingId;
      }

      id = R.id.mBind_phone;
      EditText mBindPhone = rootView.findViewById(id);
      if (mBindPhone == null) {
        break missingId;
      }

      id = R.id.mBind_sure;
      TextView mBindSure = rootView.findViewById(id);
      if (mBindSure == null) {
        break missingId;
      }

      id = R.id.mBind_yzm;
      EditText mBindYzm = rootView.findViewById(id);
      if (mBindYzm == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children exist.
      return new ActivityNewsPhoneBinding((LinearLayout) rootView, mBindClose, mBindHyzm,
          mBindPhone, mBindSure, mBindYzm);
    }
    // Converts the missing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
