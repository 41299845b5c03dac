/*
 * Mixes the caller's rows and ad views in one list: an item that is a View takes the ad row type,
 * and any other item takes the single row provider's type.
 */
package com.norretia.dayima.ui.ad.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list of the given provider's rows with ad views (added by InfoListAD) among them.
 */
public class ListAdapter extends BaseProviderMultiAdapter<Object> {
    private static final int TYPE_AD = -1;
    private final BaseItemProvider<Object> provider;

    public ListAdapter(List<Object> data, BaseItemProvider<Object> provider) {
        super(data);
        this.provider = provider;
        addItemProvider(provider);
        addItemProvider(new AdProvider());
    }

    @Override
    protected int getItemType(@NonNull List<?> data, int position) {
        // The provider's own view type must not be -1, or its rows would be drawn as ads.
        return data.get(position) instanceof View ? TYPE_AD : provider.getItemViewType();
    }

    private static class AdProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return TYPE_AD;
        }

        @Override
        public int getLayoutId() {
            // No layout is needed, because onCreateViewHolder builds an empty FrameLayout in code.
            return 0;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(new FrameLayout(parent.getContext()));
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            FrameLayout frame = (FrameLayout) helper.itemView;
            View ad = (View) item;
            frame.removeAllViews();
            // A view may have only one parent; when a recycled frame shows an ad last held by
            // another frame, the ad is taken out of that frame first, or addView would throw.
            if (ad.getParent() != null) ((ViewGroup) ad.getParent()).removeView(ad);
            frame.addView(ad);
        }
    }
}
