package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

import java.util.List;

/**
 * A {@link StoreCarrierContinued} that creates {@link BindingViewHolder}s containing
 * {@link ViewBinding}s of type {@link T}.
 * <p>
 * If using this, you can override {@link #bind(T, int)} to bind the view holder or just
 * use {@link BindingViewHolder#binding BindingViewHolder.binding} directly.
 *
 * @param <T> The type of view binding created
 */

public abstract class ViewBindingItem<T extends ViewBinding>
        extends Item<BindingViewHolder<T>> {

    public ViewBindingItem() {
        super();
    }

    /**
     * Passes the given id to the superclass; the no-argument form leaves the id to the superclass.
     */
    protected ViewBindingItem(long id) {
        super(id);
    }

    /**
     * Initialize the {@link ViewBinding} from the given view.
     * <p>
     * For example, if we wanted to create a binding class called <code>ItemViewBinding</code>,
     * this method would return <code>ItemViewBinding.bind(view)</code>.
     */
    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);

    /**
     * Bind to a view holder here.
     * This will be called for new view holders and ones being recycled.
     */
    public abstract void bind(@NonNull T viewBinding, int position);

    /**
     * This overload throws if reached. The payload overload below sends holder binds to the
     * binding-based methods instead, so it must stay the path that is called.
     */
    @Override
    public void bind(@NonNull BindingViewHolder<T> viewHolder, int position) {
        // Doesn't get called
        throw new RuntimeException("Doesn't get called");
    }

    /**
     * This method gets called by default even if an implementation of
     * {@link #bind(BindingViewHolder, int, List)} exists that does not take payloads into
     * account. If you can deal with this, then you don't need to override this method.
     * <p>
     * However, if you would like to specifically use the payloads or just suppress this behavior, use this.
     * It defaults to calling {@link #bind(T, int)}.
     *
     * @param payloads A non-null list of merged payloads. Can be empty list if requires a full
     *                 update.
     */
    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored by default, so an empty and a non-empty list both lead to a full
        // bind.
        bind(viewBinding, position);
    }


    /**
     * This method gets called by default even if an implementation of
     * {@link #bind(BindingViewHolder, int, List)} exists that does not take payloads into
     * account. If you can deal with this, then you don't need to override this method.
     * <p>
     * However, if you would like to specifically use the payloads or just suppress this behavior, use this.
     * It defaults to calling {@link #bind(ViewBinding, int, List)} by passing in a cast
     * of {@link BindingViewHolder#binding} to {@link T}.
     *
     * @param payloads A non-null list of merged payloads. Can be empty list if requires a full
     *                 update.
     */
    @Override
    public void bind(@NonNull BindingViewHolder<T> viewHolder, int position,
                     @NonNull List<Object> payloads) {
        // Unwraps the holder's binding so subclasses deal only with T. Overriding this without
        // calling through skips both binding-based bind methods.
        bind(viewHolder.binding, position, payloads);
    }

    /**
     * Creates a BindingViewHolder&lt;T&gt;.
     *
     * The default implementation initializes its view binding using
     * {@link #initializeViewBinding(View)} and passes it to {@link BindingViewHolder}.
     */
    @NonNull
    @Override
    public BindingViewHolder<T> createViewHolder(@NonNull View itemView) {
        // The holder's item view is the binding's root. So initializeViewBinding should bind this
        // itemView rather than inflate a new view, or the holder would point at a different view.
        T viewBinding = initializeViewBinding(itemView);
        return new BindingViewHolder<>(viewBinding);
    }

}
