/*
 * Wraps the activity_self layout as nine required views under a LinearLayout root: three
 * LinearLayouts, four ImageViews and two TextViews. inflate creates the tree and hands it to bind,
 * which looks up each ID in order. bind builds the object only if every view is present; otherwise
 * it throws a NullPointerException naming the missing ID.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivitySelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mSelfAlterName, mSelfAlterPhone and mSelfAlterSex are typed as LinearLayout containers,
   * separate from the mSelfName, mSelfPhone and mSelfSexImg fields.
   */
  @NonNull
  public final LinearLayout mSelfAlterName;

  @NonNull
  public final LinearLayout mSelfAlterPhone;

  @NonNull
  public final LinearLayout mSelfAlterSex;

  @NonNull
  public final ImageView mSelfClose;

  @NonNull
  public final ImageView mSelfIcon;

  @NonNull
  public final TextView mSelfName;

  @NonNull
  public final TextView mSelfPhone;

  @NonNull
  public final ImageView mSelfPz;

  @NonNull
  public final ImageView mSelfSexImg;

  /**
   * Private; reached only from bind, with every view already checked non-null.
   */
  private ActivitySelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mSelfAlterName, @NonNull LinearLayout mSelfAlterPhone,
      @NonNull LinearLayout mSelfAlterSex, @NonNull ImageView mSelfClose,
      @NonNull ImageView mSelfIcon, @NonNull TextView mSelfName, @NonNull TextView mSelfPhone,
      @NonNull ImageView mSelfPz, @NonNull ImageView mSelfSexImg) {
    this.rootView = rootView;
    this.mSelfAlterName = mSelfAlterName;
    this.mSelfAlterPhone = mSelfAlterPhone;
    this.mSelfAlterSex = mSelfAlterSex;
    this.mSelfClose = mSelfClose;
    this.mSelfIcon = mSelfIcon;
    this.mSelfName = mSelfName;
    this.mSelfPhone = mSelfPhone;
    this.mSelfPz = mSelfPz;
    this.mSelfSexImg = mSelfSexImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_self, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfBinding bind(@NonNull View rootView) {
    // Set before each lookup; for example, if mSelf_pz is the first absent view, id still equals
    // R.id.mSelf_pz when control leaves the block.
    int id;
    missingId: {
      id = R.id.mSelf_alter_name;
      LinearLayout mSelfAlterName = rootView.findViewById(id);
      if (mSelfAlterName == null) {
        break missingId;
      }

      id = R.id.mSelf_alter_phone;
      LinearLayout mSelfAlterPhone = rootView.findViewById(id);
      if (mSelfAlterPhone == null) {
        break missingId;
      }

      id = R.id.mSelf_alter_sex;
      LinearLayout mSelfAlterSex = rootView.findViewById(id);
      if (mSelfAlterSex == null) {
        break missingId;
      }

      id = R.id.mSelf_close;
      ImageView mSelfClose = rootView.findViewById(id);
      if (mSelfClose == null) {
        break missingId;
      }

      id = R.id.mSelf_icon;
      ImageView mSelfIcon = rootView.findViewById(id);
      if (mSelfIcon == null) {
        break missingId;
      }

      id = R.id.mSelf_name;
      TextView mSelfName = rootView.findViewById(id);
      if (mSelfName == null) {
        break missingId;
      }

      id = R.id.mSelf_phone;
      TextView mSelfPhone = rootView.findViewById(id);
      if (mSelfPhone == null) {
        break missingId;
      }

      id = R.id.mSelf_pz;
      ImageView mSelfPz = rootView.findViewById(id);
      if (mSelfPz == null) {
        break missingId;
      }

      id = R.id.mSelf_sex_img;
      ImageView mSelfSexImg = rootView.findViewById(id);
      if (mSelfSexImg == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a LinearLayout gives
      // ClassCastException.
      return new ActivitySelfBinding((LinearLayout) rootView, mSelfAlterName, mSelfAlterPhone,
          mSelfAlterSex, mSelfClose, mSelfIcon, mSelfName, mSelfPhone, mSelfPz, mSelfSexImg);
    }
    // Turns the failed ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
