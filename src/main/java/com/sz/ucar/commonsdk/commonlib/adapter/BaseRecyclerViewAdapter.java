/*
 * Shows a list of items as rows of one inflated layout. Each row's holder is created by reflection
 * from the holder type given as the subclass's type argument, or is a plain BaseViewHolder when
 * none is found. Binding runs through the convert, convertItem, bindItem chain, so a subclass
 * overrides whichever hook it needs. The item click listener is attached when a holder is created,
 * and each click also hands a join point to the click aspect, whose static part is built once when
 * the class loads.
 */
package com.sz.ucar.commonsdk.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseRecyclerViewAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener<T, K extends BaseViewHolder> {
        void onItemClick(BaseRecyclerViewAdapter<T, K> adapter, View view, int position);
    }

    /**
     * Never null, because the constructor and setNewData replace a null list with an empty one;
     * the caller's list itself is held, not copied, and addData appends to it.
     */
    private List<T> data;
    /**
     * Zero unless the layout constructor gave one; onCreateViewHolder inflates it for every row,
     * whatever the view type.
     */
    private int layoutResId;
    protected Context context;
    private LayoutInflater inflater;

    private OnItemClickListener<T, K> onItemClickListener;

    public BaseRecyclerViewAdapter() {
        this(null);
    }

    @Deprecated
    public BaseRecyclerViewAdapter(@Nullable List<T> list) {
        this(0, list);
    }

    public BaseRecyclerViewAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    @Deprecated
    public BaseRecyclerViewAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    @Nullable
    public T getItem(int position) {
        // Positions at or past the end give null, e.g. size 3 and position 3; a negative position
        // goes to List.get.
        if (position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public void addData(@Nullable List<T> newData) {
        // A null or empty list changes nothing and sends no change notice.
        if (newData != null && !newData.isEmpty()) {
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @NonNull
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        this.inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(layoutResId, parent, false);

        Class viewHolderClass = null;
        Class aClass = getClass();
        // Walks up from the runtime class. For MyAdapter extends BaseRecyclerViewAdapter<Item,
        // MyHolder> the first step finds MyHolder; a subclass that leaves K as a type variable
        // gives nothing, so its superclass is tried next, until Object's null superclass ends the
        // loop.
        while (viewHolderClass == null && aClass != null) {
            viewHolderClass = findViewHolderClass(aClass);
            aClass = aClass.getSuperclass();
        }

        BaseViewHolder baseViewHolder;
        if (viewHolderClass == null) {
            baseViewHolder = new BaseViewHolder(itemView);
        } else {
            baseViewHolder = createGenericViewHolder(viewHolderClass, itemView);
        }
        // A null holder becomes a plain BaseViewHolder, as when no type argument was found.
        if (baseViewHolder == null) {
            baseViewHolder = new BaseViewHolder(itemView);
        }
        setViewClickListener(baseViewHolder);
        return (K) baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position));
    }

    protected void onViewHolderCreated(View itemView) {
    }

    protected void setViewClickListener(BaseViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        View itemView = viewHolder.itemView;
        if (itemView == null) {
            return;
        }

        // The listener is checked only here, at creation. Holders made while none is set get the
        // onViewHolderCreated hook instead and no row click handler, so a listener set later
        // reaches only holders created after it.
        if (getOnItemClickListener() != null) {
            itemView.setOnClickListener(v -> {
                // The join point is made before the listener runs and passed to the click aspect
                // in finally, so the aspect is told even when the listener throws.
                JoinPoint joinPoint = Factory.makeJP(aspectFactory, this, this, viewHolder, v);
                try {
                    // Read again at click time, so a listener replaced or cleared after creation
                    // is the one used; the position is the holder's layout position at the moment
                    // of the click.
                    OnItemClickListener<T, K> listener = getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(this, v, viewHolder.getLayoutPosition());
                    }
                } finally {
                    ClickAspect.getInstance().onLambdaClick(joinPoint);
                }
            });
        } else {
            onViewHolderCreated(itemView);
        }
    }

    private Class findViewHolderClass(Class aClass) {
        Type superclass = aClass.getGenericSuperclass();
        // Only the direct generic superclass is read, and only a plain Class argument counts, so a
        // parameterized holder type such as Holder<X> is skipped.
        if (superclass instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) superclass).getActualTypeArguments()) {
                if (type instanceof Class && BaseViewHolder.class.isAssignableFrom((Class) type)) {
                    return (Class) type;
                }
            }
        }
        return null;
    }

    private K createGenericViewHolder(Class viewHolderClass, View itemView) {
        K k = null;
        try {
            Constructor c;
            // Top-level and static nested holders need a constructor taking one View. A non-static
            // inner holder's constructor takes the enclosing instance first, here the adapter's
            // runtime class, so the holder must be declared inside that exact class. setAccessible
            // lets private constructors be used.
            if (!viewHolderClass.isMemberClass() || Modifier.isStatic(viewHolderClass.getModifiers())) {
                c = viewHolderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                k = (K) c.newInstance(itemView);
            } else {
                c = viewHolderClass.getDeclaredConstructor(getClass(), View.class);
                c.setAccessible(true);
                k = (K) c.newInstance(this, itemView);
            }
        } catch (NoSuchMethodException e) {
            // Each reflection failure is thrown, since a plain BaseViewHolder in its place would
            // fail as K only later, when the row is bound.
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        return k;
    }

    /**
     * Binds one row. Subclasses name this hook convert, convertItem or bindItem.
     */
    protected void convert(K holder, T item) {
        convertItem(holder, item);
    }

    protected void convertItem(K holder, T item) {
        bindItem(holder, item);
    }

    protected void bindItem(K holder, T item) {
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<T, K> listener) {
        onItemClickListener = listener;
    }

    public final OnItemClickListener<T, K> getOnItemClickListener() {
        return onItemClickListener;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 条目点击lambda的切入点静态信息
     */
    private static JoinPoint.StaticPart aspectFactory;

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseRecyclerViewAdapter.java", BaseRecyclerViewAdapter.class);
        // Describes the click lambda's signature for the join points made in setViewClickListener;
        // the static block fills it before any adapter exists, so it is set before any click.
        aspectFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setViewClickListener$0", "com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter", "com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder:android.view.View", "viewHolder:v", "", "void"), 98);
    }

    //类初始化时调用，初始化切入点
    static {
        initJoinPoints();
    }
}
