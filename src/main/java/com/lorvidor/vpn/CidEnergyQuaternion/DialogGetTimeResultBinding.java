/*
 * View binding for dialog_get_time_result. Both inflate methods create the layout and hand it to
 * bind. bind looks up six views by id in a fixed order and either wraps them with the root in a
 * new instance or throws, naming the first missing id. The constructor is private, so bind is the
 * only way to get an instance, which is why every field can be final and non-null.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvidor.vpn.R;

/**
 * Holds the views of dialog_get_time_result as fields. All of them are non-null once built, since
 * bind throws on the first absent view.
 */
public final class DialogGetTimeResultBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout dialogResult;

    @NonNull
    public final ImageView dialogResultCloseBtn;

    /**
     * A Guideline is a ConstraintLayout helper view that draws nothing, but findViewById finds it
     * like any other view.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView imgGetTimeResultTop;

    @NonNull
    public final TextView tvGetTimeResultBtn;

    @NonNull
    public final TextView tvVipRewardTime;

    /**
     * Stores the views exactly as found. No checks happen here, because bind has already done
     * them.
     */
    private DialogGetTimeResultBinding(@NonNull ConstraintLayout rootView,
                            @NonNull LinearLayout dialogResult,
                            @NonNull ImageView dialogResultCloseBtn,
                            @NonNull Guideline guideLine,
                            @NonNull ImageView imgGetTimeResultTop,
                            @NonNull TextView tvGetTimeResultBtn,
                            @NonNull TextView tvVipRewardTime) {
        this.root = rootView;
        this.dialogResult = dialogResult;
        this.dialogResultCloseBtn = dialogResultCloseBtn;
        this.guideLine = guideLine;
        this.imgGetTimeResultTop = imgGetTimeResultTop;
        this.tvGetTimeResultBtn = tvGetTimeResultBtn;
        this.tvVipRewardTime = tvVipRewardTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, which meets ViewBinding's View return type
        // through a covariant override.
        return root;
    }

    @NonNull
    public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens separately, so the returned
        // view is the layout root and not parent.
        View root = inflater.inflate(R.layout.dialog_get_time_result, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException. The
        // one-argument inflate never passes that combination.
        if (attachToParent) {
            // addView without an index appends root as the parent's last child, with the layout
            // params inflate generated from parent.
            parent.addView(root);
        }
        // bind runs on the fresh root. A layout lacking a required id fails here with
        // NullPointerException, and when attachToParent is true, root has already been added to
        // parent by then.
        return bind(root);
    }

    @NonNull
    public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no container to apply to. The caller
        // supplies layout params when it later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetTimeResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id that was not found.
        int id;
// The lookup order decides which id is reported when several views are missing. Only the first
// absent one is named.
missingId: {
            id = R.id.dialog_result;
            // findViewById searches rootView and its descendants. Its generic return is cast to
            // the declared type, so a view of another class with this id throws ClassCastException
            // here.
            LinearLayout dialogResult = rootView.findViewById(id);
            if (dialogResult == null) {
                break missingId;
            }

            id = R.id.dialog_result_close_btn;
            ImageView dialogResultCloseBtn = rootView.findViewById(id);
            if (dialogResultCloseBtn == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = rootView.findViewById(id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.img_get_time_result_top;
            ImageView imgGetTimeResultTop = rootView.findViewById(id);
            if (imgGetTimeResultTop == null) {
                break missingId;
            }

            id = R.id.tv_get_time_result_btn;
            TextView tvGetTimeResultBtn = rootView.findViewById(id);
            if (tvGetTimeResultBtn == null) {
                break missingId;
            }

            id = R.id.tv_vip_reward_time;
            TextView tvVipRewardTime = rootView.findViewById(id);
            if (tvVipRewardTime == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
            // rather than the missing-view error.
            return new DialogGetTimeResultBinding((ConstraintLayout) rootView, dialogResult,
                    dialogResultCloseBtn, guideLine, imgGetTimeResultTop, tvGetTimeResultBtn,
                    tvVipRewardTime);
        }
        // id still holds the failed lookup's id. getResourceName turns it into the
        // package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // With guide_line absent, for example, the message ends in "id/guide_line".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
