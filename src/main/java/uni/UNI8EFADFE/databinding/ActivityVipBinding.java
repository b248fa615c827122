/*
 * Wraps the view tree of the activity_vip layout as one object that holds typed references to
 * sixteen required child views and the RelativeLayout root. Callers get an instance from one of
 * the two inflate methods, which inflate the layout and pass the result to bind, or they call bind
 * directly on a tree inflated elsewhere. bind looks up every child by id in a fixed order. It
 * either returns a fully populated binding or throws on the first id it cannot find, so a returned
 * binding never holds a null field. All fields are final and are set once in the private
 * constructor.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.UnderLineTextView;

public final class ActivityVipBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mVipClose;

    @NonNull
    public final TextView mVipConfim;

    @NonNull
    public final TextView mVipDay;

    @NonNull
    public final RelativeLayout mVipFour;

    @NonNull
    public final TextView mVipHyTitle;

    @NonNull
    public final TextView mVipMyq;

    @NonNull
    public final RecyclerView mVipMyqRecy;

    @NonNull
    public final TextView mVipMyqTitle;

    @NonNull
    public final RelativeLayout mVipOne;

    @NonNull
    public final RecyclerView mVipPayment;

    @NonNull
    public final RelativeLayout mVipThree;

    @NonNull
    public final RelativeLayout mVipTwo;

    @NonNull
    public final RecyclerView mVipVipRecy;

    @NonNull
    public final WebView mVipWeb;

    @NonNull
    public final UnderLineTextView mVipXy;

    @NonNull
    public final ImageView mVipXyAgree;

    /**
     * Private so that instances come only from bind, which passes in views it has already checked
     * for null.
     */
    private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mVipClose,
        @NonNull TextView mVipConfim, @NonNull TextView mVipDay, @NonNull RelativeLayout mVipFour,
        @NonNull TextView mVipHyTitle, @NonNull TextView mVipMyq, @NonNull RecyclerView mVipMyqRecy,
        @NonNull TextView mVipMyqTitle, @NonNull RelativeLayout mVipOne,
        @NonNull RecyclerView mVipPayment, @NonNull RelativeLayout mVipThree,
        @NonNull RelativeLayout mVipTwo, @NonNull RecyclerView mVipVipRecy,
        @NonNull WebView mVipWeb, @NonNull UnderLineTextView mVipXy, @NonNull ImageView mVipXyAgree) {
        this.rootView = rootView;
        this.mVipClose = mVipClose;
        this.mVipConfim = mVipConfim;
        this.mVipDay = mVipDay;
        this.mVipFour = mVipFour;
        this.mVipHyTitle = mVipHyTitle;
        this.mVipMyq = mVipMyq;
        this.mVipMyqRecy = mVipMyqRecy;
        this.mVipMyqTitle = mVipMyqTitle;
        this.mVipOne = mVipOne;
        this.mVipPayment = mVipPayment;
        this.mVipThree = mVipThree;
        this.mVipTwo = mVipTwo;
        this.mVipVipRecy = mVipVipRecy;
        this.mVipWeb = mVipWeb;
        this.mVipXy = mVipXy;
        this.mVipXyAgree = mVipXyAgree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from any container and
     * stays unattached; the caller must attach getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the parent, when given, only supplies layout
        // parameters for the root; attaching is done separately below because inflating with
        // attach set to true would return the parent instead of the inflated root.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not the parent, whether or not the root was attached.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout containing all sixteen ids; a root of
     * another type passes the lookups but fails with ClassCastException at the cast in the
     * constructor call.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies exactly the view
        // that was missing.
        int id;
        // The labeled block serves as an early exit: any null lookup breaks past the return to the
        // throw below and skips the remaining lookups.
        missingId: {
            id = R.id.mVip_close;
            // findViewById searches the root and its descendants and returns a view with this id,
            // or null if there is none.
            ImageView mVipClose = rootView.findViewById(id);
            if (mVipClose == null) {
                break missingId;
            }

            id = R.id.mVip_confim;
            TextView mVipConfim = rootView.findViewById(id);
            if (mVipConfim == null) {
                break missingId;
            }

            id = R.id.mVip_day;
            TextView mVipDay = rootView.findViewById(id);
            if (mVipDay == null) {
                break missingId;
            }

            id = R.id.mVip_four;
            RelativeLayout mVipFour = rootView.findViewById(id);
            if (mVipFour == null) {
                break missingId;
            }

            id = R.id.mVip_hy_title;
            TextView mVipHyTitle = rootView.findViewById(id);
            if (mVipHyTitle == null) {
                break missingId;
            }

            id = R.id.mVip_myq;
            TextView mVipMyq = rootView.findViewById(id);
            if (mVipMyq == null) {
                break missingId;
            }

            id = R.id.mVip_myq_recy;
            RecyclerView mVipMyqRecy = rootView.findViewById(id);
            if (mVipMyqRecy == null) {
                break missingId;
            }

            id = R.id.mVip_myq_title;
            TextView mVipMyqTitle = rootView.findViewById(id);
            if (mVipMyqTitle == null) {
                break missingId;
            }

            id = R.id.mVip_one;
            RelativeLayout mVipOne = rootView.findViewById(id);
            if (mVipOne == null) {
                break missingId;
            }

            // If this lookup fails, for example, the nine views already found are discarded, and
            // the exception names mVip_payment because id was set to that value just before the
            // search.
            id = R.id.mVip_payment;
            RecyclerView mVipPayment = rootView.findViewById(id);
            if (mVipPayment == null) {
                break missingId;
            }

            id = R.id.mVip_three;
            RelativeLayout mVipThree = rootView.findViewById(id);
            if (mVipThree == null) {
                break missingId;
            }

            id = R.id.mVip_two;
            RelativeLayout mVipTwo = rootView.findViewById(id);
            if (mVipTwo == null) {
                break missingId;
            }

            id = R.id.mVip_vip_recy;
            RecyclerView mVipVipRecy = rootView.findViewById(id);
            if (mVipVipRecy == null) {
                break missingId;
            }

            id = R.id.mVip_web;
            WebView mVipWeb = rootView.findViewById(id);
            if (mVipWeb == null) {
                break missingId;
            }

            id = R.id.mVip_xy;
            UnderLineTextView mVipXy = rootView.findViewById(id);
            if (mVipXy == null) {
                break missingId;
            }

            id = R.id.mVip_xy_agree;
            ImageView mVipXyAgree = rootView.findViewById(id);
            if (mVipXyAgree == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded.
            return new ActivityVipBinding((RelativeLayout) rootView, mVipClose, mVipConfim, mVipDay,
                mVipFour, mVipHyTitle, mVipMyq, mVipMyqRecy, mVipMyqTitle, mVipOne, mVipPayment,
                mVipThree, mVipTwo, mVipVipRecy, mVipWeb, mVipXy, mVipXyAgree);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message reads like "Missing required view with ID: uni.UNI8EFADFE:id/mVip_close" instead
        // of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partial binding means callers never receive a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
