/*
 * Wraps the activity_withdrawal layout: a LinearLayout root with nine required children, among
 * them an EditText, a RecyclerView, a WebView, an ImageView and five TextViews. Callers obtain a
 * binding through inflate, which inflates the layout and calls bind, or through bind on an
 * existing tree. bind searches the ids in a fixed order, mTxfs ids first and then mWith ids, and
 * either returns a complete binding or throws on the first miss.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTxfsBd;

    @NonNull
    public final RecyclerView mTxfsRecy;

    @NonNull
    public final WebView mTxfsSm;

    @NonNull
    public final TextView mWithAll;

    @NonNull
    public final TextView mWithBean;

    @NonNull
    public final ImageView mWithClose;

    /**
     * The EditText is the only editable view in this binding; the other eight references are
     * display or container views.
     */
    @NonNull
    public final EditText mWithMoney;

    @NonNull
    public final TextView mWithRecord;

    @NonNull
    public final TextView mWithSure;

    private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView mTxfsBd,
        @NonNull RecyclerView mTxfsRecy, @NonNull WebView mTxfsSm, @NonNull TextView mWithAll,
        @NonNull TextView mWithBean, @NonNull ImageView mWithClose, @NonNull EditText mWithMoney,
        @NonNull TextView mWithRecord, @NonNull TextView mWithSure) {
        this.rootView = rootView;
        this.mTxfsBd = mTxfsBd;
        this.mTxfsRecy = mTxfsRecy;
        this.mTxfsSm = mTxfsSm;
        this.mWithAll = mWithAll;
        this.mWithBean = mWithBean;
        this.mWithClose = mWithClose;
        this.mWithMoney = mWithMoney;
        this.mWithRecord = mWithRecord;
        this.mWithSure = mWithSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent, so no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters here; attachment is a
        // separate step so the inflated root is returned.
        View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
        // Receives each id just before its search so that the throw below can name the view that
        // was not found.
        int id;
        // Any null lookup leaves this block early, and the lookups after it are skipped.
        missingId: {
            // Search order matters only for the error message: if both mTxfs_sm and mWith_money
            // are missing, only mTxfs_sm is reported, because the search stops there.
            id = R.id.mTxfs_bd;
            TextView mTxfsBd = rootView.findViewById(id);
            if (mTxfsBd == null) {
                break missingId;
            }

            id = R.id.mTxfs_recy;
            RecyclerView mTxfsRecy = rootView.findViewById(id);
            if (mTxfsRecy == null) {
                break missingId;
            }

            id = R.id.mTxfs_sm;
            WebView mTxfsSm = rootView.findViewById(id);
            if (mTxfsSm == null) {
                break missingId;
            }

            id = R.id.mWith_all;
            TextView mWithAll = rootView.findViewById(id);
            if (mWithAll == null) {
                break missingId;
            }

            id = R.id.mWith_bean;
            TextView mWithBean = rootView.findViewById(id);
            if (mWithBean == null) {
                break missingId;
            }

            id = R.id.mWith_close;
            ImageView mWithClose = rootView.findViewById(id);
            if (mWithClose == null) {
                break missingId;
            }

            id = R.id.mWith_money;
            EditText mWithMoney = rootView.findViewById(id);
            if (mWithMoney == null) {
                break missingId;
            }

            id = R.id.mWith_record;
            TextView mWithRecord = rootView.findViewById(id);
            if (mWithRecord == null) {
                break missingId;
            }

            id = R.id.mWith_sure;
            TextView mWithSure = rootView.findViewById(id);
            if (mWithSure == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the cast requires a
            // LinearLayout root.
            return new ActivityWithdrawalBinding((LinearLayout) rootView, mTxfsBd, mTxfsRecy,
                mTxfsSm, mWithAll, mWithBean, mWithClose, mWithMoney, mWithRecord, mWithSure);
        }
        // Converts the failing integer id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
