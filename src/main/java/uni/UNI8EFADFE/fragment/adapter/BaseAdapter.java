package uni.UNI8EFADFE.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;

/**
 * A list adapter over mData (which may be null: no rows). A subclass gives each row's view
 * (getItemTypeView) and fills it (initItemView); the row's holder is made here, of the holder class
 * the subclass names as VH, from that view.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected final String TAG = getClass().getSimpleName();
    protected List mData;

    public BaseAdapter(List data) {
        this.mData = data;
    }

    protected abstract View getItemTypeView(ViewGroup parent, int viewType);

    protected abstract void initItemView(VH holder, int position, T data);

    @SuppressWarnings("unchecked")
    public T getItemData(int position) {
        return (T) mData.get(position);
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return mData;
    }

    /**
     * Shows data, the list itself (null for none).
     */
    public void setNewData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(getItemTypeView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        initItemView(holder, position, getItemData(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * A holder of the VH class; an inner holder class gets this adapter as its outer instance.
     */
    @SuppressWarnings("unchecked")
    private VH newViewHolder(View view) {
        Class<?> holderClass = holderClass();
        try {
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + holderClass.getName(), e);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }
}
