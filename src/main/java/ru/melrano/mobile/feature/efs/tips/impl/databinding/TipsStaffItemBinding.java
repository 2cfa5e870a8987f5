/*
 * View binding for a staff row in the tips feature. bind() looks up six child views in a fixed
 * order under a ConstraintLayout root and keeps four of them. The icon and the linear layout of
 * texts are required but not stored. The first missing id is reported in a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.tips.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;
import ru.melrano.mobile.feature.efs.tips.impl.R;

public final class TipsStaffItemBinding implements a {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final TextView departmentText;
    public final TextView nameText;
    public final TextView positionText;

    /**
     * Parameters arrive as name, position, department, avatar, which differs from field order, so
     * positional callers must keep this order.
     */
    public TipsStaffItemBinding(ConstraintLayout rootView,
                                TextView nameText,
                                TextView positionText,
                                TextView departmentText,
                                ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.positionText = positionText;
        this.departmentText = departmentText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TipsStaffItemBinding bind(View rootView) {
        int id = R.id.tips_staff_avatar;
        // Each result is cast before its null check. A null casts without error, but a view of the
        // wrong type throws ClassCastException at once.
        ImageView avatar = (ImageView) B72.a.f(id, rootView);
        if (avatar != null) {
            id = R.id.tips_staff_icon;
            // icon and linearLayout are only checked for presence; they are not passed to the
            // constructor.
            ImageView icon = (ImageView) B72.a.f(id, rootView);
            if (icon != null) {
                id = R.id.tips_staff_name;
                TextView nameText = (TextView) B72.a.f(id, rootView);
                if (nameText != null) {
                    id = R.id.tips_staff_texts;
                    LinearLayout linearLayout = (LinearLayout) B72.a.f(id, rootView);
                    if (linearLayout != null) {
                        id = R.id.tips_staff_position;
                        TextView positionText = (TextView) B72.a.f(id, rootView);
                        if (positionText != null) {
                            id = R.id.tips_staff_department;
                            TextView departmentText = (TextView) B72.a.f(id, rootView);
                            if (departmentText != null) {
                                // rootView is cast to ConstraintLayout only after all six lookups
                                // succeed.
                                return new TipsStaffItemBinding((ConstraintLayout) rootView, nameText, positionText, departmentText, avatar);
                            }
                        }
                    }
                }
            }
        }
        String msg = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
