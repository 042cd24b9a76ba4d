/*
 * Shows a list-picking dialog from the bottom of the screen. It can be set up by chaining the
 * setters below, or through Builder, which copies its collected options onto a new BottomDialog
 * and can show it in one step. The constructor seeds the window options from the base dialog's
 * defaults, and the overridden getters then hand the stored values back to the base class. When
 * the view is created, initViews first lets an optional OnBindListener set up the view, then fills
 * the default layout's title and ListView through ItemAdapter. A tap on a row runs the caller's
 * click listener and then dismisses the dialog.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import com.renbeto.component.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog<T> extends AbstractSzDialog {
    private boolean dimEnabled;
    private List<T> items;
    /**
     * Holds a ListView choice-mode constant, set only through setChoiceMode(boolean):
     * CHOICE_MODE_SINGLE or CHOICE_MODE_NONE.
     */
    private int choiceMode;
    /**
     * Row marked checked when the list is bound. It stays 0, the first row, unless set, and
     * ListView ignores it under CHOICE_MODE_NONE.
     */
    private int checkedPosition;
    @LayoutRes
    private int layoutRes;
    private boolean cancelable;
    private String title;
    private int windowHeight;
    private OnBindListener bindListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private TextFormatter formatter;
    private String dialogTag;
    private boolean showDivider;
    private FragmentManager fragmentManager;

    /**
     * Called from initViews with the dialog and its root view before any default binding; for a
     * custom layout it is the only code that binds the view.
     */
    public interface OnBindListener {
        void onBind(AbstractSzDialog dialog, View v);
    }

    /**
     * Turns an item into the text of its row; when set, it is used for every item, Strings
     * included.
     */
    public interface TextFormatter<T> {
        CharSequence format(T item);
    }

    /**
     * Feeds the dialog's items to the default ListView; row ids are simply the positions.
     */
    private static class ItemAdapter<T> extends BaseAdapter {
        private Context context;
        private List<T> items;
        TextFormatter formatter;

        public ItemAdapter(Context context, List<T> items, TextFormatter formatter) {
            this.context = context;
            this.items = items;
            this.formatter = formatter;
        }

        @Override
        public int getCount() {
            // A null list reads as empty.
            return items != null ? items.size() : 0;
        }

        @Override
        public T getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row from the default item layout and binds only its
            // CheckedTextView title.
            View view = LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_bottom_dialog_default_item_layout, parent, false);
            CheckedTextView title = view.findViewById(R.id.bottom_default_item_title);
            T item = getItem(position);
            // The formatter takes precedence. Without one, only String items get text, and any
            // other item keeps whatever text the row layout defines.
            if (formatter != null) {
                title.setText(formatter.format(item));
            } else if (item instanceof String) {
                title.setText(item.toString());
            }
            return view;
        }
    }

    /**
     * Collects options and applies them in build(). It needs the FragmentManager up front because
     * show() shows the dialog on that manager.
     */
    public static class Builder<T> {
        private final FragmentManager manager;
        private OnBindListener bindListener;
        private TextFormatter formatter;
        private String dialogTag;
        private String title;
        private boolean showDivider;
        private List<T> items;
        private AdapterView.OnItemClickListener itemClickListener;
        private boolean choiceMode;
        private int checkedPosition;
        private int windowHeight;

        @LayoutRes
        private int layoutRes;
        private boolean cancelable;
        private boolean dimEnabled;

        public Builder(FragmentManager manager) {
            this.cancelable = true;
            this.dimEnabled = false;
            // -1 marks that no layout was chosen, so build() keeps the dialog's default layout.
            this.layoutRes = -1;
            this.manager = manager;
        }

        public Builder<T> setWindowHeight(int windowHeight) {
            this.windowHeight = windowHeight;
            return this;
        }

        public Builder<T> setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder<T> setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder<T> setDimEnabled(boolean dimEnabled) {
            this.dimEnabled = dimEnabled;
            return this;
        }

        public Builder<T> setBindListener(OnBindListener bindListener) {
            this.bindListener = bindListener;
            return this;
        }

        /**
         * Builds a new dialog on each call and shows it with the manager passed to the
         * constructor.
         */
        public BottomDialog show() {
            BottomDialog tBottomDialog = build();
            tBottomDialog.showDialog();
            return tBottomDialog;
        }

        public Builder<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Some options are copied only under a guard: the layout when not -1, the tag when
         * non-empty, the window height when above 0, and items and bindListener when not null.
         * Otherwise the dialog keeps its constructor value. All other options are always copied,
         * so Builder's own defaults, such as cancelable true and dim false, replace the dialog's.
         */
        public BottomDialog build() {
            BottomDialog bottomDialog = new BottomDialog();
            bottomDialog.setFragmentManager(manager);
            if (layoutRes != -1) {
                bottomDialog.setLayoutRes(layoutRes);
            }
            if (!TextUtils.isEmpty(this.dialogTag)) {
                bottomDialog.setDialogTag(dialogTag);
            }
            if (this.windowHeight > 0) {
                bottomDialog.setWindowHeight(this.windowHeight);
            }
            bottomDialog.setCancelableOnTouchOutside(this.cancelable);
            bottomDialog.setDimEnabled(this.dimEnabled);
            bottomDialog.setShowDivider(this.showDivider);
            if (this.bindListener != null) {
                bottomDialog.setBindListener(this.bindListener);
            }
            bottomDialog.setTitle(this.title);
            bottomDialog.setFormatter(this.formatter);
            if (this.items != null) {
                bottomDialog.setItems(this.items);
            }
            bottomDialog.setChoiceMode(choiceMode);
            bottomDialog.setCheckedPosition(checkedPosition);
            bottomDialog.setItemClickListener(itemClickListener);
            return bottomDialog;
        }
    }

    /**
     * Starts from the base dialog's values for cancel-on-touch-outside, tag, window height and
     * dim, which the getters below report until a setter changes them. The item list is created
     * here and only refilled afterwards, so it is never null.
     */
    public BottomDialog() {
        this.cancelable = super.isCancelableOnTouchOutside();
        this.dialogTag = super.getDialogTag();
        this.windowHeight = super.getWindowHeight();
        this.dimEnabled = super.isDimEnabled();
        this.items = new ArrayList<>();
        this.choiceMode = 0;
        this.layoutRes = R.layout.sdk_commonlib_bottom_dialog_default_layout;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return cancelable;
    }

    @Override
    public boolean isDimEnabled() {
        return dimEnabled;
    }

    @Override
    public String getDialogTag() {
        return dialogTag;
    }

    @Override
    public int getWindowHeight() {
        return windowHeight;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void initViews(View parent) {
        // The bind listener runs for every layout, and always before the default binding.
        if (bindListener != null) {
            bindListener.onBind(this, parent);
        }
        // A custom layout is left entirely to bindListener, since its views need not have the ids
        // that bindDefaultLayout looks up.
        if (layoutRes != R.layout.sdk_commonlib_bottom_dialog_default_layout) {
            return;
        }
        bindDefaultLayout(parent);
    }

    private void bindDefaultLayout(View parent) {
        if (parent == null) {
            return;
        }
        TextView mTitle = parent.findViewById(R.id.bottom_default_title);
        View divider = parent.findViewById(R.id.bottom_title_divider);
        // A null or empty title hides both the title and its divider.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        // With no items, the ListView gets no adapter, choice mode or click listener.
        if (items.isEmpty()) {
            return;
        }
        ListView listView = parent.findViewById(R.id.bottom_default_list_view);
        // Without showDivider, the ListView keeps the divider from its layout or theme; with it,
        // the divider is a 1-pixel line in color_e5e5e5.
        if (showDivider) {
            listView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_e5e5e5)));
            listView.setDividerHeight(1);
        }
        listView.setAdapter(new ItemAdapter<>(getContext(), items, formatter));
        // The choice mode must be set before setItemChecked, which does nothing under
        // CHOICE_MODE_NONE.
        listView.setChoiceMode(choiceMode);
        listView.setItemChecked(checkedPosition, true);
        // Without a click listener, the rows do nothing and the dialog stays open. With one, every
        // tap runs it and then dismisses the dialog.
        if (itemClickListener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    itemClickListener.onItemClick(adapterView, view, position, id);
                    dismiss();
                }
            });
        }
    }

    /**
     * Shows on the manager set through setFragmentManager; Builder sets it from its own
     * constructor.
     */
    public AbstractSzDialog showDialog() {
        show(fragmentManager);
        return this;
    }

    public BottomDialog setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
        return this;
    }

    public BottomDialog setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomDialog setDialogTag(String dialogTag) {
        this.dialogTag = dialogTag;
        return this;
    }

    public BottomDialog setCancelableOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * true gives single choice with a checked row; false gives no choice mode.
     */
    public BottomDialog setChoiceMode(boolean singleChoice) {
        this.choiceMode = singleChoice ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE;
        return this;
    }

    public BottomDialog setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public BottomDialog setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    public BottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomDialog setBindListener(OnBindListener bindListener) {
        this.bindListener = bindListener;
        return this;
    }

    public BottomDialog setFormatter(TextFormatter formatter) {
        this.formatter = formatter;
        return this;
    }

    /**
     * Copies the elements into the dialog's own list, replacing any earlier ones. A null list
     * throws, which Builder.build avoids by skipping null.
     */
    public BottomDialog setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public BottomDialog setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public BottomDialog setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }
}
