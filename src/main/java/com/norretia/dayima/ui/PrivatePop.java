/*
 * Shows the consent pop-up centred over a dimmed screen, with one page of text and links and a
 * second page listing permissions, switched by a view flipper. The given context must be an
 * activity, since disagreeing finishes it; the links open screens from that same context.
 */
package com.norretia.dayima.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.PrivatePopBinding;
import com.norretia.dayima.ui.setting.AgreementActivity;
import com.norretia.dayima.ui.setting.ChildrenActivity;
import com.norretia.dayima.ui.setting.UserActivity;

import java.util.Arrays;

/**
 * The privacy consent on the first start: agreeing calls the listener, disagreeing leaves the app.
 * The permissions link turns to the list of the permissions that the app asks for.
 */
public class PrivatePop extends BasePop {
    PrivatePopBinding binding;
    private OnAgree onAgree;

    public PrivatePop(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.private_pop));
        setPopupGravity(Gravity.CENTER);
        setBackground(R.color.black_t50);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Neither a tap outside nor the back key closes it, so the user has to pick agree or
        // disagree.
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = PrivatePopBinding.bind(getContentView());
    }

    @Override
    protected void initView() {
        binding.tvAgree.setOnClickListener(v -> {
            // Dismissed before the listener runs, so the listener can go on to the next screen.
            dismiss();
            if (onAgree != null) {
                onAgree.agree();
            }
        });
        binding.tvDisagree.setOnClickListener(v -> leave());
        // Both disagree buttons lead to the same exit.
        binding.tvDisagreeIn.setOnClickListener(v -> leave());
        binding.tvUserAgreement.setOnClickListener(v -> open(UserActivity.class));
        binding.tvPrivateAgreement.setOnClickListener(v -> open(AgreementActivity.class));
        binding.tvChildren.setOnClickListener(v -> open(ChildrenActivity.class));
        // Child 1 holds the permission list; the back arrow returns to child 0.
        binding.tvPermissions.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(1));
        binding.imgBack.setOnClickListener(v -> binding.viewFlipper.setDisplayedChild(0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each entry of the private_permissions string array becomes one row of the platform's
        // single-text layout, e.g. an array of three strings gives three rows.
        binding.recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1,
                Arrays.asList(context.getResources().getStringArray(R.array.private_permissions))) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        });
    }

    private void open(Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    private void leave() {
        // The pop closes before the activity under it finishes.
        dismiss();
        ((Activity) context).finish();
    }

    /**
     * Called once the user agrees; with no listener set, agreeing only closes the pop.
     */
    public interface OnAgree {
        void agree();
    }

    public void setOnAgreeListener(OnAgree onAgree) {
        this.onAgree = onAgree;
    }
}
