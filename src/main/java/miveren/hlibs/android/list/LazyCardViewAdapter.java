/*
 * Rows of the list are inflated from one layout resource and filled by a caller-supplied Binder,
 * which receives the row view, its position and the item from mDataset at that position.
 */
package miveren.hlibs.android.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over mDataset: each row inflates layoutRes and is filled by binder. */
public class LazyCardViewAdapter<T> extends RecyclerView.Adapter<LazyCardViewAdapter.Holder> {
    public interface Binder<T> {
        void bind(View view, int position, T item);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /**
     * The adapter reads this list afresh on every count and bind. Callers change it directly, and
     * nothing here reports those changes to the RecyclerView.
     */
    public final List<T> mDataset = new ArrayList<>();
    private final int layoutRes;
    private final Binder<T> binder;

    public LazyCardViewAdapter(@LayoutRes int layoutRes, Binder<T> binder) {
        this.layoutRes = layoutRes;
        this.binder = binder;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent, so it gets RecyclerView layout params, but it is not
        // attached, because RecyclerView adds rows itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position indexes mDataset directly, so the list must not shrink between a count and the
        // binds that follow it.
        binder.bind(holder.itemView, position, mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
