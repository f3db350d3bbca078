package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;

/**
 * A SeedEquallyReversing that holds the ViewBinding used to create a ViewBindingItem&lt;BindingViewHolder&lt;T&gt;&gt;.
 */
public class BindingViewHolder<T extends ViewBinding> extends GroupieViewHolder {

    /**
     * Public and final, so an item reaches its views through this binding, which always stays the
     * one the holder was built from.
     */
    public final T binding;

    public BindingViewHolder(@NonNull T binding) {
        // The binding's root view becomes the holder's item view, so holder and binding always
        // share one view tree.
        super(binding.getRoot());
        this.binding = binding;
    }

}
