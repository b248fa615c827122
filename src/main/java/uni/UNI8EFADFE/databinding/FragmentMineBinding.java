/*
 * Gives typed access to the sixteen views of R.layout.fragment_mine that sit under a
 * RelativeLayout root. Both inflate overloads only build the view tree with LayoutInflater and
 * pass its root to bind, so bind is the single place where views are looked up and checked. bind
 * resolves the ids in a fixed order and stops at the first one findViewById cannot find, throwing
 * a NullPointerException that names it. When all ids are found, bind passes the views to the
 * private constructor, which keeps them in final fields that getRoot and callers read directly.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.RoundImageView;

/**
 * Instances are created only by bind, after every lookup has succeeded, so each public field is
 * non-null for the binding's lifetime and refers to a view inside rootView.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mMineCz;

  /**
   * Typed as the project's RoundImageView, so the layout must declare that class for mMine_icon,
   * or the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView mMineIcon;

  @NonNull
  public final ImageView mMineJtx;

  @NonNull
  public final ImageView mMineMake;

  @NonNull
  public final TextView mMineMyd;

  @NonNull
  public final TextView mMineMyq;

  @NonNull
  public final TextView mMineNickname;

  @NonNull
  public final ImageView mMineSetting;

  @NonNull
  public final TextView mMineUserid;

  @NonNull
  public final ImageView mMineVipBs;

  @NonNull
  public final ImageView mMineVipLevel;

  @NonNull
  public final ImageView mMineWdqb;

  @NonNull
  public final TextView mMineWdzj;

  @NonNull
  public final RecyclerView mMineWdzjRecy;

  @NonNull
  public final LinearLayout mMineXgzl;

  @NonNull
  public final LinearLayout mMineZwnr;

  /**
   * Private, so the only way in is through bind's null checks; it stores each argument in the
   * field of the same name.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView mMineCz,
      @NonNull RoundImageView mMineIcon, @NonNull ImageView mMineJtx, @NonNull ImageView mMineMake,
      @NonNull TextView mMineMyd, @NonNull TextView mMineMyq, @NonNull TextView mMineNickname,
      @NonNull ImageView mMineSetting, @NonNull TextView mMineUserid,
      @NonNull ImageView mMineVipBs, @NonNull ImageView mMineVipLevel,
      @NonNull ImageView mMineWdqb, @NonNull TextView mMineWdzj,
      @NonNull RecyclerView mMineWdzjRecy, @NonNull LinearLayout mMineXgzl,
      @NonNull LinearLayout mMineZwnr) {
    this.rootView = rootView;
    this.mMineCz = mMineCz;
    this.mMineIcon = mMineIcon;
    this.mMineJtx = mMineJtx;
    this.mMineMake = mMineMake;
    this.mMineMyd = mMineMyd;
    this.mMineMyq = mMineMyq;
    this.mMineNickname = mMineNickname;
    this.mMineSetting = mMineSetting;
    this.mMineUserid = mMineUserid;
    this.mMineVipBs = mMineVipBs;
    this.mMineVipLevel = mMineVipLevel;
    this.mMineWdqb = mMineWdqb;
    this.mMineWdzj = mMineWdzj;
    this.mMineWdzjRecy = mMineWdzjRecy;
    this.mMineXgzl = mMineXgzl;
    this.mMineZwnr = mMineZwnr;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers that need layout-specific
   * calls can skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the returned tree is left detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout's root; attaching is done by hand below so that bind always receives
    // the fragment_mine root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // This is a labeled block. Each failed lookup breaks out to the throw after it with id still
    // set, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.mMine_cz;
      // findViewById also matches rootView itself and searches every descendant. Its generic
      // result is cast to the local's type, so a view of a different class under this id raises a
      // ClassCastException instead of the missing-view error.
      TextView mMineCz = rootView.findViewById(id);
      if (mMineCz == null) {
        break missingId;
      }

      id = R.id.mMine_icon;
      RoundImageView mMineIcon = rootView.findViewById(id);
      if (mMineIcon == null) {
        break missingId;
      }

      id = R.id.mMine_jtx;
      ImageView mMineJtx = rootView.findViewById(id);
      if (mMineJtx == null) {
        break missingId;
      }

      id = R.id.mMine_make;
      ImageView mMineMake = rootView.findViewById(id);
      if (mMineMake == null) {
        break missingId;
      }

      id = R.id.mMine_myd;
      TextView mMineMyd = rootView.findViewById(id);
      if (mMineMyd == null) {
        break missingId;
      }

      id = R.id.mMine_myq;
      TextView mMineMyq = rootView.findViewById(id);
      if (mMineMyq == null) {
        break missingId;
      }

      id = R.id.mMine_nickname;
      TextView mMineNickname = rootView.findViewById(id);
      if (mMineNickname == null) {
        break missingId;
      }

      id = R.id.mMine_setting;
      ImageView mMineSetting = rootView.findViewById(id);
      if (mMineSetting == null) {
        break missingId;
      }

      id = R.id.mMine_userid;
      TextView mMineUserid = rootView.findViewById(id);
      if (mMineUserid == null) {
        break missingId;
      }

      id = R.id.mMine_vip_bs;
      ImageView mMineVipBs = rootView.findViewById(id);
      if (mMineVipBs == null) {
        break missingId;
      }

      id = R.id.mMine_vip_level;
      ImageView mMineVipLevel = rootView.findViewById(id);
      if (mMineVipLevel == null) {
        break missingId;
      }

      id = R.id.mMine_wdqb;
      ImageView mMineWdqb = rootView.findViewById(id);
      if (mMineWdqb == null) {
        break missingId;
      }

      id = R.id.mMine_wdzj;
      TextView mMineWdzj = rootView.findViewById(id);
      if (mMineWdzj == null) {
        break missingId;
      }

      id = R.id.mMine_wdzj_recy;
      RecyclerView mMineWdzjRecy = rootView.findViewById(id);
      if (mMineWdzjRecy == null) {
        break missingId;
      }

      id = R.id.mMine_xgzl;
      LinearLayout mMineXgzl = rootView.findViewById(id);
      if (mMineXgzl == null) {
        break missingId;
      }

      id = R.id.mMine_zwnr;
      LinearLayout mMineZwnr = rootView.findViewById(id);
      if (mMineZwnr == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws a
      // ClassCastException even after all sixteen lookups have succeeded.
      return new FragmentMineBinding((RelativeLayout) rootView, mMineCz, mMineIcon, mMineJtx,
          mMineMake, mMineMyd, mMineMyq, mMineNickname, mMineSetting, mMineUserid, mMineVipBs,
          mMineVipLevel, mMineWdqb, mMineWdzj, mMineWdzjRecy, mMineXgzl, mMineZwnr);
    }
    // For example, if mMine_icon is absent, id still holds R.id.mMine_icon, so the message carries
    // its full package:id/mMine_icon name, and the fourteen ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
